/*
 * Reacts to connectivity broadcasts by checking every network the system reports. If any one is
 * CONNECTED, the retry counter is reset; otherwise a dialog that cannot be cancelled is shown.
 * Pressing OK checks the active network again and reloads the game through the shared GkPlatform
 * when it is available. Without a network it shows the dialog again until the counter runs out,
 * then ends the process. connectCount is the state shared between onReceive and the dialog's click
 * handler.
 */
package com.raldeto.king;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raldeto.util.LogUtil;

public class GkBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取网络连接管理者
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager falls through to the dialog, the same as having no
        // connected network.
        if (manager != null) {
            NetworkInfo[] infos = manager.getAllNetworkInfo();
            for(int i=0;i<infos.length;i++){
                NetworkInfo.State state = infos[i].getState();
                LogUtil.info("onReceive: "+state);
                if(NetworkInfo.State.CONNECTED == state){
                    // Resetting here gives the user a fresh set of retries after any reconnection.
                    connectCount = 0;
                    return;
                }
            }
        }
        showDialog(context,"Network disconnected. Please check it and try again.");
    }

    private int connectCount = 0;

    /**
     * 显示提示对话框
     *
     * @param context   上下文
     * @param msg       显示的消息内容
     */
    public void showDialog(final Context context, final String msg) {
        LogUtil.info("showDialog: "+msg);
        // 创建对话框建造者
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 设置标题
        builder.setTitle("Tips").setMessage(msg)
                //设置不能被取消
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(isNetworkAvailable(context)){
                            GkPlatform.getInstance().reloadGame();
                        }else{
                            // Over three failed presses the counter goes 0, 1, 2, 3, and each of
                            // those presses shows the dialog again; a fourth press with no network
                            // exits.
                            if(connectCount>=3){
                                System.exit(0);
                            }else{
                                connectCount++;
                                showDialog(context,msg);
                            }
                        }
                    }
                });
        // 创建AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 判断网络是否连接
     * */
    public boolean isNetworkAvailable(Context context) {
        // This checks the active network with isAvailable, which is a different test from the
        // CONNECTED state that onReceive looks for.
        Context appContext = context.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

}
