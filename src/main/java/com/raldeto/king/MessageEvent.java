/*
 * Carries an EventType category plus an optional text payload. The one-argument constructor leaves
 * eventMsg null, and setters can change both fields afterwards.
 */
package com.raldeto.king;

public class MessageEvent {
    public MessageEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public MessageEvent(EventType eventType, String eventMsg) {
        this.eventType = eventType;
        this.eventMsg = eventMsg;
    }

    public enum EventType {
        START_MUST_RES_DOWNLOAD,
        MUST_RES_DOWNLOAD_FINISH,
        UPDATE_DOWNLOAD_PROGRESS,
        SHOW_TIPS
    }

    private EventType eventType;
    private String eventMsg;

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

    public String getEventMsg() {
        return eventMsg;
    }
}
