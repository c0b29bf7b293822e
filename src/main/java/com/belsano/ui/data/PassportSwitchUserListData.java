/*
 * Describes one row of the switch-account list: the account name, the last-login text, the avatar
 * and delete-icon resource ids, plus a masked form of the name.
 */
package com.belsano.ui.data;

import com.belsano.helper.utils.NBUtils;

public class PassportSwitchUserListData {

    public PassportSwitchUserListData(String userName, String timeMsg, int userIcon, int deleteIcon) {
        this.userName = userName;
        this.deleteIcon = deleteIcon;
        this.timeMsg = timeMsg;
        this.userIcon = userIcon;
        // The masked name is computed once here through NBUtils. A name that passes isPhoneNumber
        // gets its hidePhone4 form; any other name gets an empty string. setUserName does not
        // recompute it, so code that renames a row must also call setHideUserName.
        this.hideUserName = NBUtils.isPhoneNumber(userName) ? NBUtils.hidePhone4(userName) : "";
    }

    // 用户名称
    private String userName;
    // 隐藏手机号
    private String hideUserName;
    // 上次登录时间信息
    private String timeMsg;
    // 用户头像
    private int userIcon;
    // 删除Icon
    private int deleteIcon;

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    public void setUserIcon(int userIcon) {
        this.userIcon = userIcon;
    }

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

    public String getTimeMsg() {
        return timeMsg;
    }

    public int getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }
}
