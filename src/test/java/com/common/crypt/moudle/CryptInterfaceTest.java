/*
 * Runs CryptInterface's copy, encode and decode jobs on assets, byte arrays, single files and
 * folders, and checks each output against the original bytes. Every job reports through a Result,
 * a CryptCallBack that records progress values and opens a latch on its callback. Result.await
 * then checks the code: 10 with "success" for jobs that write files, 10 with the bytes for jobs
 * that return them, and 50 with a message for failures. The native library is loaded once, before
 * any test, and CryptInterface.init runs before each test.
 */
package com.common.crypt.moudle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.ndk.aes.FunctionHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Ui;

/** The crypt library's jobs through CryptInterface, over the native stand-in (which crypts nothing). */
@RunWith(RobolectricTestRunner.class)
public class CryptInterfaceTest {

    private static final String INDEX = "game/index.html";
    private Application app;
    private byte[] index;

    @BeforeClass
    public static void loadNative() {
        // Loads libcommon-sdk once for the class; it must be loaded before any CryptInterface
        // call.
        System.loadLibrary("common-sdk");
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // CryptInterface needs the application before any job, for asset access.
        CryptInterface.init(app);
        // The asset is read from the source tree so outputs can be compared byte for byte.
        index = Files.readAllBytes(new File("src/main/assets/" + INDEX).toPath());
    }

    @Test
    public void copiesAFileAndAFolderOutOfAssets() throws Exception {
        File file = new File(app.getFilesDir(), "copy/index.html");
        Result copied = new Result();
        CryptInterface.copyAssetsFile(INDEX, file.getPath(), copied);
        // File jobs give 10 with "success", and the copy must equal the asset.
        copied.await(10, "success");
        assertArrayEquals(index, Files.readAllBytes(file.toPath()));

        File dir = new File(app.getFilesDir(), "game");
        Result folder = new Result();
        CryptInterface.copyAssetsFilesFromDir("game", dir.getPath(), folder);
        folder.await(10, "success");
        // Folder jobs also report progress, and the last value is 100; it is polled because
        // progress may arrive after the callback.
        folder.awaitProgress(100);
        assertArrayEquals(index, Files.readAllBytes(new File(dir, "index.html").toPath()));
    }

    @Test
    public void encodesAndDecodesBytes() throws Exception {
        byte[] plain = "role=1".getBytes(StandardCharsets.UTF_8);
        Result encoded = new Result();
        CryptInterface.encode(plain, encoded);
        // Byte jobs give 10 with the resulting bytes as obj.
        assertArrayEquals(plain, (byte[]) encoded.await(10, null));
        Result decoded = new Result();
        CryptInterface.decode(plain, decoded);
        assertArrayEquals(plain, (byte[]) decoded.await(10, null));
    }

    @Test
    public void encodesAndDecodesFilesByPathAndFromAssets() throws Exception {
        Result fromAssets = new Result();
        CryptInterface.decodeAssetsFile(INDEX, fromAssets);
        assertArrayEquals(index, (byte[]) fromAssets.await(10, null));

        File source = new File(app.getFilesDir(), "plain/a.txt");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), index);
        Result byPath = new Result();
        CryptInterface.encodeFileByPath(source.getPath(), byPath);
        assertArrayEquals(index, (byte[]) byPath.await(10, null));
        Result decodedByPath = new Result();
        CryptInterface.decodeFileByPath(source.getPath(), decodedByPath);
        assertArrayEquals(index, (byte[]) decodedByPath.await(10, null));

        File encodedAsset = new File(app.getFilesDir(), "enc/index.html");
        Result assetToPath = new Result();
        CryptInterface.encodeAssetsFile(INDEX, encodedAsset.getPath(), assetToPath);
        assetToPath.await(10, "success");
        File decodedAsset = new File(app.getFilesDir(), "dec/index.html");
        Result decodedToPath = new Result();
        CryptInterface.decodeAssetsFile(INDEX, decodedAsset.getPath(), decodedToPath);
        decodedToPath.await(10, "success");
        assertArrayEquals(index, Files.readAllBytes(decodedAsset.toPath()));
    }

    @Test
    public void encodesAndDecodesFromOneStorageFolderToAnother() throws Exception {
        File plain = new File(app.getFilesDir(), "plain");
        new File(plain, "sub").mkdirs();
        // Nine files in a subfolder, so the folder jobs must keep the "sub" level when writing
        // out.
        for (int i = 0; i < 9; i++) {
            Files.write(new File(plain, "sub/f" + i + ".txt").toPath(), ("file " + i).getBytes(StandardCharsets.UTF_8));
        }
        File encoded = new File(app.getFilesDir(), "encoded");
        Result dir = new Result();
        CryptInterface.encodeSdFilesFromDir(plain.getPath(), encoded.getPath(), dir);
        dir.await(10, "success");
        dir.awaitProgress(100);
        File decoded = new File(app.getFilesDir(), "decoded");
        Result back = new Result();
        CryptInterface.decodeSdFilesFromDir(encoded.getPath(), decoded.getPath(), back);
        back.await(10, "success");
        assertEquals("file 8", new String(Files.readAllBytes(new File(decoded, "sub/f8.txt").toPath()), StandardCharsets.UTF_8));

        File one = new File(app.getFilesDir(), "one.txt");
        Result file = new Result();
        CryptInterface.encodeSdFile(new File(plain, "sub/f1.txt").getPath(), one.getPath(), file);
        file.await(10, "success");
        Result fileBack = new Result();
        CryptInterface.decodeSdFile(one.getPath(), new File(app.getFilesDir(), "two.txt").getPath(), fileBack);
        fileBack.await(10, "success");
        assertEquals("file 1", new String(Files.readAllBytes(new File(app.getFilesDir(), "two.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void reportsMissingAndEmptyFilesAsFailures() throws Exception {
        Result missingAsset = new Result();
        CryptInterface.decodeAssetsFile("missing.bin", new File(app.getFilesDir(), "m").getPath(), missingAsset);
        // A missing asset gives 50 with "read file error:" followed by the name as given.
        assertEquals("read file error:missing.bin", missingAsset.await(50, null));

        Result missingPath = new Result();
        CryptInterface.decodeFileByPath("/no/such/file", missingPath);
        assertEquals("read file error:/no/such/file", missingPath.await(50, null));

        File empty = new File(app.getFilesDir(), "empty.txt");
        Files.write(empty.toPath(), new byte[0]);
        Result emptyFile = new Result();
        CryptInterface.decodeSdFile(empty.getPath(), new File(app.getFilesDir(), "out.txt").getPath(), emptyFile);
        assertEquals("read file error:" + empty.getPath(), emptyFile.await(50, null));
        // An empty source fails the same way as a missing one, and nothing is written to the
        // target.
        assertTrue(!new File(app.getFilesDir(), "out.txt").exists());

        Result emptyBytes = new Result();
        CryptInterface.encode(new byte[0], emptyBytes);
        // An empty byte array gives 50 with "fail" instead of empty bytes.
        assertEquals("fail", emptyBytes.await(50, null));
    }

    @Test
    public void reportsADecodedPartThatCannotBeWrittenAsAFailure() throws Exception {
        File busy = new File(app.getFilesDir(), "busy");
        // busy is a non-empty folder, so writing the decoded file there fails.
        new File(busy, "kept").mkdirs();
        Result result = new Result();
        FunctionHandler.getInstance().decodeAssetsFile2(INDEX, busy.getPath(), false, result);
        // Waits while code is still its starting 0, then checks for 50 with the write error
        // message.
        Ui.until("the decode's answer", () -> result.code != 0);
        assertEquals("error:0:write error", result.await(50, null));
    }

    /** Waits for the library's callback, which arrives on one of its own threads. */
    static class Result extends CryptCallBack {
        /**
         * A count of one: the first callback opens it, and a later one would only overwrite code
         * and obj.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private final List<Integer> progress = new CopyOnWriteArrayList<>();
        /**
         * volatile, because the library's thread writes these and the test thread reads them.
         */
        private volatile int code;
        private volatile Object obj;

        @Override
        public void progress(int i) {
            progress.add(i);
        }

        @Override
        public void callback(int success, Object obj) {
            this.code = success;
            this.obj = obj;
            done.countDown();
        }

        Object await(int expectedCode, Object expectedObj) throws InterruptedException {
            // Fails if no callback comes within ten seconds; the code check shows obj in its
            // message to help find the cause.
            assertTrue("no callback", done.await(10, TimeUnit.SECONDS));
            assertEquals(String.valueOf(obj), expectedCode, code);
            // A null expectation skips the obj check for jobs whose obj is compared by the caller.
            if (expectedObj != null) {
                assertEquals(expectedObj, obj);
            }
            return obj;
        }

        void awaitProgress(int value) throws InterruptedException {
            // Polls up to 100 times, 20 ms apart, about two seconds.
            for (int i = 0; i < 100 && !progress.contains(value); i++) {
                Thread.sleep(20);
            }
            assertTrue("progress " + progress, progress.contains(value));
        }
    }
}
