/*
 * logDebug drops its message; logError logs it at error level under one tag, with a null shown as
 * "null".
 */
package com.common.ndk.aes.utils;

import android.util.Log;

public class CommonLog
{
  private static final String TAG = "commonLogTag";
  private static final boolean isDebug = false;
  
  public static void logDebug(String msg)
  {
  }
  
  public static void logError(String msg) {
	    Log.e(TAG, "" + msg);
	    
  }
}
