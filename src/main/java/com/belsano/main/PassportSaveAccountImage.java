/*
 * Dialog that shows the account name, password and ConstSDK.KEFU_QQ, and saves that layout as an
 * image. The save button restyles the title with the app name, renders ll_save_image to a bitmap
 * and inserts it into MediaStore. If anything there throws, saveImagePermission writes a PNG to
 * the public Downloads folder instead, first asking for storage permission through PromptDialog
 * and XXPermissions when it is not held. Every dismiss, whichever path calls it, also runs the
 * caller's onLister.dismissCallback.
 */
package com.belsano.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsano.XXPermissions.OnPermission;
import com.belsano.XXPermissions.XXPermissions;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.helper.utils.ViewSaveUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.List;

/**
 * 查看并保存账号图片
 */
public class PassportSaveAccountImage extends BaseDialog {
        /**
         * The constructor casts the given Context, so it must be an Activity.
         */
        private Activity sContext;
        private static final String TAG = "PassportSaveAccountImage";
        private String userName;
        private String passWord;
        /**
         * dismiss calls this callback unconditionally, so a null listener makes every close throw.
         */
        private onLister onLister;
        /**
         * Container drawn into the picture; both the MediaStore path and the Downloads path render
         * this same view.
         */
        private LinearLayout saveImage;
        private Button cancelBt;
        private Button determineBt;
        private Button userNameBt;
        private Button passWordBt;
        private TextView tv_title;
        private Button qqBt;

        public PassportSaveAccountImage(Context context,String userName,String passWord,onLister onLister) {
            super(context);
            sContext = (Activity) context;
            this.userName = userName;
            this.passWord = passWord;
            this.onLister = onLister;
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_save_account_image"));

            saveImage = (LinearLayout) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "ll_save_image"));
            cancelBt = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_cancel")); // 取消按钮
            determineBt = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_determine")); // 保存图片按钮
            userNameBt = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_user"));
            passWordBt = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_pwd"));
            qqBt = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_qq"));
            tv_title = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_title"));

            //设置用户名和密码 客服QQ
            userNameBt.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_username")) + userName);
            passWordBt.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_password")) + passWord);
            qqBt.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_kefu_qq")) + ConstSDK.KEFU_QQ);

            // 点击取消按钮,关闭弹窗
            cancelBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }

            });
            // 保存账号图片
            determineBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The title becomes the app name in black at 18 sp just before rendering, so
                    // the picture carries it; the change stays if saving then fails.
                    tv_title.setText(NBUtils.getAppName(sContext));
                    tv_title.setTextColor(Color.BLACK);
                    tv_title.setTextSize(18);
                    try {
                        Bitmap bitmap = ViewSaveUtils.viewConversionBitmap(saveImage);
                        // insertImage returns the new content URI as a string; if it returns null,
                        // Uri.parse throws, and that exception, like any other here, sends control
                        // to saveImagePermission.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, null, null));
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string","nb_toast_saved_account_image")));
                        // Dismiss happens only after a successful insert, which also fires
                        // dismissCallback.
                        dismiss();
                    } catch (Exception e) {
                        saveImagePermission();
                    }
                }
            });

        }
    //保存图片失败，则检查并申请存储权限
    private void saveImagePermission() {
        // When both storage permissions are already held, the view is saved directly as 'nb' +
        // userName + '.png' in Downloads. User abc gives nbabc.png, so repeated saves for one user
        // target the same path.
        if(XXPermissions.hasPermission(sContext, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            try {
                ViewSaveUtils.saveView(sContext, saveImage, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+ "nb"+userName+".png" );
                dismiss();
                ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string","nb_toast_saved_account_image")));
            } catch (Exception e) {
                // On failure the dialog stays open with nb_saveFailed shown.
                ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string","nb_saveFailed")));
            }
        }else {
            // Without permission, this prompt explains the request before any system permission
            // dialog appears.
            new PromptDialog(sContext)
                .setTitleText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_permission_request_title")))
                .setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_storage_permission")))
                .setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_reject")))
                .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_authorize")))
                .setViewWidth(290)
                .setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() { //左侧按钮回调=权限被拒绝=仅仅取消了存储图片
                        // Rejecting only shows a toast; this dialog is not dismissed here.
                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_save_permission_failed")));
                    }

                    @Override
                    public void rightBtnCallback() { //右侧按钮回调=授权存储图片
                        XXPermissions.with(sContext)
                            .constantRequest()
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermission() {
                                @Override
                                public void noPermission(List<String> denied, boolean quick) {
                                    // Any denial closes this dialog; quick chooses between
                                    // nb_toast_save_permission_refused and
                                    // nb_toast_save_permission_failed.
                                    dismiss();
                                    if (quick){//用户是否拒绝授权
                                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_save_permission_refused")));
                                    }else {
                                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_save_permission_failed")));
                                    }
                                }

                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // Saving happens only when every requested permission was
                                    // granted. A partial grant skips it without a toast, but the
                                    // dismiss below runs in both cases. A failure here uses
                                    // nb_toast_save_failed, a different key from the
                                    // already-granted path.
                                    if (isAll) {
                                        try {
                                            ViewSaveUtils.saveView(sContext, saveImage, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+ "nb"+userName+".png" );
                                            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string","nb_toast_saved_account_image")));
                                        } catch (Exception e) {
                                            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_save_failed")));
                                        }
                                    }
                                    dismiss();
                                }
                            });
                    }
                }).show();
        }
    }
        /**
         * Owner callback, invoked from dismiss after the window closes.
         */
        interface onLister{
            void dismissCallback();
        }
    @Override
    public void dismiss() {
        // super runs first, so the dialog is already closed when the owner is notified. This
        // override covers the cancel button, the successful insert and every permission path.
        super.dismiss();
        onLister.dismissCallback();
    }

}
