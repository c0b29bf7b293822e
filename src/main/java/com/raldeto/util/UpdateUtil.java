/*
 * Fetches the remote version record and keeps only the entries newer than the local version that
 * an interrupted earlier run hasn't already fetched, then hands them to DownloadMgr. Pending
 * background downloads for the same paths are marked done, so only the newest copy is fetched. The
 * HTTP call blocks, so checkUpdate must run off the UI thread; a failed request or parse error
 * becomes a SHOW_TIPS event.
 */
package com.raldeto.util;

import com.raldeto.king.MessageEvent;
import com.raldeto.mgr.DownloadMgr;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Mandatory hot update. <cdn>/<remoteVersion>/versionRecord.json maps each file of the game, as
 * its path under a version folder ("index.html", "resource/xx/xx.yyy"), to the version it last
 * changed in; the files changed after the local version are downloaded as "<version>/<path>".
 */
public class UpdateUtil {

    public static void checkUpdate(final int localVersion, int remoteVersion) {
        // The millisecond query string makes each request URL unique, so a cached record isn't
        // served.
        String url = CommonUtil.getCdnUrl() + "/" + remoteVersion + "/versionRecord.json?" + new Date().getTime();
        HttpUtil.reqHttp(url, new HttpUtil.HttpListener() {
            @Override
            public void onListener(String jsonStr) {
                try {
                    JSONObject record = new JSONObject(jsonStr);
                    //上次强制更新中断前已下载的资源
                    List<String> mustDownloaded = Arrays.asList(FileUtil.getMustDownloadContent().split(FileUtil.seperator));
                    String[] needDownload = FileUtil.getNeedDownloadContent().split(FileUtil.seperator);
                    ArrayList<String> downloadList = new ArrayList<>();
                    Iterator<String> keys = record.keys();
                    while (keys.hasNext()) {
                        String path = keys.next();
                        int version = record.getInt(path);
                        String res = version + "/" + path;
                        // Example: localVersion 5 with the record
                        // {"index.html":7,"resource/a.png":3} adds only "7/index.html".
                        if (version <= localVersion || mustDownloaded.contains(res)) {
                            continue;
                        }
                        //待后台下载的旧版本不再下载
                        for (String oldRes : needDownload) {
                            // Compares the text after the first slash, so "6/index.html" matches
                            // "index.html"; an empty entry stays "" and never matches a real path.
                            if (oldRes.substring(oldRes.indexOf("/") + 1).equals(path)) {
                                FileUtil.writeDownloadContent(oldRes, false);
                            }
                        }
                        downloadList.add(res);
                    }
                    LogUtil.info("checkUpdate:" + downloadList);
                    DownloadMgr.updateResList(downloadList, true);
                } catch (JSONException ex) {
                    // A non-integer version or malformed JSON lands here and is reported like a
                    // network failure.
                    onFailed(ex.getMessage());
                }
            }

            @Override
            public void onFailed(String errInfo) {
                CommonUtil.dispEvent(MessageEvent.EventType.SHOW_TIPS, "资源更新失败：" + errInfo);
            }
        });
    }
}
