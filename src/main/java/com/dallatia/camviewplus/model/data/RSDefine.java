package com.dallatia.camviewplus.model.data;

public class RSDefine {
    /** Events posted on the EventBus; the value also serves as an intent action. */
    public enum ActionEventType {
        ObserveExitApp,
        ObserveForeground,
        ObserveBackground,
        ProcessPlayBackgroudAlarmVideo;

        public String getValue() {
            return name();
        }
    }

    /** Alarm types that the pushes carry as numbers. */
    public enum RSAlarmType {
        INTF_FACE_ALARM_E(14);

        private final int value;

        RSAlarmType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
