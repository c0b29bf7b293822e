// Stand-in for the Xiaomi game-center SDK's order: the game's order id, user info and amount (yuan).
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
    private String mCpOrderId;
    private String mCpUserInfo;
    private int mAmount;

    public void setCpOrderId(String cpOrderId) {
        mCpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        mCpUserInfo = cpUserInfo;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }
}
