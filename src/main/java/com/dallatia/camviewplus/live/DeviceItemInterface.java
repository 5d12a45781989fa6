package com.dallatia.camviewplus.live;

/**
 * What a device row of the live list asks of its screen.
 */
public interface DeviceItemInterface {
    /** The device row at pos was clicked: expand or collapse it. */
    void onDeviceClicked(int pos);
}
