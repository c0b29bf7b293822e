/*
 * Ad event kinds for adRecord, each returning its lowercase string name through an overridden
 * getEventType.
 */
package com.belsano.helper;

public enum EventType {
    START_PLAY { public String getEventType() { return "start_play";}},  //开始播放
    BAR_CLICK { public String getEventType() { return "bar_click";}},    //用户点击
    COMPLETE_PLAY {public String getEventType() { return "complete_play";}};    //完成播放

    public abstract String getEventType();
}
