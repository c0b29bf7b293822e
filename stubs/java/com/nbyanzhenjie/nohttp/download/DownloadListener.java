// Stand-in for NoHttp's DownloadListener: called on the main thread.
package com.nbyanzhenjie.nohttp.download;

import com.nbyanzhenjie.nohttp.Headers;

/**
 * Callbacks the download queue posts to the main thread.
 */
public interface DownloadListener {
    void onDownloadError(int what, Exception exception);

    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
