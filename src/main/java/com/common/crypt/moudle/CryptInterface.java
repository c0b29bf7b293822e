/*
 * Static entry point for encrypting, decrypting and copying data held in byte arrays, asset files,
 * single files on storage and whole directories. Each method forwards its arguments unchanged to
 * the FunctionHandler singleton. None of the methods return a value, so results come back only
 * through the given CryptCallBack. Most map to a handler method of the same name;
 * decodeAssetsZipFile instead calls the four-argument decodeAssetsFile overload. init passes the
 * application context to the handler's initCheck and logs VERSION, and destroy asks the handler to
 * tear down.
 */
package com.common.crypt.moudle;

import android.app.Application;
import android.util.Log;

import com.common.ndk.aes.FunctionHandler;

public class CryptInterface {

	private static final String VERSION = "1.7.1";
	public static void init(Application application){
		// getApplicationContext is passed rather than an activity, so the handler gets a context
		// that lives as long as the process.
		FunctionHandler.getInstance().initCheck(application.getApplicationContext());
		Log.i("CryptInterface", "CryptVersion:" + VERSION);
	}
	//解密byte[]
	public static void decode(byte[] crypt, CryptCallBack cb) {
		// No argument is checked here; a null array or callback reaches the handler as is.
		FunctionHandler.getInstance().decode(crypt, cb);
	}
	// 功能: 解密一个assets文件
	// 参数: fileName，文件名
	public static void decodeAssetsFile(String fileName, CryptCallBack cb) {
		// Overloaded: this form takes only the asset name, while the form further down also
		// receives a destination filePath.
		FunctionHandler.getInstance().decodeAssetsFile(fileName, cb);
	}
	//如果文件加密结果与原始文件路径一样，则原始文件即为加密后的文件。
	public static void decodeFileByPath(final String fileName, CryptCallBack cb){
		FunctionHandler.getInstance().decodeFileByPath(fileName, cb);
	}
	//加密byte[]
	public static void encode(byte[] source, CryptCallBack cb) {
		FunctionHandler.getInstance().encode(source, cb);
	}
	//加密asset中的文件，会返回加密后的byte[]
	public static void encodeAssetsFile(String filePath, CryptCallBack cb) {
		FunctionHandler.getInstance().encodeAssetsFile(filePath, cb);
	}
	//如果文件加密结果与原始文件路径一样，则原始文件即为加密后的文件。
	public static void encodeFileByPath(final String filePath, CryptCallBack cb) {
		FunctionHandler.getInstance().encodeFileByPath(filePath, cb);
	}
	//从asset解密文件到路径,不会删除原文件
	public static void decodeAssetsFile(final String assetsPath, final String filePath, CryptCallBack cb){
		FunctionHandler.getInstance().decodeAssetsFile(assetsPath, filePath, cb);
	}
	//从asset解密文件到路径,会删除资源文件
	public static void decodeAssetsZipFile(final String assetsPath, final String filePath, final boolean hasDelete, CryptCallBack cb){
		// hasDelete is passed through, so whether anything is deleted depends on the caller's flag
		// rather than on this method.
		FunctionHandler.getInstance().decodeAssetsFile(assetsPath, filePath, hasDelete, cb);
	}
	//从asset拷贝文件到路径
	public static void copyAssetsFile(final String assetsPath, final String filePath, CryptCallBack cb){
		FunctionHandler.getInstance().copyAssetsFile(assetsPath, filePath, cb);
	}
	//从sd卡的一个文件目录解密文件到另一个文件目录，但源文件必须为加密文件。
	public static void decodeSdFile(final String sourceFile, final String resultFile, CryptCallBack cb) {
		FunctionHandler.getInstance().decodeSdFile(sourceFile, resultFile, cb);
	}
	//asset文件加密，会把加密后的文件输出，源文件不变
	public static void encodeAssetsFile(final String sourceFile, final String resultFile, CryptCallBack cb){
		FunctionHandler.getInstance().encodeAssetsFile(sourceFile, resultFile, cb);
	}
	//sd卡目录加密。会把加密后的文件输出，源文件不变
	public static void encodeSdFile(final String sourceFile, final String resultFile, CryptCallBack cb){
		FunctionHandler.getInstance().encodeSdFile(sourceFile, resultFile, cb);
	}
	//从sd卡的一个文件目录解密文件到另一个文件目录，但源文件必须为加密文件。删除原文件
	public static void decodeSdFilesFromDir(final String sourcePath, final String resultPath, CryptCallBack cb) {
		FunctionHandler.getInstance().decodeSdFilesFromDir(sourcePath, resultPath, cb);
	}
	//sd卡目录加密。会把加密后的文件输出，源文件不变
	public static void encodeSdFilesFromDir(final String sourcePath, final String resultPath, CryptCallBack cb){
		FunctionHandler.getInstance().encodeSdFilesFromDir(sourcePath, resultPath, cb);
	}
	//asset目录解密，会把解密后的文件输出
	public static void decodeAssetsFilesFromDir(final String sourcePath, final String resultPath, CryptCallBack cb){
		FunctionHandler.getInstance().decodeAssetsFilesFromDir(sourcePath, resultPath, cb);
	}

	public static void copyAssetsFilesFromDir(final String sourcePath, final String resultPath, CryptCallBack cb){
		FunctionHandler.getInstance().copyAssetsFilesFromDir(sourcePath, resultPath, cb);
	}
	//asset目录加密。会把加密后的文件输出，源文件不变
	public static void encodeAssetsFilesFromDir(final String sourcePath, final String resultPath, CryptCallBack cb){
		FunctionHandler.getInstance().encodeAssetsFilesFromDir(sourcePath, resultPath, cb);
	}
	public static void destroy(){
		try {
			// Any Exception from teardown is printed and swallowed, so destroy never throws one to
			// the caller.
			FunctionHandler.getInstance().destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
