// Stand-in for NoHttp's DownloadRequest: what to fetch and where to keep it.
package com.nbyanzhenjie.nohttp.download;

public class DownloadRequest {
    final String mUrl;
    final String mFolder;
    final String mFileName;
    final boolean mRange;
    final boolean mDeleteOld;

    public DownloadRequest(String url, String folder, String fileName, boolean isRange, boolean isDeleteOld) {
        mUrl = url;
        mFolder = folder;
        mFileName = fileName;
        mRange = isRange;
        mDeleteOld = isDeleteOld;
    }
}
