/*
 * First step of password recovery: the user enters an account and the dialog posts it to IS_BIND
 * as condition. A 200 reply with a non-empty mobile moves on to Passport.showRetrievePwdVerify
 * with that number, while an empty mobile moves to showRetrievePwdToKfView. Other codes and
 * failures only show a toast. The back key and back icon both return to Passport.showLoginNewView.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportRetrievePwd extends BaseDialog {

	private EditText confirmAccount;
	private static final String TAG = "PassportRetrievePwd";
	/**
	 * The Activity this dialog was built with.
	 */
	private Activity sContext;
	/**
	 * Holds the text of the latest confirm press, taken as typed without trimming.
	 */
	private String mAccount = "";
	private TextView tvPrompt;

	public PassportRetrievePwd(Context context) {
		super(context);
		// The context must be an Activity, or this cast throws ClassCastException.
		sContext = ((Activity) context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(GetResourceIDUtils.getResourceId(sContext, "layout",
				"passport_retrieve_pwd"));

		// 后退键
		findViewById(
				GetResourceIDUtils.getResourceId(sContext, "id", "imgBack"))
				.setOnClickListener(retrievePwdBackClick());

		// 确认账号
		findViewById(
				GetResourceIDUtils.getResourceId(sContext,
						"id", "confirmAccountBtn"))
				.setOnClickListener(confirmAccountClick());

		// 清除输入
		findViewById(
				GetResourceIDUtils.getResourceId(sContext,
						"id", "cleanAccountImageB"))
				.setOnClickListener(cleanAccountClick());

		confirmAccount = (EditText) findViewById(GetResourceIDUtils
				.getResourceId(sContext, "id", "confirmAccountEditT"));

		tvPrompt = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext,
				"id", "tvPrompt"));
		// The prompt text is set before the Passport call, so stringBuilderTextview receives the
		// view already holding nb_prompt_retrieve_pwd.
		tvPrompt.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext,
				"string", "nb_prompt_retrieve_pwd")));
		Passport.getInstance().stringBuilderTextview(tvPrompt);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// As in the back icon handler, Passport shows the login view, and then the key still goes
		// to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Passport.getInstance().showLoginNewView();
		}
		return super.onKeyDown(keyCode, event);
	}

	// 清除输入框内容
	private View.OnClickListener cleanAccountClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmAccount.setText("");
			}
		};
	}

	// 确认账号
	private View.OnClickListener confirmAccountClick() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The account is sent exactly as typed, with no trimming and no empty check.
				mAccount = confirmAccount.getText().toString();

				Map<String, String> params = new HashMap<>();
				params.put("condition", mAccount);
				NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.IS_BIND,
						NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
							@Override
							public void onSuccess(JSONObject result) {
								JSONObject jsonData = result.optJSONObject("data");
								// A reply without data goes to onFailed and ends in a toast.
								if (jsonData == null) {
									onFailed(result);
									return;
								}
								int code = result.optInt("code");
								String msg = result.optString("msg");
								// Only 200 moves the flow forward; any other code keeps this
								// dialog and shows the server message.
								switch (code) {
									case 200:
										String mobile = jsonData.optString("mobile");
										// optString gives an empty string when mobile is absent,
										// so a missing number takes the same path as an empty one.
										if (!mobile.equals("")){
											Passport.getInstance().showRetrievePwdVerify(mobile);
										}else {
											Passport.getInstance().showRetrievePwdToKfView();
										}
										break;
									default:
										ToastUtil.showShortToastCenter(msg);
										break;
								}
							}

							@Override
							public void onFailed(JSONObject result){
								String msg = result.optString("msg");
								int code = result.optInt("code");
								// Code 999 swaps the server message for the local
								// nb_msg_check_account_failed text; other codes show the server
								// message.
								if (code == 999) {
									msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_check_account_failed"));
								}
								ToastUtil.showShortToastCenter(msg);
							}
						});
			}
		};
	}

	private View.OnClickListener retrievePwdBackClick() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Passport.getInstance().showLoginNewView();
			}
		};

	}

}
