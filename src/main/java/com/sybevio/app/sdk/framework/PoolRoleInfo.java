/*
 * Plain holder for one report of the game's role, passed to PoolProxy.submitRoleData. Every field
 * is a string stored exactly as set, with no parsing or checks. Nothing compares callType against
 * the three values listed in the class comment, so any string is kept. The level and time fields
 * likewise stay text, so the numbers in them are never checked. Fields never set remain null.
 */
package com.sybevio.app.sdk.framework;

/** The game's role data; callType "1" enter game, "2" role created, "3" level up. */
public class PoolRoleInfo {
    private String callType;
    private String serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String roleCTime;
    private String moneyType;

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }
}
