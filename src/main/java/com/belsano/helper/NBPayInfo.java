/*
 * Holds one payment request, filled through setters and read back through getters by whatever
 * implements pay(NBPayInfo). Text fields start empty and both counts start at 1, while the order
 * id and goods id start null and the amount at 0. Unset values therefore show up as null, blank or
 * 0 in toString.
 */
package com.belsano.helper;

import java.lang.reflect.Field;

public class NBPayInfo {
    private String mCpOrderId; // CP订单号
    private String mGoodsId; // 订单商品ID
    /**
     * Plain int with no range check, so any value, including 0 or negative, is stored as given.
     */
    private int mOrderAmount; // 订单金额
    private String mGoodsName = ""; // 商品名称，例如月卡
    private String mGoodsDesc = ""; // 商品描述，例如1钻石-元宝
    private String mUnitName = ""; // 商品单位比如元宝,钻石
    /**
     * Stored as given, with no check that it is positive.
     */
    private int mGoodsNum = 1; // 商品数量
    private int mGoinNum = 1; // 游戏支付货币数量
    /**
     * Only stored and returned by this class, with no length or format checks.
     */
    private String mCpExtra = ""; // CP的附加字段，发货时透传给cp
    private String mSdkExtra = ""; // SDK的附加字段

    public NBPayInfo() { }

    public void setCpOrderId(String mCpOrderId) {
        this.mCpOrderId = mCpOrderId;
    }

    public void setOrderAmount(int mOrderAmount) {
        this.mOrderAmount = mOrderAmount;
    }

    public void setGoodsId(String mGoodsId) {
        this.mGoodsId = mGoodsId;
    }

    public void setGoodsName(String mGoodsName) {
        this.mGoodsName = mGoodsName;
    }

    public void setGoodsDesc(String mGoodsDesc) {
        this.mGoodsDesc = mGoodsDesc;
    }

    public void setUnitName(String mUnitName) {
        this.mUnitName = mUnitName;
    }

    public void setGoodsNum(int mGoodsNum) {
        this.mGoodsNum = mGoodsNum;
    }

    public void setGoinNum(int mGoinNum) {
        this.mGoinNum = mGoinNum;
    }

    public void setCpExtra(String mCpExtra) {
        this.mCpExtra = mCpExtra;
    }

    public void setSdkExtra(String mSdkExtra) {
        this.mSdkExtra = mSdkExtra;
    }

    /**
     * Builds name:value pairs by reflection over the runtime class's declared fields, in whatever
     * order reflection returns them, each followed by a comma, for example
     * NBPayInfo:{mCpOrderId:A1,...,mSdkExtra:,}. Any exception during reflection returns the fixed
     * message instead.
     */
    @Override
    public String toString() {
        try {
            String str = "NBPayInfo:{";
            Field[] fields = this.getClass().getDeclaredFields();
            Field f;
            for (int i = 0; i < fields.length; i++) {
                f = fields[i];
                str += f.getName() + ":" + f.get(this) + ",";
            }
            str += "}";
            return str;
        } catch (Exception e) {
            return "NBPayInfo.class toString() Exception";
        }
    }

    /**
     * Getters return the stored references directly; string fields that were never set read back
     * as empty, except the two ids, which read null.
     */
    public String getCpExtra() {
        return mCpExtra;
    }

    public String getCpOrderId() {
        return mCpOrderId;
    }

    public int getGoinNum() {
        return mGoinNum;
    }

    public String getGoodsDesc() {
        return mGoodsDesc;
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    public String getGoodsName() {
        return mGoodsName;
    }

    public int getGoodsNum() {
        return mGoodsNum;
    }

    public int getOrderAmount() {
        return mOrderAmount;
    }

    public String getSdkExtra() {
        return mSdkExtra;
    }

    public String getUnitName() {
        return mUnitName;
    }
}
