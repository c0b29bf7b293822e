/*
 * Downloads resource files from the CDN into the game folder on a fixed pool of three threads, in
 * batches. updateResList starts a background thread that runs startDownload on the singleton.
 * startDownload takes paths from the front of the priority list, submits up to three workers, and
 * waits on a latch for that batch before the next one. On a normal run the normal list refills the
 * priority list between batches, and advanceDownload lets a caller move a path ahead. Each worker
 * calls download; on success it raises the shared downloadCount and records the path through
 * FileUtil. Required runs also send start, progress and finish or failure events.
 */
package com.raldeto.mgr;

import com.raldeto.king.MessageEvent;
import com.raldeto.util.CommonUtil;
import com.raldeto.util.FileUtil;
import com.raldeto.util.LogUtil;
import com.raldeto.util.SdkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadMgr {
    private static DownloadMgr instance;
    /**
     * Set from the list size at the start of each run.
     */
    private int totalDownloadCount = 0; //总下载文件个数
    /**
     * Reset to zero per run and raised by workers under the DownloadWorker class lock.
     */
    public int downloadCount = 0; //已下载文件个数
    private ExecutorService downloadExecutorService;
    private boolean isMustDownload = false; //是否关键资源
    private final int DOWNLOAD_THREAD_NUM = 3; //下载线程个数
    private ArrayList<String> normalDownloadList = new ArrayList<>(); //普通下载列表
    /**
     * Drained from its front in batches of at most three; the normal list refills it.
     */
    private ArrayList<String> advanceDownloadList = new ArrayList<>(); //优先下载列表

    public DownloadMgr(){
        downloadExecutorService = buildDownloadBatchThreadPool(DOWNLOAD_THREAD_NUM);//创建线程池
    }

    public static DownloadMgr getInstance(){
        if(instance == null){
            instance = new DownloadMgr();
        }
        return instance;
    }

    private ExecutorService buildDownloadBatchThreadPool(int downloadThreadNum) {
        String threadFactoryName = "download-batch";
        BlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue<>(downloadThreadNum);
        ThreadFactory threadFactory = new CustomThreadFactory(threadFactoryName);
        // Three core and three maximum threads with a queue of three. Each batch submits at most
        // three tasks and waits for them, so the queue only has to hold tasks submitted while
        // threads finish their previous run. A submit that finds the pool and queue full throws
        // RejectedExecutionException, which ends the run through the catch below.
        return new ThreadPoolExecutor(downloadThreadNum, downloadThreadNum, 0, TimeUnit.SECONDS, taskQueue, threadFactory);
    }

    public static void updateResList(final ArrayList downloadResList, final boolean isMustDownload){
        SdkUtil.trackEventExtra("updateResList");

        // startDownload blocks on each batch latch until every file is done, so it runs off the
        // caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getInstance().startDownload(downloadResList,isMustDownload);
            }
        }).start();
    }

    private void startDownload(ArrayList downloadResList,boolean isMustDownload){
        LogUtil.info("startDownload...");
        SdkUtil.trackEventExtra("startDownload");
        
        this.isMustDownload = isMustDownload;
        
        totalDownloadCount = downloadResList.size();

        LogUtil.info("downloadResCount:"+totalDownloadCount);

        if(isMustDownload)
         CommonUtil.dispEvent(MessageEvent.EventType.START_MUST_RES_DOWNLOAD);
        
        downloadCount = 0;
        try {
            int batchLimit = DOWNLOAD_THREAD_NUM;

            if (isMustDownload){
                // The caller's list object itself becomes the priority list and is emptied as
                // batches are taken; anything already queued there is replaced.
                advanceDownloadList = downloadResList; //全部作为优先处理列表

            }else{
                normalDownloadList = downloadResList; //全部作为非优先下载列表
                // Paths already queued for priority download are dropped here so they are not
                // fetched twice; this also changes the caller's list.
                normalDownloadList.removeAll(advanceDownloadList);
                normalToAdvanceDownloadList();
            }

            int batchSize = advanceDownloadList.size();
            // Example: seven required paths run as batches of 3, 3 and 1.
            while(batchSize > 0){
                if (batchSize >= batchLimit) //线程数
                    batchSize = batchLimit;

                CountDownLatch latch = new CountDownLatch(batchSize);
                for (int i = 0; i < batchSize; i++) {
                    String resPath = advanceDownloadList.remove(0);
                    DownloadWorker worker = new DownloadWorker(latch, resPath, isMustDownload);
                    downloadExecutorService.submit(worker);
                }

                // The next batch size is worked out before waiting, so paths added by
                // advanceDownload in the meantime join the next batch.
                batchSize = advanceDownloadList.size();
                if (!isMustDownload){
                    // Example: with the priority list empty and five normal paths left, three are
                    // moved up, so the next batch is three.
                    normalToAdvanceDownloadList();
                    batchSize = advanceDownloadList.size();
                }

                // Every worker counts down, whether or not its download succeeds.
                latch.await();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A required resource that failed keeps the game from starting on a partial update; the
        // next start downloads what is still missing.
        if(isMustDownload && downloadCount < totalDownloadCount){
            // Shielded paths make download return false, so they also keep downloadCount below the
            // total and lead to this tip.
            CommonUtil.dispEvent(MessageEvent.EventType.SHOW_TIPS, "资源更新失败");
        }else if(isMustDownload){
            // Reached only when every required path succeeded; by then each worker has written its
            // record, because workers count down after writing.
            FileUtil.clearMustDownloadContent();
            CommonUtil.dispEvent(MessageEvent.EventType.MUST_RES_DOWNLOAD_FINISH);
        }

        SdkUtil.trackEventExtra("download_finish");
        LogUtil.info("Download file is all done");
    }

    /**
     * Returns true only for an HTTP 200 response whose body was written to a file and closed; any
     * exception gives false.
     */
    private boolean download(String res){
        boolean result = false;
        boolean filterRes = CommonUtil.getShieldResMap().containsKey(res);
        if(filterRes){
            LogUtil.info("filterRes:"+res);
            return false;
        }

        URL url = null;
        URLConnection urlConnection = null;
        FileOutputStream fileOutputStream = null;

        // The URL is the CDN base, a slash and the trimmed path.
        String resUrl = CommonUtil.getCdnUrl();
        resUrl +=  "/";
        resUrl += res.trim();
        String saveFolderPath;

        try {
            // The save folder is the text between the first and last '/' of the path:
            // "h5/res/img/a.png" gives gamePath/res/img. "h5/index.html" (3 >= 2) or a path with
            // no slash (0 >= -1) saves straight into gamePath.
            int startIndex = res.indexOf("/") + 1;
            int endIndex = res.lastIndexOf("/");
            if (startIndex >= endIndex){
                saveFolderPath = CommonUtil.gamePath;
                // Top-level index.html and manifest.json are fetched from the CDN root, not from
                // the given path.
                if (res.contains("index.html"))
                    resUrl = CommonUtil.getCdnUrl() + "/index.html";
                else if (res.contains("manifest.json"))
                    resUrl = CommonUtil.getCdnUrl() + "/manifest.json";
            }else{
                saveFolderPath = CommonUtil.gamePath + "/" + res.substring(startIndex, endIndex);
            }

            // Only URLs containing ".png" or ".jpg" anywhere are signed, and only when auth is on.
            if(CommonUtil.isOpenAuth() && (resUrl.indexOf(".png") >= 0 || resUrl.indexOf(".jpg") >= 0))
                resUrl = CloudMgr.getInstance().getAuthUrl(resUrl);

            url = new URL(resUrl);
            urlConnection = url.openConnection();
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            // Thirty-second read and connect timeouts.
            httpURLConnection.setReadTimeout(1000 * 30);
            httpURLConnection.setConnectTimeout(1000 * 30);
            httpURLConnection.setRequestProperty("Charset", "UTF-8");
            httpURLConnection.setRequestMethod("GET");
            int code = httpURLConnection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpURLConnection.getInputStream();
                if (inputStream != null) {
                    // In a Cloudflare-signed URL any '/' in the digest is URL-encoded, so the last
                    // '/' still comes just before the file name; the query is cut off next.
                    String fileName = resUrl.substring(resUrl.lastIndexOf("/") + 1);
                    int verifyTimeIndex = fileName.indexOf("?verify");
                    if (verifyTimeIndex >= 0)
                        fileName = fileName.substring(0, verifyTimeIndex);

                    File file = new File(saveFolderPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // An existing file of the same name is overwritten.
                    fileOutputStream = new FileOutputStream(new File(saveFolderPath,fileName));

                    byte[] bytes = new byte[1024];
                    int len = 0;
                    while ((len = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                    }
                }

                // A null input stream leaves no output stream, so the result stays false.
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (Exception e) {
            }
            // The connection is closed on every path, including failures.
            if (urlConnection instanceof HttpURLConnection)
                ((HttpURLConnection) urlConnection).disconnect();
        }


        LogUtil.info(String.format("download:%s:%s",resUrl,result));

        return result;
    }


    /**
     * Downloads one path and counts down its batch latch once on each branch of run, so
     * startDownload's await can finish.
     */
    static class DownloadWorker implements Runnable {
        private CountDownLatch latch;
        private String resPath;
        private boolean isMustDownload;
        DownloadWorker(CountDownLatch latch, String resPath,boolean isMustDownload) {
            super();
            this.latch = latch;
            this.resPath = resPath;
            this.isMustDownload = isMustDownload;
        }

        @Override
        public void run() {
            // Goes through the singleton, since this class is static and holds no outer instance.
            if(getInstance().download(resPath))
                downloadSuccess();
            else if(isMustDownload)
                latch.countDown();

            // Normal downloads count down whether or not they succeed; required ones count down
            // in downloadSuccess, or above when they fail.
            if(!isMustDownload)
                latch.countDown();
        }

        /**
         * The count is read and written under the worker class's lock, so increments from
         * different workers are serialized against each other.
         */
        private void downloadSuccess(){
            synchronized (DownloadWorker.class) {
                int count = getInstance().getDownloadCount() + 1;

                LogUtil.info("downloadCount:"+count + "/" +getInstance().getTotalDownloadCount());

                getInstance().setDownloadCount(count);
            }

            // Recorded outside the lock; only the count update needs serializing.
            FileUtil.writeDownloadContent(resPath,isMustDownload);

            if (isMustDownload){
                // For required runs the progress event and the record both come before the
                // count-down, so startDownload sees every record before it clears them.
                CommonUtil.dispEvent(MessageEvent.EventType.UPDATE_DOWNLOAD_PROGRESS);
                latch.countDown();
            }
        }
    }

    /**
     * Moves paths from the front of the normal list until the priority list holds three or the
     * normal list is empty. Example: priority size 1, normal size 5, free slots 2, so two paths
     * move.
     */
    private void normalToAdvanceDownloadList(){
        int count = advanceDownloadList.size();
        if (count < DOWNLOAD_THREAD_NUM){
            int freeCount = DOWNLOAD_THREAD_NUM - count;
            int normalCount = normalDownloadList.size();
            if (normalCount > 0){
                count = normalCount < freeCount ? normalCount : freeCount; //min
                for(int i = 0;i<count;i++){
                    String resPath = normalDownloadList.remove(0);
                    advanceDownloadList.add(resPath);
                }
            }
        }
    }

    /**
     * A path waiting in the normal list is moved to the priority list; a path in neither list is
     * added; a path already queued for priority is left as is. The new order takes effect when the
     * next batch is taken.
     */
    public void advanceDownload(String resPath){
        if(normalDownloadList.contains(resPath)){
            normalDownloadList.remove(resPath);
            advanceDownloadList.add(resPath);
        }else if(!advanceDownloadList.contains(resPath)){ //避免重复添加下载
            advanceDownloadList.add(resPath);
        }
        LogUtil.info("advanceDownload size:"+advanceDownloadList.size());
    }

    public  int getTotalDownloadCount(){
        return totalDownloadCount;
    }

    public int getDownloadCount(){
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount){
        // Workers call this inside the DownloadWorker class lock; startDownload resets the field
        // directly at the start of a run.
        this.downloadCount = downloadCount;
    }

    /**
     * 下载线程工厂：线程名为前缀加序号
     * */
    static class CustomThreadFactory implements ThreadFactory {
        private AtomicInteger counter ;
        private String threadNamePrefix ;

        CustomThreadFactory(String name) {
            super();
            counter = new AtomicInteger(1);
            threadNamePrefix = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names run "download-batch-t1", "-t2" and so on; the atomic counter keeps numbers
            // unique when threads are made concurrently.
            String threadName = threadNamePrefix + "-t" + counter.getAndIncrement();
            return new Thread(r, threadName);
        }
    }
}
