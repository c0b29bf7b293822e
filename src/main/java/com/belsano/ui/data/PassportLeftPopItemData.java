/*
 * Carries one side-menu entry: its keyword, target address, icon setting, open mode, red-dot flag,
 * caption text and whether it shows by default. The values pass through unchanged; no field is
 * parsed, validated or derived from another.
 */
package com.belsano.ui.data;

/**
 * 侧边栏数据对应数据类
 */
public class PassportLeftPopItemData {

    /**
     * The only constructor sets all seven fields, so none is left at the Java default of null or
     * false. The boolean setters are named setRedPoint and setDefaultShow, while their getters use
     * the is prefix.
     */
    public PassportLeftPopItemData(String keyword, String url, String icon, String target, boolean isRedPoint, String desc, boolean isDefaultShow) {
        this.keyword = keyword;
        this.url = url;
        this.icon = icon;
        this.target = target;
        this.isRedPoint = isRedPoint;
        this.desc = desc;
        this.isDefaultShow = isDefaultShow;
    }

    //默认关键词
    private String keyword;
    //跳转地址
    private String url;
    //显示图标配置
    private String icon;
    //打开方式
    private String target;
    //红点显示配置
    private boolean isRedPoint;
    //下方显示说明文字
    private String desc;
    //是否默认显示
    private boolean isDefaultShow;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setRedPoint(boolean redPoint) {
        isRedPoint = redPoint;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDefaultShow(boolean defaultShow) {
        isDefaultShow = defaultShow;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefaultShow() {
        return isDefaultShow;
    }

    public boolean isRedPoint() {
        return isRedPoint;
    }
}
