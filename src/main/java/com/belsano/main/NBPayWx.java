/*
 * Runs a web payment inside a full-screen dialog. start posts the order to the API and passes the
 * returned pay_url to webviewShow, which loads it in a WebView. The WebViewClient checks each
 * navigation: it hands weixin: links to another activity and turns the success or fail end URL
 * into result code 304 or 305 on the caller's NBResult. mPayDialog and finallyUrl persist between
 * calls, so one dialog is reused across payments.
 */
package com.belsano.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class NBPayWx {
	private final String TAG = "NBAliWx";
	private Dialog mPayDialog;
	private Activity sContext;
	/**
	 * The last URL the WebView tried to open, or null before any navigation. Closing the dialog by
	 * button or back key reloads it with urlRefreshTail appended.
	 */
	private String finallyUrl;
	private String urlRefreshTail = "&isgo=1";

	protected NBPayWx(Activity context) {
		sContext = context;
	}

	/**
	 * Shows the loading indicator, then posts the order id, goods name and amount. On failure it
	 * hides the indicator, shows a toast and reports 305.
	 */
	protected void start(final NBPayInfo pay, final JSONObject sdkPayInfo, final NBResult nbpayResult) {
		NBUtils.log(TAG, getClass().getName() + sdkPayInfo.optString("sdk_order_id"));

		NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_loading"))).show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sdk_order_id", sdkPayInfo.optString("sdk_order_id"));
		params.put("goods_name", pay.getGoodsName());
		params.put("order_amount", sdkPayInfo.optString("sdk_order_amount"));
		NBHTTP.getInstance().post(ConstNB.API_HOST + ConstNB.API_PAY_WEIXIN_ORDER, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
			@Override
			public void onSuccess(JSONObject result) {
				NBLoading.getInstance().hide();
				String url = result.optJSONObject("data").optString("pay_url");
				webviewShow(url, nbpayResult);
			}

			@Override
			public void onFailed(JSONObject result) {
				NBLoading.getInstance().hide();
				ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_pay_failed")));
				nbpayResult.onResult(305, NBResult.DEFAULT_RESULT);
			}
		});
	}

	private void webviewShow(String url, final NBResult nbpayResult) {
		LayoutInflater inflater = LayoutInflater.from(sContext);
		View payView = inflater.inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "nbpay_webview"), null);

		final WebView webview = (WebView) payView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_webview"));
		NBUtils.webViewSet(webview);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every URL is recorded, including those handled below, so closing the dialog can
				// reload it.
				finallyUrl = url;
				if (url.startsWith("weixin:")) {
					try {
						// If no activity handles the link, the exception is ignored. The method
						// still returns true, so the WebView never tries to load the weixin: URL
						// itself.
						sContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
					} catch (Exception e) {
					}
					return true;
				}
				// The match is on the end of the URL, so a URL ending in belsano_e9jGvY8C_success
				// dismisses the dialog and reports 304. A query string after the suffix would not
				// match.
				if (url.endsWith("belsano_e9jGvY8C_success")) {
					mPayDialog.dismiss();
					nbpayResult.onResult(304, NBResult.DEFAULT_RESULT);
					return true;
				}
				if (url.endsWith("belsano_e9jGvY8C_fail")) {
					mPayDialog.dismiss();
					nbpayResult.onResult(305, NBResult.DEFAULT_RESULT);
					return true;
				}

				// Any other URL keeps the default handling and loads in the WebView.
				return super.shouldOverrideUrlLoading(view, url);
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
		payView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_webview_close")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (finallyUrl != null) webview.loadUrl(finallyUrl + urlRefreshTail);
				mPayDialog.hide();
			}
		});

		// The first call builds the dialog at the screen's pixel size and attaches the key
		// listener. Later calls only swap in the new content view.
		if (mPayDialog == null) {
			DisplayMetrics mDisplayMetrics = new DisplayMetrics();
			sContext.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
			mPayDialog = new Dialog(sContext, GetResourceIDUtils.getResourceId(sContext, "style", "FullScreen"));
			mPayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mPayDialog.setContentView(payView);
			mPayDialog.getWindow().setLayout(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
			mPayDialog.show();
			mPayDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// The repeat-count check makes a held back key reload only once. Returning
					// false leaves the default back handling in place.
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
						if (finallyUrl != null) ((WebView) mPayDialog.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nbpay_webview"))).loadUrl(finallyUrl + urlRefreshTail);
						mPayDialog.hide();
					}
					return false;
				}
			});
		} else {
			mPayDialog.setContentView(payView);
			mPayDialog.show();
		}

		// The indicator shown here is hidden by onPageFinished or onReceivedError.
		NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_loading"))).show();
		String OS_VER = Build.VERSION.RELEASE;
		// On 4.4.3 and 4.4.4 redirect through a script page under the API host instead of sending a Referer header
		if ("4.4.3".equals(OS_VER) || "4.4.4".equals(OS_VER)) {
			String html = "<script>window.location.href=\"" + url + "\";</script>";
			webview.loadDataWithBaseURL(ConstNB.API_HOST, html, "text/html", "utf-8", null);
		} else {
			Map<String, String> m = new HashMap<String, String>();
			// On other versions the API host is sent as the Referer header.
			m.put("Referer", ConstNB.API_HOST);
			webview.loadUrl(url, m);
		}
	}

}
