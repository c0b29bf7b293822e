/*
 * Runs native AES encryption and decryption of byte arrays, single files and whole directories off
 * the main thread, and reports results through CryptCallBack. Byte-array and single-file jobs
 * become Messages carrying a MessageObj or MessageFileObj, handled by callbacks on HandlerThreads,
 * and the message what selects whether the source is read from assets or from a filesystem path.
 * Large asset archives are split into parts whose sizes are rounded to 16-byte blocks, decrypted
 * on a fixed three-thread pool, and written at computed offsets into one target file. A
 * main-looper Handler counts the finished parts, reports progress and may unzip the result. The
 * instance from getInstance needs initCheck with a Context before any file work, because every
 * reader here is given that stored Context.
 */
package com.common.ndk.aes;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.common.crypt.moudle.CryptCallBack;
import com.common.ndk.aes.utils.CommonLog;
import com.common.ndk.aes.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FunctionHandler {

    /**
     * Handler on the crypt_ndk thread running mNdkCallback; cryptContent and cryptFile post here,
     * so their callbacks run on that thread, not the main thread.
     */
    private Handler mNdkThread;
    private HandlerThread mHandlerThread;

    /**
     * Bound to the same crypt_ndk looper as mNdkThread, so its file jobs and mNdkThread's jobs run
     * one at a time in queue order on that one thread.
     */
    private Handler mHandlerFileThread;
    /**
     * Two more looper threads; with mHandlerFileThread they give mulThreadCryptFiles three queues
     * to spread files over.
     */
    private HandlerThread mHandlerThread2;
    private Handler mHandlerFileThread2;
    private HandlerThread mHandlerThread3;
    private Handler mHandlerFileThread3;

    private Context context;

    /**
     * Fixed pool of three threads used for part decryption and unzipping; after destroy it stays
     * non-null but is shut down.
     */
    private ExecutorService mTaskThreadPool;
    private static volatile FunctionHandler instance;
    private HandlerThread mFileListHandlerThread;

    /**
     * sdFileWhat and assetsFileWhat tag file jobs by source; success, fail, finish and
     * progressWhat tag result messages to the main-looper handlers. success and sdFileWhat share
     * the value 1, but the two sets are read by different handlers.
     */
    private final int sdFileWhat = 1;
    private final int assetsFileWhat = 2;
    private final int success = 1;
    private final int fail = 0;
    private final int finish = 2;
    private final int progressWhat = 11;

    /**
     * Each HandlerThread is started before its getLooper call below; getLooper on a thread that
     * has not started returns null, and the Handler constructor would then throw.
     */
    private FunctionHandler() {

        mHandlerThread = new HandlerThread("crypt_ndk");
        mHandlerThread.start();

        mHandlerThread2 = new HandlerThread("crypt_ndk2");
        mHandlerThread2.start();

        mHandlerThread3 = new HandlerThread("crypt_ndk3");
        mHandlerThread3.start();

        mFileListHandlerThread = new HandlerThread("crypt_ndk5");
        mFileListHandlerThread.start();

        // Handles both payload kinds posted to mNdkThread; the result bytes themselves are handed
        // to the callback rather than written anywhere.
        Handler.Callback mNdkCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                Object object =  msg.obj;
                CommonLog.logDebug("mNdkCallback");
                int what = msg.what;
                if (object instanceof MessageFileObj){
                    MessageFileObj messageFileObj = (MessageFileObj) object;
                    byte[] content;
                    // Any what other than assetsFileWhat, including 0 from cryptContent, reads
                    // from a filesystem path.
                    if (what == assetsFileWhat){
                        content = Utils.getAssetsFileByte(context, messageFileObj.getFromPath());
                    }else {
                        content = Utils.getSdFileContent(context, messageFileObj.getFromPath());
                    }
                    if (content == null) {
                        messageFileObj.getCallBack().callback(CryptCallBack.fail,
                                "read file error:" + messageFileObj.getFromPath());
                        return false;
                    }
                    int mode = messageFileObj.getMode();
                    // A null or zero-length result from the native call is treated as failure
                    // below.
                    byte[] byteResult = NativeAes.crypt(content, mode);

                    if (byteResult == null || byteResult.length <= 0) {
                        messageFileObj.getCallBack().callback(
                                CryptCallBack.fail,
                                "fail");
                    } else {
                        messageFileObj.getCallBack().callback(CryptCallBack.success, byteResult);
                    }

                }
                if (object instanceof MessageObj) {
                    CommonLog.logDebug("crypt start");
                    MessageObj messageObj = (MessageObj) object;
                    byte[] byteResult = NativeAes.crypt(messageObj.getContent(), messageObj.getMode());
                    if (byteResult == null || byteResult.length <= 0) {
                        messageObj.getCallBack().callback(
                                CryptCallBack.fail,
                                "fail");
                    } else {
                        messageObj.getCallBack().callback(CryptCallBack.success, byteResult);
                    }
                }

                // Returning false lets the Handler's own handleMessage run too, which for a plain
                // Handler does nothing.
                return false;
            }
        };
        mNdkThread = new Handler(mHandlerThread.getLooper(), mNdkCallback);

        // Shared by the three file handlers; each runs it on its own thread, so different files
        // are processed concurrently while each thread stays serial.
        Handler.Callback mNdkFileCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Object object =  msg.obj;
                if (object instanceof MessageFileObj) {
                    MessageFileObj messageFileObj = (MessageFileObj) object;
                    String fromPath = messageFileObj.getFromPath();
                    String toPath = messageFileObj.getToPath();
                    boolean isAssetsFile = msg.what ==  assetsFileWhat;
                    byte[] content ;
                    if (isAssetsFile){
                        content = Utils.getAssetsFileByte(context,fromPath);
                    }else {
                        content = Utils.getSdFileContent(context, fromPath);
                    }
                    int mode = messageFileObj.getMode();
                    // Unlike mNdkCallback, an empty file also counts as a read failure here.
                    if (content == null || content.length <= 0) {
                        CommonLog.logError("read file error:" + fromPath);
                        messageFileObj.getCallBack().callback(CryptCallBack.fail,
                                "read file error:" + fromPath);
                        return false;
                    }
                    // mode -1 copies the file without crypting
                   if (mode != NativeAes.NO_CRYPT){
                       content = NativeAes.crypt(content, mode);
                   }

                    // Checked again after crypting, so a failed crypt never reaches the write
                    // below and the target is left untouched.
                    if (content == null || content.length <= 0) {
                        CommonLog.logError( "mode:" + mode + "crypt content error:" + fromPath);
                        messageFileObj.getCallBack().callback(CryptCallBack.fail,
                                "mode:" + mode + "crypt content error:" + fromPath);
                        return false;
                    }
                    //保存
                    boolean writeSuccess = Utils.writeContent2File(toPath, content);
                    if (!writeSuccess) {
                        messageFileObj.getCallBack().callback(CryptCallBack.fail,
                                "mode:" + mode + "write fail:" + toPath);
                        return false;
                    }

                    // On success the callback gets the text "success"; the output lives only in
                    // toPath.
                    messageFileObj.getCallBack().callback(CryptCallBack.success, "success");
                } else {
                    CommonLog.logError("message obj is error");
                }
                return false;
            }
        };
        // mHandlerFileThread2 and mHandlerFileThread3 reuse this same callback on their own
        // loopers.
        mHandlerFileThread = new Handler(mHandlerThread.getLooper(), mNdkFileCallback);
        mHandlerFileThread2 = new Handler(mHandlerThread2.getLooper(), mNdkFileCallback);

        mHandlerFileThread3 = new Handler(mHandlerThread3.getLooper(), mNdkFileCallback);
        // Creates the pool now so decodeAssetsFile finds it ready.
        initThreadPool();
    }


    /**
     * Synchronized so concurrent callers create a single pool; it only creates when the field is
     * null, so a pool shut down by destroy is not replaced.
     */
    synchronized private void initThreadPool() {
        if (mTaskThreadPool == null) {
            mTaskThreadPool = Executors.newFixedThreadPool(3);
        }
    }

    /**
     * This uses double-checked locking on a volatile field.
     */
    public static FunctionHandler getInstance() {
        if (instance == null) {
            synchronized (FunctionHandler.class) {
                if (instance == null) {
                    instance = new FunctionHandler();
                }
            }
        }
        return instance;
    }

    /**
     * The context field stays null until this runs, and the file readers, the directory listing
     * and decodeAssetsFile's getMainLooper call all read it.
     */
    public void initCheck(Context context) {
        this.context = context;
        NativeAes.initCheck(context);
    }


    /**
     * Returns at once; the result arrives later through callBack on the crypt_ndk thread. what
     * stays 0 because mNdkCallback only reads it for file payloads.
     */
    private void cryptContent(int mode, byte[] content, CryptCallBack callBack) {
        CommonLog.logDebug("cryptContent");
        Message message = Message.obtain();
        MessageObj messageObj = new MessageObj();
        messageObj.setContent(content);
        messageObj.setCallBack(callBack);
        messageObj.setMode(mode);
        message.obj = messageObj;
        mNdkThread.sendMessage(message);
    }

    /**
     * No toPath is set, so the file's crypted bytes come back through the callback instead of
     * being written out.
     */
    private void cryptFile(int mode, int what,String fromPath, CryptCallBack callBack) {
        CommonLog.logDebug("cryptContent");
        Message message = Message.obtain();
        MessageFileObj messageObj = new MessageFileObj();
        messageObj.setCallBack(callBack);
        messageObj.setFromPath(fromPath);
        messageObj.setMode(mode);
        message.obj = messageObj;
        message.what = what;
        mNdkThread.sendMessage(message);
    }

    /**
     * These byte-array and single-file entry points differ only in mode and source tag, and all
     * queue onto mNdkThread.
     */
    public void decode(byte[] content, CryptCallBack callBack) {
        cryptContent(NativeAes.DECRYPT, content, callBack);
    }

    public void decodeAssetsFile(String fromPath,CryptCallBack callBack) {
        cryptFile(NativeAes.DECRYPT, assetsFileWhat, fromPath,callBack);
    }
    public void decodeFileByPath(String fromPath,CryptCallBack callBack) {
        cryptFile(NativeAes.DECRYPT, sdFileWhat, fromPath,callBack);
    }

    public void encode(byte[] content, CryptCallBack callBack) {
        cryptContent(NativeAes.ENCRYPT, content, callBack);
    }
    public void encodeAssetsFile(String fromPath,CryptCallBack callBack) {
        cryptFile(NativeAes.ENCRYPT, assetsFileWhat, fromPath,callBack);
    }

    public void encodeFileByPath(String fromPath,CryptCallBack callBack) {
        cryptFile(NativeAes.ENCRYPT, sdFileWhat, fromPath,callBack);
    }

    /**
     * Writes the decrypted asset to toFilePath via mHandlerFileThread; the callback then gets
     * "success" rather than bytes.
     */
    public void decodeAssetsFile(String fromAssetsPath, String toFilePath, CryptCallBack callBack) {
        cryptFileHandler(fromAssetsPath, toFilePath, NativeAes.DECRYPT, assetsFileWhat, mHandlerFileThread,callBack);
    }


    /**
     * Decrypts content in one native call, writes it to path and, when isUnZip is set, unzips that
     * file; progress 100 is always reported just before success.
     */
    private void handlerSmallZipCrypt(byte[] content,String path,boolean isUnZip,CryptCallBack cryptCallBack) {

        //1. write file content;
        CommonLog.logDebug("orgin:" + Arrays.toString(content));
        byte[] result = NativeAes.crypt(content, NativeAes.DECRYPT);
        CommonLog.logDebug("result:" + Arrays.toString(result));
        if (result == null) {
            cryptCallBack.callback(CryptCallBack.fail, content + "decode error");
            CommonLog.logError(content + "decode error");

        }else {
            // The write only happens after a non-null result, so a decode failure leaves path
            // untouched.
            boolean success = Utils.writeContent2File(path,result);
            if (success){
                if (isUnZip){
                    boolean unZipState = Utils.unZipFile(path);
                    if (unZipState) {
                        cryptCallBack.progress(100);
                        cryptCallBack.callback(CryptCallBack.success, "success");
                    }else {
                        cryptCallBack.callback(CryptCallBack.fail, path + ":unZip fail");
                        CommonLog.logError(path+ ":unZip fail");
                    }
                }else {
                    cryptCallBack.progress(100);
                    cryptCallBack.callback(CryptCallBack.success, "success");
                }
            }else {
                cryptCallBack.callback(CryptCallBack.fail, "write crypt content error:" +path);
                CommonLog.logError("write crypt content error:" +path);
            }
        }
    }

    /**
     * arg goes into arg1, which the main-looper handlers read as a percent for progressWhat; with
     * a null handler the message is obtained but never sent.
     */
    private void sendResultMsg(Handler mainHandler,int what, int arg,String obj){

        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        message.arg1 = arg;
        if (mainHandler != null) {
            mainHandler.sendMessage(message);
        }
    }

    /**
     * Loads the whole asset into memory on one pool thread and decrypts its parts one after
     * another there, so parts never overlap in time.
     */
    public void decodeAssetsFile2(final String assetsFilePath, final String toFilePath, final boolean isUnZip, final CryptCallBack callBack){
        initThreadPool();
        mTaskThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                //1.read assets file content
                byte[] assetsContent = Utils.getAssetsFileByte(context,assetsFilePath);
                // 6 percent marks the read; the remaining 90 points are shared among the parts.
                callBack.progress(6);
                if (assetsContent == null){
                    callBack.callback(CryptCallBack.fail, assetsFilePath + ":read file content error");
                    CommonLog.logError(assetsFilePath + ":read file content error");
                    return;
                }
                int assetsContentSize = assetsContent.length;

                // Part count by size: 6 by default, 8 from 50,000,000 bytes, 12 from 100,000,000,
                // 20 from 300,000,000, 26 from 500,000,000; the later checks overwrite the earlier
                // ones.
                int times = 6;
               if (assetsContentSize >= 50*1000*1000){
                   times = 8;
               }
                if (assetsContentSize >= 100*1000*1000){
                    times = 12;
                }
                if (assetsContentSize >= 300*1000*1000){
                    times = 20;
                }
                if (assetsContentSize >= 500*1000*1000){
                    times = 26;
                }
                // Small files override the table: below 5,000,000 bytes, 2 parts from 1,000,000
                // bytes up and 1 part below that, e.g. 3,000,008 bytes gives 2 parts.
                if (assetsContentSize < 5000*1000){
                    if(assetsContentSize  >= 1000*1000){
                        times = 2;
                    }else{
                        times = 1;
                    }

                }

                CommonLog.logError(times +  "assetsContent:" + assetsContentSize);

                //2.计算循环次数 times

                int oneSize = assetsContentSize / times;
                int oxMod = oneSize % 16;
                final int singleSize = oneSize  - oxMod;
                CommonLog.logDebug("oxMod:"+ oxMod + "singleSize:" +singleSize);
                File toFile = new File(toFilePath);
                if(toFile.exists()){
                    toFile.delete();
                }
                final int finalTimes = times;
                // Integer share of 90 per part: 6 parts add 15 each, while 26 parts add 3 each and
                // reach 84 before the final 100.
                final int timeProgress  = 90 / times;
                final int contentLength  = assetsContentSize;
                // Built on the main looper, so counting, the existence check and unzipping all run
                // on the main thread after every part reports.
                final Handler mainHandler = new Handler(Looper.getMainLooper()) {
                    private  volatile  int finishTimes ;
                    private  boolean state = true;
                    private int currentProgress = 6;

                    @Override
                    synchronized public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        int what = msg.what;
                        // A failure flips state so later success messages are ignored; this loop
                        // stops after its first failure, so only one fail message is sent.
                        if(fail == what){
                            state = false;
                            callBack.callback(CryptCallBack.fail, "error:" +( msg.obj));
                        }else if(success == what){
                            if(state){
                                finishTimes++;
                                currentProgress += timeProgress;
                                callBack.progress(currentProgress);
                                // All parts must have reported success before the target is
                                // checked and optionally unzipped.
                                if (finishTimes == finalTimes){
                                    File zipFile  = new File(toFilePath);
                                  if( !zipFile.exists()){
                                      callBack.callback(CryptCallBack.fail, "crypt zip file not exist:"+toFilePath);
                                      return;
                                  }

                                    if( isUnZip){
                                        boolean unZip = Utils.unZipFile(toFilePath);
                                        if(unZip){
                                           callBack.progress(100);
                                           callBack.callback(CryptCallBack.success, "success");
                                        }else {
                                            callBack.callback(CryptCallBack.fail, toFilePath + ":unZip fail");
                                            CommonLog.logError(toFilePath + ":unZip fail");
                                        }
                                    }else {
                                        callBack.progress(100);
                                        callBack.callback(CryptCallBack.success, "success");

                                    }
                                }
                            }
                        }
                    }
                };

                //4.分批进行解密并写入到指定文件
                Utils.reCreateSizeFile(toFilePath,0);
                for (int i = 0; i< times; i++){
                    byte [] singleContent ;
                    // The last part takes the remainder; with 3,000,008 bytes part 1 is 3,000,008
                    // - 1,500,000 = 1,500,008 bytes.
                    if(i == times - 1){
                        //最后一批
                        int single = contentLength -singleSize*i;
                        singleContent = new byte[single];

                    }else {
                        singleContent = new byte[singleSize];
                    }
                    System.arraycopy(assetsContent,singleSize*i,singleContent,0,singleContent.length);
                    byte [] singleResult = NativeAes.crypt(singleContent,NativeAes.DECRYPT);
                    CommonLog.logDebug("dataLength:" + singleContent.length  + "crypt:"
                            + (singleResult == null ? 0 : singleResult.length));
                    if( singleResult == null){
                        sendResultMsg(mainHandler,fail, 0 ,"crypt error:" + assetsFilePath);
                        CommonLog.logError(i+ ":crypt error:" + assetsFilePath);
                        return;
                    }
                    // The offset assumes each earlier part left singleSize - 16 bytes of output,
                    // and the last part also backs off by its length mod 16; for the example, part
                    // 1 goes to 1,500,000 - 16 - 8 = 1,499,976.
                    int rfStart = singleSize*(i) - (i * 16);
                    int singleContentLength = singleContent.length;
                    if(i==times - 1){
                        rfStart -= singleContentLength%16;
                    }
                    if (!Utils.fileRandomAccessWrite(toFilePath,singleResult,rfStart)) {
                        sendResultMsg(mainHandler,fail, 0 ,i +":write error");
                        return;
                    }
                    // One success message per part; the handler compares the running count with
                    // finalTimes.
                    mainHandler.sendEmptyMessage(success);
                 }
            }
        });
    }

    /**
     * One part per whole 1,000,000 bytes by integer division: 999,999 gives 0, raised to 1;
     * 2,500,000 gives 2; 10,700,000 gives 10.
     */
    private int computeTimes(int fileLength) {
        int times = fileLength / 1000 / 1000;
        // files smaller than 1 MB are handled in a single part
        if (times < 1) {
            times = 1;
        }
        CommonLog.logDebug("times:"+times);
        return times;
    }


    /**
     * Runs the unzip on the pool rather than the main thread. On success it sends finish, which
     * mainHandler2 turns into progress 100 and success, then deletes the archive; if the pool is
     * shut down nothing runs and no message follows.
     */
    private void unZipHandler(final String toFilePath, CryptCallBack callBack, final Handler mainHandler) {

         Runnable runnable = new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                boolean unZip = Utils.unZipFile(toFilePath);
                long endTime = System.currentTimeMillis();
                CommonLog.logError("ut:"+(endTime -startTime));
                if(unZip){
                    if(mainHandler != null) {
                        sendResultMsg(mainHandler,finish, 100 ,"success");
                    }
                    // 删除中间文件
                    File file = new File(toFilePath);
                    if(file.exists()){
                        file.delete();
                    }
                }else {
                    sendResultMsg(mainHandler,fail, 100 ,toFilePath + ":unZip fail");
                    CommonLog.logError(toFilePath + ":unZip fail");
                }
            }
        };
        if(mTaskThreadPool!=null && !mTaskThreadPool.isShutdown()) {
            mTaskThreadPool.execute(runnable);
        }
    }

    /**
     * Cuts the slice from an in-memory array like decodeAssetsFile2, but on a pool thread, and
     * derives the write offset from the gap between finalSingleSize and oneSize.
     */
    @Deprecated
    private void singleTaskHandler2(final byte[] content, final String toFilePath, final int times,
                                   final int index, final int contentLength, final int finalSingleSize,
                                   final int oneSize, final Handler mainHandler

    ) {
        Runnable  runnable = new Runnable() {
            @Override
            public void run() {
                byte [] singleContent ;
                if(index == times - 1){
                    //最后一批
                    int single = contentLength -finalSingleSize * index;
                    singleContent = new byte[single];
                }else {
                    singleContent = new byte[finalSingleSize];
                }
                System.arraycopy(content,finalSingleSize*index,singleContent,0,singleContent.length);
                byte [] singleResult = NativeAes.crypt(singleContent,NativeAes.DECRYPT);
                if( singleResult == null){
                    sendResultMsg(mainHandler,fail, 0 ,"crypt error:" + toFilePath);
                    CommonLog.logError(index+ ":crypt error:" + toFilePath);
                    return;
                }
                int singleContentLength = singleContent.length;
                CommonLog.logDebug("dataLength:" + singleContentLength + "---content:" + new String(singleContent, 0,10));
                // finalSingleSize - oneSize is minus the 16-byte remainder, so this offset is a
                // multiple of that gap.
                int rfStart = (finalSingleSize - oneSize) * index;
                if(index==times - 1){
                    rfStart -= singleContentLength%oneSize;
                }
                //在rfStart的位置开始写入 singleResult
                boolean writeState = Utils.fileRandomAccessWrite(toFilePath, singleResult, rfStart);
                if(writeState){
                    mainHandler.sendEmptyMessage(success);
                }else {
                    sendResultMsg(mainHandler,fail, 0 ,index +":write error");
                }
            }
        };
        if(mTaskThreadPool!=null && !mTaskThreadPool.isShutdown()) {
            mTaskThreadPool.execute(runnable);
        }
    }

    /**
     * Reads contentLength bytes starting at assetsStart from the asset, decrypts them, and writes
     * the result at startPoint. It reports exactly one success or failure to mainHandler, or
     * nothing if the pool is unavailable.
     */
    private void singleTaskHandler(final String assetsFilePath, final int contentLength, final int assetsStart,
                                   final String toFilePath, final int startPoint,final int index,
                                   final Handler mainHandler
                                   ) {
        Runnable  runnable = new Runnable() {
            @Override
            public void run() {
                // Only this slice is read from the asset, so the whole asset is never held in
                // memory at once.
                byte [] singleContent = Utils.getAssetFileContent(context, assetsFilePath, assetsStart,
                        contentLength);
               if(singleContent == null){
                   sendResultMsg(mainHandler,fail, 0 ,"read content error:" + index);
                   return;
               }
                CommonLog.logDebug("contentLength:" + singleContent.length + "content:"
                        + new String(singleContent, 0, Math.min(10, singleContent.length)));
                byte [] singleResult = NativeAes.crypt(singleContent,NativeAes.DECRYPT);
                if( singleResult == null){
                    sendResultMsg(mainHandler,fail, 0 ,"crypt error:" + toFilePath);
                    CommonLog.logError(index+ ":crypt error:" + toFilePath);
                    return;
                }
                //在startPoint的位置开始写入 singleResult
                boolean writeState = Utils.fileRandomAccessWrite(toFilePath, singleResult, startPoint);
                if(writeState){
                    mainHandler.sendEmptyMessage(success);
                }else {
                    sendResultMsg(mainHandler,fail, 0 ,index +":write error");
                }
            }
        };
        if(mTaskThreadPool!=null && !mTaskThreadPool.isShutdown()) {
            mTaskThreadPool.execute(runnable);
        }
    }

    /**
     * Reads the asset size first, then queues one pool task per megabyte-sized part that reads,
     * decrypts and writes its own slice. Part results go to a second main-looper handler,
     * mainHandler2, which tracks progress and completion.
     */
    public void decodeAssetsFile(final String assetsFilePath, final String toFilePath, final boolean isUnZip,
                                 final CryptCallBack callBack) {

        initThreadPool();

        // Created on the calling thread with the stored context's main looper; it receives the
        // initial progress and failures from the outer task, while part results go to
        // mainHandler2.
        final Handler mainHandler = new Handler(context.getMainLooper()) {
            private boolean isFailState = false;
            @Override
         public void handleMessage( Message msg) {
               if (null != callBack) {  //判断空
                   if (success == msg.what) {
                       callBack.callback(CryptCallBack.success, "success");
                   } else if (fail == msg.what) {
                       // Only the first failure reaches the caller; later fail messages return
                       // early.
                       if(isFailState){
                           return;
                       }
                       CommonLog.logError("isFailState"+isFailState);
                       isFailState = true;
                       callBack.callback(CryptCallBack.fail, "" + msg.obj);
                   }else if(progressWhat == msg.what){
                       callBack.progress(msg.arg1);
                   }
               }
            }
        };

        if(mTaskThreadPool != null && (!mTaskThreadPool.isShutdown())) {
            mTaskThreadPool.execute(new Runnable() {

                @Override
                public void run() {

                    // Only the size is read here; a negative value is taken as a read failure.
                    int assetsContentSize =
                            Utils.getAssetsFileSize(context, assetsFilePath);
                    CommonLog.logDebug("assetsContent:" + assetsContentSize);
                    sendResultMsg(mainHandler,progressWhat, 6 ,"");

                    if (assetsContentSize < 0){
                        sendResultMsg(mainHandler,fail, 6 ,assetsFilePath + ":read file content error");
                        CommonLog.logError(assetsFilePath + ":read file content error");
                        return;
                    }

                    int times =computeTimes(assetsContentSize);

                    //2.计算循环次数 times
                    final float timeProgress  =  (float) 90 / times;
                    CommonLog.logDebug("timeProgress"+timeProgress);
                    int oneSize = assetsContentSize / times;
                    int oxMod = oneSize % 16;
                    final int singleSize = oneSize  - oxMod;
                    CommonLog.logDebug("oxMod:"+ oxMod + "singleSize:" +singleSize);

                    File toFile = new File(toFilePath);
                    if(toFile.exists()){
                        toFile.delete();
                    }
                    final int finalTimes = times;
                    // Counts part results on the main thread; synchronized handleMessage guards
                    // its counters.
                    Handler mainHandler2 = new Handler(Looper.getMainLooper()) {
                        private  volatile  int finishTimes ;
                        private  boolean state = true;
                        private float currentProgress = 6;
                        private int lastProgress = 0;

                        @Override
                        synchronized public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            int what = msg.what;
                            // As in mainHandler, only the first failure is passed on and later
                            // successes are ignored.
                            if(fail == what){
                                if(state == false){
                                    return;
                                }
                                state = false;
                                callBack.callback(CryptCallBack.fail, "error:" +( msg.obj));
                            }else if(success == what){
                                if(state){
                                    finishTimes++;
                                    currentProgress += timeProgress;
                                    // Capped at 99 so 100 is only reported on completion.
                                    if(currentProgress > 99){
                                        currentProgress = 99;
                                    }else {
                                        // Reports only when the whole percent grows: with 0.45 per
                                        // part, 6.45 and 6.9 stay silent and 7.35 reports 7.
                                        if(lastProgress < (int)currentProgress ){
                                            lastProgress = (int)currentProgress;
                                            callBack.progress(lastProgress);
                                        }
                                    }

                                    if (finishTimes == finalTimes){
                                        File zipFile  = new File(toFilePath);
                                        if( !zipFile.exists()){
                                            callBack.callback(CryptCallBack.fail, "crypt zip file not exist:"+toFilePath);
                                            return;
                                        }

                                        if( isUnZip){
                                            // Passing this lets unZipHandler's finish or fail
                                            // message come back to this handler.
                                            unZipHandler(toFilePath, callBack, this);

                                        }else {
                                            callBack.progress(100);
                                            callBack.callback(CryptCallBack.success, "success");

                                        }
                                    }
                                }
                            }else if(finish == what){
                                callBack.progress(100);
                                callBack.callback(CryptCallBack.success, "success");
                            }
                        }
                    };
                    // The target is recreated empty before any part is written. The parts are
                    // written at computed offsets by pool threads in no fixed order, and each write
                    // extends the file as needed, so it ends where the last part's output ends.
                    Utils.reCreateSizeFile(toFilePath,0);
                    //4.分批进行解密并写入到指定文件
                    int assetsStart ;
                    int contentLen ;
                    int startPoint;
                    // Worked example for 2,500,010 bytes: 2 parts, oneSize 1,250,005, singleSize
                    // 1,250,000. Part 0 reads 1,250,000 bytes from 0 and writes at 0. Part 1 reads
                    // the remaining 1,250,010 bytes from 1,250,000 and writes at 1,250,000 - 16 -
                    // 10 = 1,249,974.
                    for (int i = 0; i< times; i++){
                        startPoint = singleSize*i - (i * 16);
                        if(i == times - 1){
                            //最后一批
                            int single = assetsContentSize -singleSize* i;
                            // Equals singleSize * i, the same start the earlier parts use.
                            assetsStart = assetsContentSize - single;
                            contentLen = single;
                            startPoint -= single % 16;

                        }else {
                            assetsStart = singleSize*i;
                            contentLen = singleSize;
                        }
                        singleTaskHandler(assetsFilePath, contentLen, assetsStart, toFilePath, startPoint, i,
                                mainHandler2);
                    }
                }
            });
        }else  {
            // With no usable pool, nothing runs and the caller only receives this failure message.
            sendResultMsg(mainHandler,fail, 0 , assetsFilePath+ ":ThreadPool is null or shut down" );
        }

    }

    /**
     * NO_CRYPT skips the native call in mNdkFileCallback, so this copies the asset unchanged.
     */
    public void copyAssetsFile(String fromAssetsPath, String toFilePath, CryptCallBack callBack) {
        cryptFileHandler(fromAssetsPath, toFilePath,NativeAes.NO_CRYPT, assetsFileWhat, mHandlerFileThread,
                callBack);
    }

    public void encodeAssetsFile(String fromAssetsPath, String toFilePath, CryptCallBack callBack) {
        cryptFileHandler(fromAssetsPath, toFilePath,NativeAes.ENCRYPT, assetsFileWhat, mHandlerFileThread,
                callBack);
    }


    public void decodeSdFile(String fromSdPath, String toFilePath, CryptCallBack callBack) {
        cryptFileHandler(fromSdPath, toFilePath,NativeAes.DECRYPT, sdFileWhat, mHandlerFileThread, callBack);
    }

    public void encodeSdFile(String fromSdPath, String toFilePath, CryptCallBack callBack) {
        cryptFileHandler(fromSdPath, toFilePath,NativeAes.ENCRYPT, sdFileWhat, mHandlerFileThread,
                callBack);
    }

    /**
     * Posts one MessageFileObj to mHandlerFileThread, the same as cryptFileHandler with that
     * handler.
     */
    private void cryptAllFileFromDir(int what,int mode, String fromPath,String toPath, CryptCallBack callback) {

        MessageFileObj messageFileObj = new MessageFileObj();
        messageFileObj.setFromPath(fromPath);
        messageFileObj.setToPath(toPath);
        messageFileObj.setMode(mode);
        messageFileObj.setCallBack(callback);
        Message message = Message.obtain();
        message.obj = messageFileObj;
        message.what = what;
        mHandlerFileThread.sendMessage(message);
    }

    public void decodeSdFilesFromDir(String fromSdPath, String toFilePath, CryptCallBack callBack) {
        mulThreadCryptFiles(fromSdPath, toFilePath, NativeAes.DECRYPT, sdFileWhat,callBack);

    }

    public void encodeSdFilesFromDir(String fromSdPath, String toFilePath, CryptCallBack callBack) {
        mulThreadCryptFiles(fromSdPath, toFilePath, NativeAes.ENCRYPT, sdFileWhat,callBack);
    }

    /**
     * The caller picks the handler and so the thread; mNdkFileCallback reads the source, crypts,
     * writes to toPath and reports.
     */
    private void cryptFileHandler(String fromPath, String toPath, int mode, int what, Handler mThread,
                                  CryptCallBack callBack) {
        MessageFileObj messageFileObj = new MessageFileObj();
        messageFileObj.setFromPath(fromPath);
        messageFileObj.setToPath(toPath);
        messageFileObj.setMode(mode);
        messageFileObj.setCallBack(callBack);
        Message message = Message.obtain();
        message.obj = messageFileObj;
        message.what = what;
        mThread.sendMessage(message);
    }

    /**
     * Lists the files on a new thread, then queues one job per file and wraps callBack so the
     * caller gets a single success after the last file, or the first failure.
     */
    private void mulThreadCryptFiles(String fromPath, String toPath, int mode,int fileType, CryptCallBack callBack) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                // sdFileWhat lists a filesystem directory; any other fileType lists an assets
                // directory. With an empty list no job is queued and callBack is never invoked.
                List<String>  fileList = fileType == sdFileWhat ? Utils.getFilesByPath(context, fromPath): Utils.getFilesFromAssetsDir(context.getAssets(), fromPath,new ArrayList<String>());
                int fileSize = fileList.size();
                // Aggregates per-file results; after the first failure isSuccess stays false and
                // every later result is ignored.
                CryptCallBack callback = new CryptCallBack() {
                    private boolean isSuccess = true;
                    private int count = 0;
                    private int currentProgress = 0;
                    // Drops queued jobs tagged assetsFileWhat from all three file handlers; jobs
                    // already running still finish.
                    private void removeAllTask(){
                        mHandlerFileThread.removeMessages(assetsFileWhat);
                        mHandlerFileThread2.removeMessages(assetsFileWhat);
                        mHandlerFileThread3.removeMessages(assetsFileWhat);
                    }
                    @Override
                    synchronized public void callback(int state, Object text) {
                        if(isSuccess){
                            if (state == CryptCallBack.success){
                                count++;
                                // Success and 100 are sent once, when the count reaches the number
                                // of files.
                                if (count  == fileSize){
                                    callBack.callback(state, text);
                                    callBack.progress(100);
                                }

                                // Integer percent of files done, e.g. 3 of 8 gives 37; values of
                                // 100 are left to the completion branch above.
                                int progress= (int) Math.ceil(count*100/fileSize);
                                if(progress > currentProgress && progress < 100){
                                    currentProgress = progress;
                                    callBack.progress(progress);
                                }
                            }else {
                                CommonLog.logError("decode error" + text);
                                isSuccess = false;
                                removeAllTask();
                                // 多个文件加密过程中 出现了问题
                                callBack.callback(state, text);
                            }
                        }
                    }
                };

                boolean isMulCrypt = false;
                // From 8 files on, jobs go round-robin over the three file threads by i % 3; fewer
                // files all go to mHandlerFileThread.
                if (fileSize >= 8){
                    isMulCrypt = true;
                }
                for (int i = 0 ; i< fileSize; i++){

                    String assetsFilePath = fileList.get(i);
                    //toFilePath
                    String filePath = assetsFilePath.replaceFirst(Pattern.quote(fromPath), "");
                    String toFilePath  = toPath + "/"+ filePath;
                    if(isMulCrypt){
                        int mod = i%3;
                        if (mod == 0){
                            cryptFileHandler(assetsFilePath, toFilePath, mode, fileType, mHandlerFileThread,
                                    callback);
                        }else if(mod == 1){
                            cryptFileHandler(assetsFilePath, toFilePath, mode, fileType, mHandlerFileThread2,
                                    callback);

                        }else {
                            cryptFileHandler(assetsFilePath, toFilePath, mode, fileType, mHandlerFileThread3,
                                    callback);
                        }
                    }else {
                        cryptFileHandler(assetsFilePath, toFilePath, mode, fileType, mHandlerFileThread,
                                callback);

                    }
                }
            }
        }).start();

    }

    public void decodeAssetsFilesFromDir(String fromAssetsPath, String toFilePath, CryptCallBack callBack) {
        mulThreadCryptFiles(fromAssetsPath, toFilePath, NativeAes.DECRYPT,assetsFileWhat,callBack);
    }


    public void copyAssetsFilesFromDir(String fromAssetsPath, String toFilePath, CryptCallBack callBack) {
        mulThreadCryptFiles(fromAssetsPath, toFilePath, NativeAes.NO_CRYPT,assetsFileWhat,callBack);

    }


    public void encodeAssetsFilesFromDir(String fromAssetsPath, String toFilePath, CryptCallBack callBack) {
        mulThreadCryptFiles(fromAssetsPath, toFilePath, NativeAes.ENCRYPT,assetsFileWhat,callBack);
    }

    /**
     * Stops the pool and the loopers; messages sent later to a quit looper are dropped, and
     * initThreadPool does not replace the shut-down pool.
     */
    public void destroy() {
        if (mTaskThreadPool != null)
            mTaskThreadPool.shutdown();
        if (mHandlerThread != null)
            mHandlerThread.quit();

        if (mHandlerThread2 != null)
            mHandlerThread2.quit();

        if (mHandlerThread3 != null)
            mHandlerThread3.quit();
        if (mFileListHandlerThread != null)
            mFileListHandlerThread.quit();

    }
}
