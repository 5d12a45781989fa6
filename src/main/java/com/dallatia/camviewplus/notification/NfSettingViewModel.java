package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.PushInterface;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.utils.product.ProductSelector;

/**
 * The notification switch and alarm type icon of a device row: the user's switch change
 * subscribes or unsubscribes the device's alarm pushes, and the switch follows the outcome.
 */
public class NfSettingViewModel implements PushInterface {
    public final RSDevice rsDevice;
    public final ObservableField<Boolean> obserSupportAlarmSetting;
    private final DallaTiaPushUtil pushUtil;
    private boolean switchTouched;

    public NfSettingViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        obserSupportAlarmSetting = new ObservableField<>(ProductSelector.current.isSupportRSPush());
        pushUtil = new DallaTiaPushUtil(DallaTiaApplication.getInstance(), this);
    }

    /** Marks the next check change of the switch as the user's own. */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        switchTouched = true;
        return false;
    }

    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        if (!switchTouched) {
            return;
        }
        switchTouched = false;
        if (isChecked) {
            pushUtil.addPushDevice(rsDevice);
        } else {
            pushUtil.removePushDevice(rsDevice);
        }
    }

    public void alarmTypeSetting(View view) {
        Intent intent = new Intent(view.getContext(), AlarmTypeSettingActivity.class);
        intent.putExtra(AlarmTypeSettingActivity.EXTRA_DEVICE_KEY, rsDevice.getModel().getPrimaryKey());
        view.getContext().startActivity(intent);
    }

    @Override
    public void operationSucceed(RSDevice device, int type) {
        setPushOn(device, type == 1);
    }

    @Override
    public void operationFailed(RSDevice device, int type) {
        setPushOn(device, type != 1);
    }

    private static void setPushOn(RSDevice device, boolean on) {
        device.pushOnObservable.set(on);
        // set notifies only on a change, and the switch that the user flipped must follow too
        device.pushOnObservable.notifyChange();
        device.getModel().setPushOn(on ? 1 : 0);
        GreenDaoHelper.getDeviceModelDao().update(device.getModel());
    }
}
