/*
 * Backs the drop-down account list of the switch-login dialog, where each row shows one stored
 * account with its icon, a time message and a delete control. The adapter keeps references to the
 * dialog's header views (arrow, icon, plain name, masked name, time text) and to the popup that
 * hosts the list, so a row click writes straight into that header. Picking a row copies its values
 * into the header and closes the popup. Deleting asks for confirmation through a PromptDialog,
 * removes the account from Passport, then refreshes the header from whatever account Passport now
 * reports as last.
 */
package com.belsano.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.data.PassportSwitchUserListData;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.LinkedList;

public class PassportSwiftUserListAdapter extends BaseAdapter {
    /**
     * The dialog builds this list and the adapter only reads it; a delete does not remove the row
     * from it, and the list is rebuilt the next time the dialog opens it.
     */
    private LinkedList<PassportSwitchUserListData> mData;
    private Context sContext;
    /**
     * These header views belong to the dialog, not to any row. Locals in getView and deleteOnClick
     * reuse the names username and imgUser, which is why deleteOnClick qualifies the fields with
     * the outer class.
     */
    private ImageView imgBottom, imgUser;
    private TextView username, hideUserName, times;
    /**
     * Every row action dismisses it, both a selection and either button of the delete prompt.
     */
    private PopupWindow popupWindow;

    public PassportSwiftUserListAdapter(LinkedList<PassportSwitchUserListData> data, Context context,
                                        ImageView imgBottom, ImageView imgUser, TextView username, TextView hideUserName, TextView times, PopupWindow popupWindow) {
        this.mData = data;
        this.sContext = context;
        this.imgBottom = imgBottom;
        this.imgUser = imgUser;
        this.username = username;
        this.hideUserName = hideUserName;
        this.times = times;
        this.popupWindow = popupWindow;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay stable when the list is rebuilt.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored; attachToRoot is false
        // because the ListView adds the row itself. The layout and ids are looked up by name at
        // runtime.
        View v = LayoutInflater.from(sContext).inflate(
                GetResourceIDUtils.getResourceId(sContext, "layout", "passport_switch_username_list_item"),
                parent,
                false
        );
        ImageView imgDelete = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgDelete"));
        ImageView imgUser = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgUser"));
        TextView username = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_user"));
        TextView hideUsername = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_user_hide"));
        TextView msg = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_msg"));
        LinearLayout userLl = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "userLl"));
        RelativeLayout rlDelete = v.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "rlDelete"));

        imgDelete.setBackgroundResource(mData.get(position).getDeleteIcon());
        imgUser.setBackgroundResource(mData.get(position).getUserIcon());
        msg.setText(mData.get(position).getTimeMsg());
        username.setText(mData.get(position).getUserName());
        hideUsername.setText(mData.get(position).getHideUserName());
        // Exactly one name view is shown, and a non-empty masked name wins over the plain one.
        // Example: getHideUserName returning "" hides the masked view and shows the plain name.
        if (hideUsername.getText().length() > 0) {
            hideUsername.setVisibility(View.VISIBLE);
            username.setVisibility(View.GONE);
        } else {
            hideUsername.setVisibility(View.GONE);
            username.setVisibility(View.VISIBLE);
        }
        // Every part of the row except the delete controls selects the account. The lambdas
        // capture this row's local views, so the click reads the row and not the header fields.
        imgUser.setOnClickListener(v1 -> selectedOnClick(imgUser, username, hideUsername));
        username.setOnClickListener(v1 -> selectedOnClick(imgUser, username, hideUsername));
        hideUsername.setOnClickListener(v1 -> selectedOnClick(imgUser, username, hideUsername));
        msg.setOnClickListener(v1 -> selectedOnClick(imgUser, username, hideUsername));
        userLl.setOnClickListener(v1 -> selectedOnClick(imgUser, username, hideUsername));
        // Delete reads the plain name from the row, which is the form Passport stores, even when
        // the row shows the masked form.
        imgDelete.setOnClickListener(v1 -> deleteOnClick(username));
        rlDelete.setOnClickListener(v1 -> deleteOnClick(username));
        return v;
    }

    private void selectedOnClick(ImageView userImage, TextView user, TextView hideUser) {
        // Resetting the arrow to the pointing-down drawable marks the list as closed.
        imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
        username.setText(user.getText().toString());
        hideUserName.setText(hideUser.getText().toString());
        // The time message is fetched again from Passport by the plain name rather than copied
        // from the row.
        times.setText(Passport.getInstance().getLoginIntervalTimeMsg(user.getText().toString()));
        // The row's own Drawable object is set on the header icon.
        imgUser.setBackground(userImage.getBackground());
        String hideName = hideUser.getText().toString();
        // Applies the same rule as getView: an empty masked name shows the plain name.
        if (hideName == null || hideName.equals("")) {
            username.setVisibility(View.VISIBLE);
            hideUserName.setVisibility(View.GONE);
        } else {
            username.setVisibility(View.GONE);
            hideUserName.setVisibility(View.VISIBLE);
        }
        popupWindow.dismiss();
    }

    private void deleteOnClick(TextView user) {
        // Captured as final so the confirm callback, which runs later, removes the name the row
        // showed when it was tapped.
        final String username = user.getText().toString();
        // The prompt's format string gets the masked form for a phone number and the plain name
        // otherwise; the right button confirms and the left one cancels.
        new PromptDialog(sContext)
                .setPromptText(String.format(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_delete_user_trace")),
                        NBUtils.isPhoneNumber(username) ? NBUtils.hidePhone4(username) : username))
                .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_determine")))
                .setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_cancel")))
                .setViewWidth(290)
                .setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() {
                        // Cancel only closes the list and resets the arrow; nothing is removed.
                        popupWindow.dismiss();
                        imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
                    }

                    @Override
                    public void rightBtnCallback() {
                        popupWindow.dismiss();
                        imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
                        // The account is removed before the user list is read back, so allUsers
                        // already leaves this name out.
                        Passport.getInstance().removeUser(username);
                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_delete_success")));
                        LinkedList<String> allUsers = Passport.getInstance().getUsers();

                        // With no accounts left, the arrow becomes INVISIBLE and keeps its space.
                        // The header then falls back to the same no-record text and prompt that
                        // onCreate uses when there is no last user.
                        if (allUsers == null || allUsers.size() == 0) {
                            imgBottom.setVisibility(View.INVISIBLE);
                            PassportSwiftUserListAdapter.this.username.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_no_login_record")));
                            PassportSwiftUserListAdapter.this.username.setVisibility(View.VISIBLE);
                            PassportSwiftUserListAdapter.this.hideUserName.setText("");
                            PassportSwiftUserListAdapter.this.hideUserName.setVisibility(View.GONE);
                            times.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_please_use")) + sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_other_login")));
                        } else {
                            // As in onCreate, the header shows the new last user's name, time
                            // message and icon.
                            String last = Passport.getInstance().lastUser();
                            // A null or empty last user leaves the header as it was.
                            if (last != null && !last.equals("")) {
                                PassportSwiftUserListAdapter.this.username.setText(last);
                                times.setText(Passport.getInstance().getLoginIntervalTimeMsg(last));
                                imgUser.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", NBUtils.isPhoneNumber(last) ? "nb_ic_phone_yellow" : "nb_ic_user_yellow")));
                                if (NBUtils.isPhoneNumber(last)) {
                                    PassportSwiftUserListAdapter.this.hideUserName.setText(NBUtils.hidePhone4(last));
                                    PassportSwiftUserListAdapter.this.username.setVisibility(View.GONE);
                                    PassportSwiftUserListAdapter.this.hideUserName.setVisibility(View.VISIBLE);
                                } else {
                                    // For a name that is not a phone number, the masked view holds
                                    // the plain name but stays hidden.
                                    PassportSwiftUserListAdapter.this.hideUserName.setText(last);
                                    PassportSwiftUserListAdapter.this.username.setVisibility(View.VISIBLE);
                                    PassportSwiftUserListAdapter.this.hideUserName.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }).show();
    }
}
