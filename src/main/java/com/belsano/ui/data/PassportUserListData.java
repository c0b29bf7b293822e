/*
 * Describes one row of the account list: the account name, a delete-icon resource id and a masked
 * name derived at construction.
 */
package com.belsano.ui.data;

import com.belsano.helper.utils.NBUtils;

public class PassportUserListData {

    public PassportUserListData(String userName, int deleteIcon) {
        this.userName = userName;
        this.deleteIcon = deleteIcon;
        // Stays empty unless NBUtils reports a phone number. Later setUserName calls leave this
        // value unchanged, so renaming needs a matching setHideUserName call.
        this.hideUserName = NBUtils.isPhoneNumber(userName) ? NBUtils.hidePhone4(userName) : "";
    }

    // 用户名称
    private String userName;
    // 隐藏手机号
    private String hideUserName;
    // 删除Icon
    private int deleteIcon;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeleteIcon(int deleteIcon) {
        this.deleteIcon = deleteIcon;
    }

    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }

    public int getDeleteIcon() {
        return deleteIcon;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public String getUserName() {
        return userName;
    }
}
