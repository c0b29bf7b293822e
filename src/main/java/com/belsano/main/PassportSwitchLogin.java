/*
 * Shows a quick-login dialog for accounts that Passport has already stored. onCreate fills a
 * header with the last account, or a no-record placeholder when there is none; the arrow opens a
 * popup list built from Passport's users through PassportSwiftUserListAdapter, which writes the
 * chosen account back into the same header views. The login button needs the agreement box ticked,
 * then posts the header's plain name with the token Passport holds for it as the password. On
 * success the account is stored and its uid and token are handed to Passport. A menu popup leads
 * to password change or the parent guardian page, and a separate link opens the full login view.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.data.PassportSwitchUserListData;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PassportSwitchLogin extends BaseDialog {

    private static final String TAG = "PassportSwitchLogin";
    /**
     * The Activity this dialog was built with.
     */
    private Activity sContext;
    /**
     * Rebuilt from Passport each time the list opens, along with mAdapter and
     * usernameListPopWindow.
     */
    private List<PassportSwitchUserListData> mData = null;
    private CheckBox checkBox;
    private TextView username, hideUserName, times, tv_agreement;
    private ImageView imgUser;
    private ImageView imgBottom;
    private RelativeLayout rlBottom;
    private ImageView imgMore;
    private PassportSwiftUserListAdapter mAdapter = null;
    private PopupWindow usernameListPopWindow = null;

    public PassportSwitchLogin(Context context) {
        super(context);
        // Because of this cast the dialog must be created with an Activity; any other Context
        // throws ClassCastException here.
        sContext = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_switch_login"));
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btnLogin")).setOnClickListener(loginBtnClick());
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_other_login")).setOnClickListener(otherLoginClick());
        checkBox = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nb_agree_checkbox"));
        // The box is unchecked on every creation, so each showing of the dialog needs the
        // agreement ticked again before loginBtnClick goes ahead.
        checkBox.setChecked(false);
        username = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_user"));
        hideUserName = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_user_hide"));
        times = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_msg"));
        // With no last user, the plain view holds a placeholder and the time line joins the
        // please-use and other-login texts. Otherwise the plain view always holds the real name,
        // and a phone number is also shown masked in its place.
        String last = Passport.getInstance().lastUser();
        if (last == null || last.equals("")) {
            username.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_no_login_record")));
            username.setVisibility(View.VISIBLE);
            hideUserName.setText("");
            hideUserName.setVisibility(View.GONE);
            times.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_please_use")) + sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_other_login")));
        } else {
            username.setText(last);
            if (NBUtils.isPhoneNumber(last)) {
                hideUserName.setText(NBUtils.hidePhone4(last));
                username.setVisibility(View.GONE);
                hideUserName.setVisibility(View.VISIBLE);
            }
            times.setText(Passport.getInstance().getLoginIntervalTimeMsg(last));
        }

        imgUser = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgUser"));
        // A phone number gets the phone icon; any other value, including the no-record case, gets
        // the user icon.
        imgUser.setBackground(NBUtils.isPhoneNumber(last) ? sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_phone_yellow")) :
                sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_user_yellow")));
        imgBottom = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgBottom"));
        // Both the arrow and the row around it open the account list.
        imgBottom.setOnClickListener((v) -> showUserList());
        rlBottom = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "rlBottom"));
        rlBottom.setOnClickListener((v) -> showUserList());
        tv_agreement = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_agreement"));
        // Passport formats the agreement text view itself.
        Passport.getInstance().stringBuilderTextview(tv_agreement);
        imgMore = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgMore"));
        imgMore.setOnClickListener(v -> showMenu());
    }

    private void showMenu() {
        // A new menu view and popup are created on each tap. The popup is sized to its content and
        // is focusable, set by the last constructor argument true.
        View menuPopWindowView = LayoutInflater.from(sContext).inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_menu_pop_item"), null, false);
        TextView tv_change_pwd = menuPopWindowView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_change_pwd"));
        TextView tv_parents_guardian = menuPopWindowView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_parents_guardian"));
        TextView tv_sdk_version = menuPopWindowView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_sdk_version"));
        tv_sdk_version.setText("v 4.2.6");
        PopupWindow menuPopWindow = new PopupWindow(menuPopWindowView, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
        // The background drawable is fully transparent.
        menuPopWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        menuPopWindow.setTouchable(true);
        // Returning false lets every touch go on to normal handling.
        menuPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        tv_change_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopWindow.dismiss();
                // The flag is set first, so it is already in place when showChangePwdView runs.
                Passport.getInstance().isFromSwitchLogin = true;
                Passport.getInstance().showChangePwdView();
            }
        });
        tv_parents_guardian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopWindow.dismiss();
                NBUtils.jumpUrl(sContext, NB.getInstance().getParentUrl());
            }
        });
        // The offsets are in pixels from the more icon's anchor point, moving the menu left and
        // up.
        menuPopWindow.showAsDropDown(imgMore, -200, -30);
    }

    private void showUserList() {
        View userListPopWindowView = LayoutInflater.from(sContext).inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_switch_username_list_pop"), null, false);
        // The list popup is 250 by 160 dp and focusable, anchored below the view with id view_.
        usernameListPopWindow = new PopupWindow(userListPopWindowView, NBUtils.dp2px(250), NBUtils.dp2px(160), true);
        usernameListPopWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        usernameListPopWindow.setTouchable(true);
        // Any touch passed through the popup resets the arrow to the pointing-down drawable.
        // Returning false lets the touch reach the list, so row clicks still work.
        usernameListPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
                return false;
            }
        });
        usernameListPopWindow.showAsDropDown(findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "view_")));
        ListView userList = userListPopWindowView.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "userLv"));  // get user list
        mData = new LinkedList<>();
        LinkedList<String> users = Passport.getInstance().getUsers();
        // Each stored name becomes one row carrying its time message, a phone or user icon, and
        // the close icon used for deletion.
        for (String user : users) {
            PassportSwitchUserListData item = new PassportSwitchUserListData(
                    user,
                    Passport.getInstance().getLoginIntervalTimeMsg(user),
                    NBUtils.isPhoneNumber(user) ? GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_phone_yellow") : GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_user_yellow"),
                    GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_close")   //delete
            );
            mData.add(item);
        }

        // The cast holds because mData was just assigned a LinkedList. The adapter gets the header
        // views and this popup, so selecting or deleting a row updates this dialog directly.
        mAdapter = new PassportSwiftUserListAdapter((LinkedList<PassportSwitchUserListData>) mData, sContext, imgBottom, imgUser, username, hideUserName, times, usernameListPopWindow);
        userList.setAdapter(mAdapter);
        userList.setSelector(GetResourceIDUtils.getResourceId(sContext, "color", "nb_gray"));
        userList.setVerticalScrollBarEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void userLogin(final String username, String password) {
        // The name and password are wrapped by NBHTTP.getCommonReqParams before posting.
        Map<String, String> p = new HashMap<>();
        p.put("username", username);
        p.put("password", password);
        // The loading indicator is shown before the post and hidden at the start of each callback.
        NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_logining"))).show();
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.LOGIN_URI, NBHTTP.getCommonReqParams(p), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject resp) {
                NBLoading.getInstance().hide();
                JSONObject data = resp.optJSONObject("data");
                // A success response with no data object goes down the failure path, so the usual
                // error toast rules apply to it.
                if (data == null) {
                    onFailed(resp);
                    return;
                }
                String uid = data.optString("uid");
                String token = data.optString("token");
                String mobileBind = data.optString("mobile_bind");
                // The account is saved with its new token and uid before loginSuccess is called.
                // mobile_bind is passed on as a string, and optString gives "" for any field that
                // is missing.
                Passport.getInstance().addUser(username, token, uid);
                Passport.getInstance().loginSuccess(uid, token, false, mobileBind);
            }

            @Override
            public void onFailed(JSONObject resp) {
                NBLoading.getInstance().hide();
                // A missing code defaults to 999. Codes 888 and 889 end silently, 999 replaces the
                // server message with the localized failure text, and any other code toasts the
                // server message as it is. Example: {"code":5,"msg":"x"} toasts "x", and {} toasts
                // the localized text.
                int status = resp.optInt("code", 999);
                String msg = resp.optString("msg");
                switch (status) {
                    case 888:
                    case 889:
                        break;
                    default:
                        if (status == 999) msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_login_failed"));
                        ToastUtil.showShortToastCenter(msg);
                        break;
                }
            }
        });
    }

    private View.OnClickListener loginBtnClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the agreement unticked, only a toast is shown and no request is sent.
                if (!checkBox.isChecked()) {
                    ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_check_agreement")));
                    return;
                }
                // The plain name view is read even when the masked view is the one visible, so a
                // phone number is sent unmasked. The token stored for that name goes in the
                // password field.
                String username = PassportSwitchLogin.this.username.getText().toString();
                userLogin(username, Passport.getInstance().getUserToken(username));
            }
        };
    }

    private View.OnClickListener otherLoginClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Passport's full login view; this dialog is not dismissed here.
                Passport.getInstance().showLoginNewView(2);
            }
        };
    }
}
