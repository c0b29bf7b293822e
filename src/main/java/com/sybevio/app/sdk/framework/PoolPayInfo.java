/*
 * Mutable holder for one pay request, all as strings with no parsing or checks. PoolPayCreateOrder
 * copies each field into the create-order body under the same key name, except serverID, which is
 * sent as "serverID". The amount goes out exactly as set, so "6" is sent as "6", not converted to
 * fen or a number. Unset fields stay null and are left out of that body.
 */
package com.sybevio.app.sdk.framework;

/** The game's pay request; amount is in yuan. */
public class PoolPayInfo {
    private String amount;
    private String productName;
    private String productDesc;
    private String custom;
    private String serverID;
    private String serverName;
    private String roleName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
