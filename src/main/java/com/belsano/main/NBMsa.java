/*
 * Obtains the device OAID through the MSA identifier SDK and caches it in the BELSANO_MSA
 * preferences, where getOAID reads it for each request's common parameters. MsaInit contacts the
 * SDK only while no OAID is cached, and the value arrives asynchronously, so getOAID returns an
 * empty string until the callback has stored it.
 */
package com.belsano.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * msa相关初始化
 *
 * */

public class NBMsa {

    private static final String TAG = "BELSANO mas";

    /**
     * msa sdk 初始化
     */
    protected static void MsaInit(Context mContext){
        Log.d(TAG,"调用了Msa Init");
        // 调用前先尝试获取oaid
        String oaid = getOAID(mContext);
        // A cached OAID skips the SDK call; until one is stored, every MsaInit call asks again.
        if (oaid == null || oaid.equals("")){
            try{
                SharedPreferences.Editor oaidEditor = mContext.getSharedPreferences("BELSANO_MSA", Context.MODE_PRIVATE).edit();
                // 传入上下文和异步回调
                MdidSdkHelper.InitSdk(mContext, true, new IIdentifierListener() {
                    @Override
                    public void OnSupport(boolean b, IdSupplier idSupplier) {
                        // The value is stored only when the device reports support and supplies an
                        // IdSupplier; otherwise nothing is written and getOAID stays empty.
                        if (idSupplier != null && b) {
                            oaidEditor.putString("oaid",idSupplier.getOAID());
                            // 该语句必须执行。否则无法执行保存oaid
                            oaidEditor.commit();
                            Log.d(TAG,"MsaInit:  获取oaid相关,此机型支持获取。" + idSupplier.getOAID());
                        } else {
                            Log.d(TAG,"MsaInit：  idSupplier为空或isSupported = " + b + ",此机型可能不支持获取oaid相关参数。");
                        }
                    }
                });
            } catch (Exception e) {
                Log.d(TAG,"获取oaid相关参数时发生异常。");
            }
        }
    };

    /**
     * 获取oaid
     *
     */
    protected static String getOAID(Context mContext){
        try {
            // Returns the cached OAID, or an empty string if none is stored or reading the
            // preferences throws.
            return mContext.getSharedPreferences("BELSANO_MSA", Context.MODE_PRIVATE).getString("oaid","");
        } catch (Exception e) {
            Log.d(TAG,"获取oaid时发生异常。");
            return "";
        }
    }
}
