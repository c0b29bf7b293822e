/*
 * Registration dialog: it collects a user name and password, requires the agreement checkbox, and
 * posts both to REGISTER_URI while a loading indicator shows. A reply with data stores the account
 * through Passport.addUser and then calls Passport.loginSuccess. Failures show a toast, except
 * codes 888 and 889, which stay silent. The back key and the back icon both hand control to
 * Passport.showLoginNewView, and the two-argument constructor pre-fills the user name field.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportReg extends BaseDialog {

	private CheckBox checkBox;
	private static final String TAG = "Passport";
	/**
	 * The Activity this dialog was built with.
	 */
	private Activity sContext;
	private EditText mUsername;
	private EditText mPassword;
	private TextView tv_agreement;
	/**
	 * Pre-fill for the user name field, empty unless the two-argument constructor set it.
	 */
	private String username = "";

	public PassportReg(Context context) {
		super(context);
		// The context must be an Activity, or this cast throws ClassCastException.
		sContext = ((Activity) context);
	}

	public PassportReg(Context context,String name) {
		super(context);
		sContext = ((Activity) context);
		username = name;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 自定义布局
		setContentView(GetResourceIDUtils.getResourceId(sContext,
				"layout", "passport_reg"));
		findViewById(
				GetResourceIDUtils.getResourceId(sContext,
						"id", "imgBack"))
				.setOnClickListener(backBtnClick());
		findViewById(
				GetResourceIDUtils.getResourceId(sContext,
						"id", "btn_reg_login"))
				.setOnClickListener(regBtnClick());
		checkBox = (CheckBox) findViewById(GetResourceIDUtils.getResourceId(sContext,
				"id", "nb_agree_checkbox"));
		// Starts unchecked each time the dialog is created, so agreement must be ticked on every
		// visit.
		checkBox.setChecked(false);

		mUsername = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,
				"id", "et_username"));

		mPassword = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,
				"id", "et_pwd"));

		// Only a non-null, non-empty pre-fill is written, leaving the field's layout default
		// otherwise.
		if(username != null && !username.equals("")){
			mUsername.setText(username);
		}

		tv_agreement = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext,
				"id", "tv_agreement"));
		// Passport fills tv_agreement with its agreement text.
		Passport.getInstance().stringBuilderTextview(tv_agreement);

		findViewById(
				GetResourceIDUtils.getResourceId(sContext,
						"id", "imgUserClean"))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mUsername.setText("");
					}
				});

		findViewById(
				GetResourceIDUtils.getResourceId(sContext, "id", "imgPwdClean"))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPassword.setText("");
					}
				});

	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// After asking Passport for the login view, the key still goes to super, so the default
		// back handling runs as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Passport.getInstance().showLoginNewView();
		}
		return super.onKeyDown(keyCode, event);
	}

	private View.OnClickListener backBtnClick() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Passport.getInstance().showLoginNewView();
			}
		};

	}

	private View.OnClickListener regBtnClick() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// No request is sent until the agreement box is ticked; the toast explains why.
				if (!checkBox.isChecked()) {
					ToastUtil.showShortToastCenter(sContext
							.getString(GetResourceIDUtils.getResourceId(
									sContext, "string", "nb_check_agreement")));
					return;
				}
				NBUtils.hiddenKeyboard(sContext);

				// The name is trimmed but the password is not, so leading or trailing spaces count
				// as part of the password.
				final String username = mUsername.getText().toString().trim();
				final String password = mPassword.getText().toString();
				// There is only one password field, so password_repeat always equals password.
				final String password_repeat = password;


				Map<String, String> params = new HashMap<>();
				params.put("username", username);
				params.put("password", password);
				params.put("password_repeat", password_repeat);

                // Both callbacks hide this loading indicator; the onSuccess to onFailed path hides
                // it twice.
                NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_registering"))).show();
				NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.REGISTER_URI,
						NBHTTP.getCommonReqParams(params), new NBHTTPResult() {

					@Override
					public void onSuccess(JSONObject result) {
                        NBLoading.getInstance().hide();
						JSONObject jsonData = result.optJSONObject("data");
						if (jsonData == null) {
							// A reply without data goes to onFailed, which shows the server
							// message or, for 999, nb_msg_reg_failed.
							onFailed(result);
							return;
						}
						// The stored name comes from the server's reply, not from the typed field.
						String username = jsonData.optString("username");
						jsonData.optString("password");
						String uid = jsonData.optString("uid");
						String token = jsonData.optString("token");
                        String mobilePhone = jsonData.optString("mobile_bind");

						// The account is added to Passport's saved users before login completes,
						// using the reply's username, token and uid.
						Passport.getInstance().addUser(username, token, uid);
						Passport.getInstance().loginSuccess(uid, token, true, mobilePhone);
					}

					@Override
					public void onFailed(JSONObject result) {
                        NBLoading.getInstance().hide();
						int code = result.optInt("code");
						// 888 and 889 end silently; 999 shows the local nb_msg_reg_failed text;
						// every other code shows the server's msg.
						switch (code) {
							case 888:
								break;
							case 889:
								break;
							default:
								String msg = result.optString("msg");
                                if (code == 999) {
                                   msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_reg_failed"));
                                }
								ToastUtil.showShortToastCenter(msg);
								break;
						}
					}
				});
			}
		};
	}

}
