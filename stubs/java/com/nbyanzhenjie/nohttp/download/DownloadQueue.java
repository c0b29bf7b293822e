// Stand-in for NoHttp's DownloadQueue: downloads on a worker thread, reports on the main thread.
package com.nbyanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.nbyanzhenjie.nohttp.Headers;
import com.nbyanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.nbyanzhenjie.nohttp.error.NetworkError;
import com.nbyanzhenjie.nohttp.error.ServerError;
import com.nbyanzhenjie.nohttp.error.StorageReadWriteError;
import com.nbyanzhenjie.nohttp.error.StorageSpaceNotEnoughError;
import com.nbyanzhenjie.nohttp.error.TimeoutError;
import com.nbyanzhenjie.nohttp.error.URLError;
import com.nbyanzhenjie.nohttp.error.UnKnownHostError;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each added download on one worker thread, so downloads run one after another, unlike
 * NoHttp, whose queue takes a thread pool size. Each download writes to a .tmp file that is
 * renamed when complete, and progress, the final path or a mapped error is posted to the main
 * thread. There is no cancel, so onCancel is never called.
 */
public class DownloadQueue {
    private final OkHttpNetworkExecutor mExecutor;
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DownloadQueue(OkHttpNetworkExecutor executor) {
        mExecutor = executor;
    }

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        mWorker.execute(() -> {
            try {
                String path = download(what, request, listener);
                mMainHandler.post(() -> listener.onFinish(what, path));
            } catch (Exception e) {
                Exception error = toError(e);
                mMainHandler.post(() -> listener.onDownloadError(what, error));
            }
        });
    }

    // The file is written as <name>.tmp and renamed when complete; with isRange a left .tmp is resumed.
    // A complete file that is not to be deleted counts as downloaded.
    private String download(int what, DownloadRequest request, DownloadListener listener) throws Exception {
        File file = new File(request.mFolder, request.mFileName);
        File temp = new File(request.mFolder, request.mFileName + ".tmp");
        if (request.mDeleteOld) file.delete();
        else if (file.exists()) return file.getAbsolutePath();
        File folder = new File(request.mFolder);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new StorageReadWriteError(request.mFolder);
        long range = request.mRange ? temp.length() : 0;
        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(request.mUrl);
        if (range > 0) builder.header("Range", "bytes=" + range + "-");
        Response response = mExecutor.execute(builder.build());
        if (response.code() >= 400) {
            response.body().close();
            throw new ServerError("HTTP " + response.code());
        }
        long rangeSize = response.code() == 206 ? range : 0;
        long length = response.body().contentLength();
        long allCount = length < 0 ? 0 : rangeSize + length;
        if (length > folder.getUsableSpace()) {
            response.body().close();
            throw new StorageSpaceNotEnoughError(request.mFolder);
        }
        // The headers given are always empty in this stub, whereas NoHttp hands over the response
        // headers.
        mMainHandler.post(() -> listener.onStart(what, rangeSize > 0, rangeSize, new Headers(), allCount));
        try (InputStream in = response.body().byteStream(); OutputStream out = open(temp, rangeSize > 0)) {
            byte[] buffer = new byte[8192];
            long count = rangeSize, start = System.currentTimeMillis();
            int last = -1;
            for (int n; (n = in.read(buffer)) != -1; ) {
                try {
                    out.write(buffer, 0, n);
                } catch (IOException e) {
                    throw new StorageReadWriteError(e.getMessage());
                }
                count += n;
                int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                if (progress != last) {
                    last = progress;
                    long fileCount = count, speed = (count - rangeSize) * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    mMainHandler.post(() -> listener.onProgress(what, progress, fileCount, speed));
                }
            }
        }
        if (!temp.renameTo(file)) throw new StorageReadWriteError(file.getPath());
        return file.getAbsolutePath();
    }

    private static OutputStream open(File file, boolean append) throws StorageReadWriteError {
        try {
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new StorageReadWriteError(e.getMessage());
        }
    }

    private static Exception toError(Exception e) {
        if (e instanceof SocketTimeoutException) return new TimeoutError(e.getMessage());
        if (e instanceof UnknownHostException) return new UnKnownHostError(e.getMessage());
        if (e instanceof MalformedURLException || e instanceof IllegalArgumentException) return new URLError(e.getMessage());
        if (e instanceof IOException) return new NetworkError(e.getMessage());
        return e;
    }
}
