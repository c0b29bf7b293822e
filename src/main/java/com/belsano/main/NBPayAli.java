/*
 * Runs a web payment page inside a full-screen dialog and reports the outcome through the NBResult
 * callback. The URL is built from ConstNB's host and path plus the order id, the URL-encoded goods
 * name and description, and the amount. While the page loads, the shared NBLoading indicator is
 * shown. The WebViewClient intercepts every navigation: app-scheme links are launched by an
 * intent, URLs ending in a fixed success or fail suffix dismiss the dialog and report 304 or 305,
 * and http(s) URLs load in place. The close button and the back key only hide the dialog and send
 * no result.
 */
package com.belsano.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.NBLoading;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * In NBPay each submit creates a new instance, so start() normally runs once per instance.
 */
class NBPayAli {
    private final String TAG = "NBAliPay";

    private Activity sContext;
    private Dialog mPayDialog;

    protected NBPayAli(Activity context) {
        sContext = context;
    }

    protected void start(NBPayInfo payInfo, JSONObject sdkPayInfo, final NBResult nbpayResult) {
        NBUtils.log(TAG, getClass().getName() + "开始:" + sdkPayInfo.optString("sdk_order_id"));

        LayoutInflater inflater = LayoutInflater.from(sContext);
        final View view = inflater.inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "nbpay_webview"), null);

        WebView webView = (WebView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_webview"));
        NBUtils.webViewSet(webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Tries to open the link in an external app through an ACTION_VIEW intent. If no
                // activity handles it, the exception is dropped, and the method still returns true
                // so the WebView does not load the link.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        sContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        // Alipay app not available; ignore
                    }
                }

                // Matching is by suffix only, whatever the host or path. The dialog is dismissed
                // before reporting, so the callback's own screen (NBPay's result view) is what
                // stays visible.
                if (url.endsWith("belsano_e9jGvY8C_success")) {
                    mPayDialog.dismiss();

                    nbpayResult.onResult(304, NBResult.DEFAULT_RESULT);
                } else if (url.endsWith("belsano_e9jGvY8C_fail")) {
                    mPayDialog.dismiss();

                    nbpayResult.onResult(305, NBResult.DEFAULT_RESULT);
                }

                // Returning true cancels the WebView's own loading, so http(s) pages must be
                // loaded by hand here. URLs with any other scheme are not loaded.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    webView.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                NBLoading.getInstance().hide();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                NBLoading.getInstance().hide();
            }
        });

        view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_webview_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog object and its WebView, and no code is sent to the
                // callback.
                mPayDialog.hide();
            }
        });

        if (mPayDialog == null) {
            DisplayMetrics dm = new DisplayMetrics();
            sContext.getWindowManager().getDefaultDisplay().getMetrics(dm);

            mPayDialog = new Dialog(sContext,
                    GetResourceIDUtils.getResourceId(sContext, "style", "FullScreen"));
            mPayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mPayDialog.setContentView(view);
            mPayDialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
            mPayDialog.show();
            mPayDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        mPayDialog.hide();
                    }

                    // Returning false lets the dialog go on with its default back-key handling
                    // after hiding.
                    return false;
                }
            });
        } else {
            // Reuse path: the existing dialog gets the new page view and is shown again.
            mPayDialog.setContentView(view);
            mPayDialog.show();
        }

        try {
            // The goods name and description are form-encoded, e.g. "Gold Pack" → "Gold+Pack". The
            // order id and amount are inserted as they are.
            String url = String.format(
                    "%s%s?sdk_order_id=%s&goods_name=%s&goods_desc=%s&order_amount=%s",
                    ConstNB.API_HOST,
                    ConstNB.API_PAY_ALIPAY_WEB,
                    sdkPayInfo.optString("sdk_order_id"),
                    URLEncoder.encode(payInfo.getGoodsName(), "UTF-8"),
                    URLEncoder.encode(payInfo.getGoodsDesc(), "UTF-8"),
                    sdkPayInfo.optString("sdk_order_amount")
            );

            String loading_tip = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_loading"));

            NBLoading.getInstance()
                    .setLabel(loading_tip)
                    .show();

            // The loading indicator is hidden again in onPageFinished or onReceivedError.
            webView.loadUrl(url);
        } catch (Exception ex) {
            // Reached if building the URL throws, e.g. URLEncoder.encode with a null goods name or
            // description. The page never loads, and 305 sends the caller to its failure screen.
            mPayDialog.dismiss();

            nbpayResult.onResult(305, NBResult.DEFAULT_RESULT);
        }
    }
}
