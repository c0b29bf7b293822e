/*
 * Holds the settings for one notification popup: its type, title, description, target address,
 * size in dp, opening delay in seconds and the texts of its two buttons. Every field has a plain
 * setter and getter, and nothing is computed or checked.
 */
package com.belsano.ui.data;

/**
 * 通知弹窗 内容对象
 */
public class NBNotify {
    /**
     * Field initializers run before this body, so the defaults declared below are always replaced
     * by the arguments. Passing null for a text leaves that field null rather than empty.
     * delaySecond is stored in delay, and the two button texts in liftBtn and rightBtn.
     */
    public NBNotify(int type, String title, String content, String url, float width, float height, int delaySecond, String liftBtnText, String rightBtnText) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
        this.width = width;
        this.height = height;
        this.delay = delaySecond;
        this.liftBtn = liftBtnText;
        this.rightBtn = rightBtnText;
    }

    private int type = 1; // 通知类型 默认1
    private String title = ""; //标题栏
    private String content = ""; // 描述栏
    private String url = ""; // 跳转地址
    /**
     * Kept as a float in dp; nothing here converts it to pixels or rejects a zero or negative
     * size.
     */
    private float width = 0; // 弹窗宽度 dp为单位
    private float height = 0; // 弹窗高度 dp为单位
    private int delay = 0; //打开时延 默认0秒
    private String liftBtn = ""; //左侧按钮 默认为空（空则View.GONE）
    private String rightBtn = ""; //右侧按钮 默认为空（空则View.GONE）

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setLiftBtn(String liftBtn) {
        this.liftBtn = liftBtn;
    }

    public void setRightBtn(String rightBtn) {
        this.rightBtn = rightBtn;
    }

    public String getContent() {
        return content;
    }

    public int getDelay() {
        return delay;
    }

    public float getHeight() {
        return height;
    }

    public String getLiftBtn() {
        return liftBtn;
    }

    public String getRightBtn() {
        return rightBtn;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public float getWidth() {
        return width;
    }
}
