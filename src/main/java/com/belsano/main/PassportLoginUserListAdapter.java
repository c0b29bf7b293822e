/*
 * Backs the list of saved login accounts. Each row shows either the masked or the plain user name
 * and forwards taps to a PassportLoginUserListListener. Tapping a name reports both texts through
 * selectedClick. Tapping the delete icon or its container opens a confirmation dialog whose
 * confirm button removes the account through Passport and reports deleteOverClick, plus
 * setUserNull once Passport holds no users.
 */
package com.belsano.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.data.PassportUserListData;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.LinkedList;

public class PassportLoginUserListAdapter extends BaseAdapter {

    /**
     * The list passed to the constructor, kept as the same object; getCount, getItem and getView
     * all index into it by position, and the adapter itself never adds or removes entries.
     */
    private LinkedList<PassportUserListData> mData;

    private Context sContext;

    /**
     * selectedClick receives the plain and masked names of the tapped row; deleteOverClick fires
     * after either dialog button; setUserNull fires after a confirmed removal leaves no users.
     */
    public interface PassportLoginUserListListener {
        void selectedClick(String userName, String hideUserName);

        void setUserNull();

        void deleteOverClick();
    }

    /**
     * May be null; every call site checks it before use, so a missing listener only silences the
     * callbacks.
     */
    private PassportLoginUserListListener listener;

    public PassportLoginUserListAdapter(LinkedList<PassportUserListData> data,
                                        Context context, PassportLoginUserListListener listener) {
        this.mData = data;
        this.sContext = context;
        this.listener = listener;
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
        // The position doubles as the id, so an entry's id shifts whenever an earlier entry leaves
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so every call builds a fresh row and the click lambdas below
        // capture that row's own views.
        View view = LayoutInflater.from(sContext).inflate(
                GetResourceIDUtils.getResourceId(sContext, "layout", "passport_username_list_item"), parent, false);

        ImageView imgDelete = view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgDelete"));
        TextView username = view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "userTv"));
        TextView userHideTv = view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "userHideTv"));
        RelativeLayout rlDelete = view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "rlDelete"));

        imgDelete.setBackgroundResource(mData.get(position).getDeleteIcon());//设置删除图标
        username.setText(mData.get(position).getUserName());  //用户名
        userHideTv.setText(mData.get(position).getHideUserName());//隐藏后的用户名
        // Whether the masked text is empty picks which view shows: any masked text hides the plain
        // name, while an empty masked name shows the plain one.
        if (userHideTv.getText().length() > 0) {
            userHideTv.setVisibility(View.VISIBLE);
            username.setVisibility(View.GONE);
        } else {
            userHideTv.setVisibility(View.GONE);
            username.setVisibility(View.VISIBLE);
        }

        // Both text views report the same pair, so the listener receives the plain name even when
        // only the masked text is visible.
        username.setOnClickListener(v -> selectedOnClick(username, userHideTv));
        userHideTv.setOnClickListener(v -> selectedOnClick(username, userHideTv));
        // Deletion reads the plain name from userTv, which still holds its text while hidden with
        // GONE.
        imgDelete.setOnClickListener(v -> deleteOnClick(username));
        rlDelete.setOnClickListener(v -> deleteOnClick(username));

        return view;

    }

    private void selectedOnClick(TextView user, TextView hideUser) {
        if (listener != null) {
            listener.selectedClick(user.getText().toString(), hideUser.getText().toString());
        }
    }

    private void deleteOnClick(TextView user) {
        // Captured as final so the dialog's confirm callback removes exactly the name shown when
        // delete was tapped.
        final String userName = user.getText().toString();
        String msg;
        // Phone numbers go through NBUtils.hidePhone4 before being put into the
        // nb_delete_user_trace prompt; any other name is inserted unchanged.
        if (NBUtils.isPhoneNumber(userName)) {
            msg = String.format(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_delete_user_trace")), NBUtils.hidePhone4(userName));
        } else {
            msg = String.format(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_delete_user_trace")), userName);
        }
        final PromptDialog promptDialog = new PromptDialog(sContext);

        promptDialog.setPromptText(msg)
                .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_determine")))
                .setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_cancel")))
                .setViewWidth(290)
                .setDialogClickListener(new PromptDialog.onLister() {
                    // The left button only reports deleteOverClick and removes nothing.
                    @Override
                    public void liftBtnCallback() {
                        if (listener != null) {
                            listener.deleteOverClick();
                        }
                    }

                    @Override
                    public void rightBtnCallback() {
                        // Removal is keyed by the plain user name. The toast and deleteOverClick
                        // follow, and only then are the remaining users checked.
                        Passport.getInstance().removeUser(userName);
                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_delete_success")));
                        if (listener != null) {
                            listener.deleteOverClick();
                        }
                        Passport passport = Passport.getInstance();

                        LinkedList<String> userList = passport.getUsers();
                        // A null list and an empty list both count as no remaining users.
                        if (userList == null || userList.size() == 0) {
                            if (listener != null) {
                                listener.setUserNull();
                            }
                        }
                    }
                }).show();
    }

}
