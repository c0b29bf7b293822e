package com.belsano.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.belsano.helper.utils.GetResourceIDUtils;

/**
 * 账号界面弹窗基类: theme dialog_trans when present, no title, transparent, fullscreen. BACK does
 * not cancel it: the subclasses navigate on BACK themselves, and NBAuthentication may be mandatory.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        // With no dialog_trans, the id is 0 and Dialog falls back to the context's default dialog
        // theme.
        super(context, GetResourceIDUtils.getResourceId(context, "style", "dialog_trans"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the subclass calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Hides the status bar while the dialog is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touches outside the dialog do not cancel it either.
        setCancelable(false);
    }
}
