/*
 * Keeps the update bookkeeping as plain UTF-8 text files: the unpacked version as one number, and
 * newline-separated resource lists. The pending list is filtered against a done list that only
 * grows by appends. Each download appends to the done record, getNeedDownloadContent subtracts
 * that record on every read, and clearDownloadedContent writes the result back into the pending
 * file. The list methods are synchronized on the class, so appends and rewrites from different
 * threads don't interleave.
 */
package com.raldeto.util;

import com.raldeto.king.GkApplication;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Records in the app's files dir: the version of the unpacked game resources, the background
 * download list (gk_needDownload.conf, one "<version>/resource/..." entry a line) and the
 * resources downloaded so far.
 */
public class FileUtil {
    public static String seperator = "\n";
    private static final String NATIVE_VERSION_FILE = "gk_nativeVersion.conf";
    private static final String NEED_DOWNLOAD_FILE = "gk_needDownload.conf";
    private static final String DOWNLOADED_FILE = "gk_downloaded.conf"; //已下载的后台资源
    private static final String MUST_DOWNLOADED_FILE = "gk_mustDownloaded.conf"; //本次强制更新已下载的资源

    //-1：还没有记录
    public static int getNativeVersion() {
        try {
            // A missing file reads as "" and corrupt content fails to parse, so both give -1.
            return Integer.parseInt(read(NATIVE_VERSION_FILE).trim());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    public static void writeNativeVersion(int version) {
        write(NATIVE_VERSION_FILE, String.valueOf(version), false);
    }

    //待下载列表中还没下载的资源，以seperator分隔
    public static synchronized String getNeedDownloadContent() {
        // split drops trailing empty strings, so the final newline each append leaves adds no
        // blank entry.
        List<String> downloaded = Arrays.asList(read(DOWNLOADED_FILE).split(seperator));
        StringBuilder content = new StringBuilder();
        for (String res : read(NEED_DOWNLOAD_FILE).split(seperator)) {
            res = res.trim();
            if (!res.isEmpty() && !downloaded.contains(res)) {
                // Example: pending "3/resource/a.png\n4/resource/b.png" with done
                // "3/resource/a.png\n" gives "4/resource/b.png".
                content.append(content.length() == 0 ? "" : seperator).append(res);
            }
        }
        return content.toString();
    }

    //把已下载的资源从待下载列表中去掉，并清空下载记录
    public static synchronized void clearDownloadedContent() {
        // The filtered list must be written before the done record is deleted; deleting first
        // would bring finished entries back.
        write(NEED_DOWNLOAD_FILE, getNeedDownloadContent(), false);
        file(DOWNLOADED_FILE).delete();
    }

    public static synchronized void writeDownloadContent(String resPath, boolean isMustDownload) {
        // Appends one line per resource; repeats are not removed, and the contains check ignores
        // them.
        write(isMustDownload ? MUST_DOWNLOADED_FILE : DOWNLOADED_FILE, resPath + seperator, true);
    }

    public static synchronized String getMustDownloadContent() {
        return read(MUST_DOWNLOADED_FILE);
    }

    public static synchronized void clearMustDownloadContent() {
        file(MUST_DOWNLOADED_FILE).delete();
    }

    private static File file(String name) {
        return new File(GkApplication.getContext().getFilesDir(), name);
    }

    private static String read(String name) {
        File file = file(name);
        if (!file.exists()) {
            return "";
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Reads the whole file at once into a buffer sized by its length; any IOException is
            // logged and the file reads as empty.
            byte[] content = new byte[(int) file.length()];
            in.readFully(content);
            return new String(content, "UTF-8");
        } catch (IOException ex) {
            LogUtil.error(ex.getMessage());
            return "";
        }
    }

    private static void write(String name, String content, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file(name), append)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException ex) {
            LogUtil.error(ex.getMessage());
        }
    }
}
