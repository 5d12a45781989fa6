package com.dallatia.camviewplus.model.data;

/**
 * An event for the EventBus: its type and an optional value.
 */
public class ActionEvent {
    private final RSDefine.ActionEventType type;
    private final Object data;

    public ActionEvent(RSDefine.ActionEventType type) {
        this(type, null);
    }

    public ActionEvent(RSDefine.ActionEventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public RSDefine.ActionEventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
