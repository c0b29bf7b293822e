/*
 * Dialog screen for password retrieval with two actions. The back image and the hardware back key
 * both return to the login view. The other button hands off either to JumpWechatKf or to the URL
 * from getKfUrl, depending on the ConstSDK.IS_OPEN_WX_KF flag.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.BaseDialog;

public class PassportRetrievePwdToKf extends BaseDialog {

    private static final String TAG = "PassportRetrievePwdToKf";
    /**
     * The constructor casts the given Context to Activity, so any non-Activity context fails at
     * construction with a ClassCastException.
     */
    private Activity sContext;

    public PassportRetrievePwdToKf(Context context) {
        super(context);
        sContext = (Activity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_retrieve_pwd_to_kf"));
        // 返回
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgBack")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Passport.getInstance().showLoginNewView();
            }
        });

        //跳转 微信客服|客服链接
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_kf")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read on every click, not cached at creation.
                if (ConstSDK.IS_OPEN_WX_KF) {
                    NB.getInstance().JumpWechatKf(sContext);
                } else {
                    NBUtils.jumpUrl(sContext, NB.getInstance().getKfUrl());
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key switches to the login view, then still defers to the superclass so its back
        // handling is kept as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Passport.getInstance().showLoginNewView();
        }
        return super.onKeyDown(keyCode, event);
    }
}
