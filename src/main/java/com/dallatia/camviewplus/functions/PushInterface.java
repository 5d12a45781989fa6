package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Outcome of a push operation on a device: type 1 is subscribe, 0 is unsubscribe.
 */
public interface PushInterface {
    void operationSucceed(RSDevice device, int type);

    void operationFailed(RSDevice device, int type);
}
