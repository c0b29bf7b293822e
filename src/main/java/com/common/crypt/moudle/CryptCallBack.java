/*
 * Callback base for crypt requests: callback gets a state code and a result object, and progress
 * is an optional no-op hook.
 */
package com.common.crypt.moudle;

public abstract class CryptCallBack {

	//成功
	public static final int success = 10;
	//失败
	public static final int fail = 50;
	public static final String successMsg = "success";
	public static final String failMsg = "fail";
	//进度
	public void progress(int progress){
	};
	//结果回调
	public abstract void callback(int state, Object obj);
}
