// Stand-in for the KProgressHUD library: a Dialog built in code showing a spinner or a determinate bar
// with a label and a details label.
package com.belsano.ui.progress.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, BAR_DETERMINATE }

    private final Dialog mDialog;
    private final ProgressBar mSpinner;
    private final ProgressBar mBar;
    private final TextView mLabel;
    private final TextView mDetailsLabel;

    private KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        mSpinner = new ProgressBar(context);
        mBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBar.setLayoutParams(new LinearLayout.LayoutParams((int) (180 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        mBar.setVisibility(View.GONE);
        mLabel = newText(context, 16);
        mDetailsLabel = newText(context, 12);
        box.addView(mSpinner);
        box.addView(mBar);
        box.addView(mLabel);
        box.addView(mDetailsLabel);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView newText(Context context, int sizeSp) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(sizeSp);
        text.setGravity(Gravity.CENTER);
        text.setVisibility(View.GONE);
        return text;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        boolean bar = style == Style.BAR_DETERMINATE;
        mSpinner.setVisibility(bar ? View.GONE : View.VISIBLE);
        mBar.setVisibility(bar ? View.VISIBLE : View.GONE);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        return setText(mLabel, label);
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        return setText(mDetailsLabel, detailsLabel);
    }

    private KProgressHUD setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mDialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mBar.setMax(maxProgress);
        return this;
    }

    public void setProgress(int progress) {
        mBar.setProgress(progress);
    }

    public KProgressHUD show() {
        if (!mDialog.isShowing()) mDialog.show();
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
