/*
 * Binds one device row of a live list to two view models. A LiveDeviceItemViewModel supplies the
 * device name, online state, expand icon and alarm switch, and an NfSettingViewModel drives a
 * second switch and an alarm-type icon. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the values the set bits touch, re-registers observers on whatever objects the view models
 * now hold, and pushes the results into the views. Row clicks return through numbered callbacks,
 * while switch and icon events go through cached listener wrappers; every access to mDirtyFlags
 * holds the instance lock.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;
import com.dallatia.camviewplus.utils.product.ProductConfig;
import com.dallatia.camviewplus.utils.product.ProductSelector;

/**
 * Implementing both callback interfaces lets the three row listeners built in the constructor call
 * back into _internalCallbackOnClick and _internalCallbackOnLongClick, each tagged with its source
 * id.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements OnClickListener.ClickCallback, OnLongClickListener.LongClickCallback {

    /**
     * Both tables are null, so mapBindings locates the layout's views only through their binding
     * tags and includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The RelativeLayout at bindings[3] has no field in the parent binding class, so it is held
     * here to receive the click listener with source id 3.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Long-click listener with source id 2, set on rlDevice during a full refresh.
     */
    @Nullable
    private final View.OnLongClickListener mCallback11;
    /**
     * Click listener with source id 3, set on mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Click listener with source id 1, set on rlDevice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Listener wrappers are created lazily on the first bind that needs them and then reused; each
     * bind points them at the current view model through setValue.
     */
    private OnCheckedChangeListenerImpl1 mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener;
    private OnTouchListenerImpl mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener;
    private OnTouchListenerImpl1 mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
    /**
     * Bit layout: 0x1 to 0x200 are the observed fields, each at 1 << localFieldId (id 6 gives
     * 0x40, the alarm-switch field); 0x400 means a new NfSettingVM; 0x800 means a full refresh.
     * Higher bits are added only inside executeBindings. The start value -1 is replaced by 0x800
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 8 tagged views at indices 0 to 7 from the root and hands the array
     * to the private constructor.
     */
    public LiveDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed slots, matching localFieldId 0 to 9 in onFieldChange. The
        // views are passed to the parent in the order its fields expect.
        super(bindingComponent, root, 10
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.alarmSwitch.setTag(null);
        this.alarmsettingSwitch.setTag(null);
        this.cbDev.setTag(null);
        this.ivAlarmsettingAlarmtypesetting.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDevice.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        // The source ids select the branch at click time: 1 is a row click, 2 a row long click and
        // 3 a click on mboundView3.
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x800 belongs to every mask tested in
                // executeBindings, so any pending bit it overwrites is covered anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 14 map to the two setters. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.NfSettingViewModel) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.NfSettingViewModel NfSettingVM) {
        // The NfSettingVM object itself is never registered. Only its nested observables,
        // registered during executeBindings, cause later rebinds.
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            // 0x400 is part of every NfSettingVM mask (0xc04, 0xc19, 0xc18, 0xc11, 0xc00), so a
            // new VM redoes all of its reads and listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceItemViewModel ViewModel) {
        // Registering under slot 9 replaces the previous view model's registration. Its change
        // notifications then reach onChangeViewModel, which sets the same 0x200 bit as this
        // setter.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. The cast matches the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeNfSettingVMRsDevicePushOnObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNfSettingVMObserSupportAlarmSetting((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNfSettingVMRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNfSettingVMRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 5 :
                return onChangeViewModelMExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRsDeviceMAlarmSwitch((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 9 :
                return onChangeViewModel((com.dallatia.camviewplus.live.LiveDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(android.databinding.ObservableField<java.lang.Boolean> NfSettingVMRsDevicePushOnObservable, int fieldId) {
        // ObservableField reports a value change with id 0. Any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMObserSupportAlarmSetting(android.databinding.ObservableField<java.lang.Boolean> NfSettingVMObserSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDeviceIsConnected(android.databinding.ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to rsDevice sets 0x10, which falls in 0xc19. The next bind therefore re-reads
     * pushOnObservable and isConnected and re-registers them.
     */
    private boolean onChangeNfSettingVMRsDevice(com.dallatia.camviewplus.model.data.RSDevice NfSettingVMRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(android.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(android.databinding.ObservableField<java.lang.Boolean> ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(android.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 falls in 0xbc2, so the next bind calls getRsDevice() again and re-registers the name,
     * alarm switch and connection fields.
     */
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a change notification from the view model redoes every
     * view-model read, including getRsDevice().
     */
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.LiveDeviceItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are updated sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep one pass consistent even if a setter runs while it is in progress.
        NfSettingViewModel nfSettingVM = mNfSettingVM;
        LiveDeviceItemViewModel viewModel = mViewModel;

        // read product config: show notification setting in live view
        long showNfSettingFlags = dirtyFlags & 0xc04L;
        boolean showNfSettingInLive;
        int alarmsettingSwitchVisibility;
        // 0xc04 means a full refresh, a new NfSettingVM or a change to its
        // obserSupportAlarmSetting. ProductSelector.current is not observed, so a change to it
        // shows only on one of those events. A null config counts as hiding the setting.
        if (showNfSettingFlags != 0L) {
            ProductConfig productConfig = ProductSelector.current;
            if (productConfig != null) {
                showNfSettingInLive = productConfig.isShowNfSettingInLive();
            } else {
                showNfSettingInLive = false;
            }
            // The result becomes 0x8000 (show) or 0x4000 (hide). 0x8000 later decides whether
            // obserSupportAlarmSetting is read at all.
            if (showNfSettingFlags != 0L) {
                if (showNfSettingInLive) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= showNfSettingInLive ? 0x20000000L : 0x10000000L;
            }
            // Example: a full refresh with a config that hides the setting gives GONE. When only
            // 0x4 or 0x400 is set, the value is VISIBLE but unused, because the switch visibility
            // is written only under 0x800.
            alarmsettingSwitchVisibility = (dirtyFlags & 0x800L) != 0L && !showNfSettingInLive ? View.GONE : View.VISIBLE;
        } else {
            alarmsettingSwitchVisibility = 0;
            showNfSettingInLive = false;
        }

        // read NfSettingVM listeners and NfSettingVM.rsDevice
        boolean nfSettingVMRsDevicePushOn;
        boolean nfSettingVMRsDeviceConnected;
        OnTouchListenerImpl nfSettingVMOnSwitchTouch;
        OnCheckedChangeListenerImpl nfSettingVMOnSwitchChange;
        OnClickListenerImpl nfSettingVMAlarmTypeSetting;
        // 0xc19 covers a full refresh, a new NfSettingVM, an rsDevice swap, pushOn changes and
        // isConnected changes.
        if ((dirtyFlags & 0xc19L) != 0L) {
            // Listeners are rebuilt only for a new VM or a full refresh. With a null VM both stay
            // null, which clears them from the switch later.
            if ((dirtyFlags & 0xc00L) != 0L && nfSettingVM != null) {
                OnTouchListenerImpl touchListener;
                if (mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                    touchListener = new OnTouchListenerImpl();
                    mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = touchListener;
                } else {
                    touchListener = mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener;
                }
                nfSettingVMOnSwitchTouch = touchListener.setValue(nfSettingVM);
                OnCheckedChangeListenerImpl checkedChangeListener;
                if (mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    checkedChangeListener = new OnCheckedChangeListenerImpl();
                    mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = checkedChangeListener;
                } else {
                    checkedChangeListener = mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
                }
                nfSettingVMOnSwitchChange = checkedChangeListener.setValue(nfSettingVM);
            } else {
                nfSettingVMOnSwitchTouch = null;
                nfSettingVMOnSwitchChange = null;
            }
            // 0xc18 narrows the 0xc19 set to everything except pushOn changes. It gates both the
            // alarm-type click listener and the connection state.
            long alarmTypeSettingFlags = dirtyFlags & 0xc18L;
            if (alarmTypeSettingFlags != 0L && nfSettingVM != null) {
                OnClickListenerImpl clickListener;
                if (mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = clickListener;
                } else {
                    clickListener = mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener;
                }
                nfSettingVMAlarmTypeSetting = clickListener.setValue(nfSettingVM);
            } else {
                nfSettingVMAlarmTypeSetting = null;
            }
            RSDevice nfSettingVMRsDevice;
            if (nfSettingVM != null) {
                nfSettingVMRsDevice = nfSettingVM.rsDevice;
            } else {
                nfSettingVMRsDevice = null;
            }
            // Registering on each pass makes observation follow whatever rsDevice currently holds.
            // A null value leaves slot 4 unobserved.
            updateRegistration(4, nfSettingVMRsDevice);
            if ((dirtyFlags & 0xc11L) != 0L) {
                ObservableField<Boolean> pushOnObservable;
                if (nfSettingVMRsDevice != null) {
                    pushOnObservable = nfSettingVMRsDevice.pushOnObservable;
                } else {
                    pushOnObservable = null;
                }
                updateRegistration(0, pushOnObservable);
                // safeUnbox turns a null Boolean into false, so a device with no pushOn value
                // shows the switch unchecked.
                nfSettingVMRsDevicePushOn = ViewDataBinding.safeUnbox(pushOnObservable != null ? pushOnObservable.get() : null);
            } else {
                nfSettingVMRsDevicePushOn = false;
            }
            if (alarmTypeSettingFlags != 0L) {
                ObservableBoolean isConnected;
                if (nfSettingVMRsDevice != null) {
                    isConnected = nfSettingVMRsDevice.isConnected;
                } else {
                    isConnected = null;
                }
                updateRegistration(3, isConnected);
                boolean connected;
                if (isConnected != null) {
                    // A missing rsDevice or isConnected counts as disconnected.
                    connected = isConnected.get();
                } else {
                    connected = false;
                }
                if (alarmTypeSettingFlags != 0L) {
                    dirtyFlags |= connected ? 0x20000L : 0x10000L;
                }
                nfSettingVMRsDeviceConnected = connected;
            } else {
                nfSettingVMRsDeviceConnected = false;
            }
        } else {
            nfSettingVMAlarmTypeSetting = null;
            nfSettingVMOnSwitchTouch = null;
            nfSettingVMOnSwitchChange = null;
            nfSettingVMRsDeviceConnected = false;
            nfSettingVMRsDevicePushOn = false;
        }

        // read ViewModel listeners, ViewModel.mExpanded and ViewModel.rsDevice
        OnCheckedChangeListenerImpl1 viewModelOnSwitchChange;
        RSDevice viewModelRsDevice;
        boolean viewModelRsDeviceConnected;
        Drawable deviceStatusDrawable;
        String deviceName;
        Drawable expandDrawable;
        boolean alarmSwitchClickable;
        OnTouchListenerImpl1 viewModelOnSwitchTouch;
        boolean alarmSwitchChecked;
        int deviceTextColor;
        // 0xbe2 covers a full refresh, the view model, its rsDevice, and the device's connection,
        // alarm switch, expanded state and name fields.
        if ((dirtyFlags & 0xbe2L) != 0L) {
            // 0xa20 is a full refresh, a new view model or an mExpanded change.
            long expandedFlags = dirtyFlags & 0xa20L;
            if (expandedFlags != 0L) {
                ObservableBoolean viewModelMExpanded;
                if (viewModel != null) {
                    viewModelMExpanded = viewModel.mExpanded;
                } else {
                    viewModelMExpanded = null;
                }
                updateRegistration(5, viewModelMExpanded);
                boolean expanded;
                if (viewModelMExpanded != null) {
                    expanded = viewModelMExpanded.get();
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= expanded ? 0x200000L : 0x100000L;
                }
                ImageView expandView;
                int expandRes;
                // Expanded shows ic_expanded on cbDev and collapsed shows ic_collapsed. A null
                // view model counts as collapsed.
                if (expanded) {
                    expandView = this.cbDev;
                    expandRes = R.drawable.ic_expanded;
                } else {
                    expandView = this.cbDev;
                    expandRes = R.drawable.ic_collapsed;
                }
                expandDrawable = getDrawableFromResource(expandView, expandRes);
            } else {
                expandDrawable = null;
            }
            // Like the NfSettingVM listeners, these are rebuilt only for a new view model or a
            // full refresh.
            if ((dirtyFlags & 0xa00L) != 0L && viewModel != null) {
                OnTouchListenerImpl1 touchListener;
                if (mViewModelOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                    touchListener = new OnTouchListenerImpl1();
                    mViewModelOnSwitchTouchAndroidViewViewOnTouchListener = touchListener;
                } else {
                    touchListener = mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
                }
                viewModelOnSwitchTouch = touchListener.setValue(viewModel);
                OnCheckedChangeListenerImpl1 checkedChangeListener;
                if (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    checkedChangeListener = new OnCheckedChangeListenerImpl1();
                    mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = checkedChangeListener;
                } else {
                    checkedChangeListener = mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
                }
                viewModelOnSwitchChange = checkedChangeListener.setValue(viewModel);
            } else {
                viewModelOnSwitchTouch = null;
                viewModelOnSwitchChange = null;
            }
            // rsDevice is fetched through getRsDevice() whenever the device or any of its three
            // observed fields changed, since each nested read needs it.
            if ((dirtyFlags & 0xbc2L) != 0L) {
                if (viewModel != null) {
                    viewModelRsDevice = viewModel.getRsDevice();
                } else {
                    viewModelRsDevice = null;
                }
                updateRegistration(8, viewModelRsDevice);
                if ((dirtyFlags & 0xb02L) != 0L) {
                    ObservableField<String> deviceNameObservable;
                    if (viewModelRsDevice != null) {
                        deviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    } else {
                        deviceNameObservable = null;
                    }
                    updateRegistration(1, deviceNameObservable);
                    if (deviceNameObservable != null) {
                        deviceName = deviceNameObservable.get();
                    } else {
                        deviceName = null;
                    }
                } else {
                    deviceName = null;
                }
                // A null mAlarmSwitch value unboxes to false, so the switch shows unchecked.
                if ((dirtyFlags & 0xb40L) != 0L) {
                    ObservableField<Boolean> viewModelRsDeviceMAlarmSwitch;
                    if (viewModelRsDevice != null) {
                        viewModelRsDeviceMAlarmSwitch = viewModelRsDevice.mAlarmSwitch;
                    } else {
                        viewModelRsDeviceMAlarmSwitch = null;
                    }
                    updateRegistration(6, viewModelRsDeviceMAlarmSwitch);
                    alarmSwitchChecked = ViewDataBinding.safeUnbox(viewModelRsDeviceMAlarmSwitch != null ? viewModelRsDeviceMAlarmSwitch.get() : null);
                } else {
                    alarmSwitchChecked = false;
                }
                long connectedFlags = dirtyFlags & 0xb80L;
                if (connectedFlags != 0L) {
                    ObservableBoolean isConnected;
                    if (viewModelRsDevice != null) {
                        isConnected = viewModelRsDevice.isConnected;
                    } else {
                        isConnected = null;
                    }
                    updateRegistration(7, isConnected);
                    if (isConnected != null) {
                        viewModelRsDeviceConnected = isConnected.get();
                    } else {
                        viewModelRsDeviceConnected = false;
                    }
                    if (connectedFlags != 0L) {
                        if (viewModelRsDeviceConnected) {
                            // Among these bits, 0x80000 is tested below to decide whether to query
                            // alarm-switch support. It is set only when the device is connected.
                            dirtyFlags |= 0x2000L | 0x80000L | 0x800000L | 0x80000000L;
                        } else {
                            dirtyFlags |= 0x1000L | 0x40000L | 0x400000L | 0x40000000L;
                        }
                    }
                    ImageView statusView;
                    int statusRes;
                    if (viewModelRsDeviceConnected) {
                        statusView = this.ivDeviceStatus;
                        statusRes = R.drawable.ic_device_online;
                    } else {
                        statusView = this.ivDeviceStatus;
                        statusRes = R.drawable.ic_device_offline;
                    }
                    // Offline pairs ic_device_offline with item_offline_text_color. The alarm
                    // switch is clickable only while connected.
                    deviceStatusDrawable = getDrawableFromResource(statusView, statusRes);
                    if (viewModelRsDeviceConnected) {
                        deviceTextColor = getColorFromResource(tvDevice, R.color.item_text_color);
                    } else {
                        deviceTextColor = getColorFromResource(tvDevice, R.color.item_offline_text_color);
                    }
                    alarmSwitchClickable = viewModelRsDeviceConnected;
                } else {
                    deviceStatusDrawable = null;
                    viewModelRsDeviceConnected = false;
                    alarmSwitchClickable = false;
                    deviceTextColor = 0;
                }
            } else {
                deviceStatusDrawable = null;
                viewModelRsDevice = null;
                deviceName = null;
                viewModelRsDeviceConnected = false;
                alarmSwitchClickable = false;
                alarmSwitchChecked = false;
                deviceTextColor = 0;
            }
        } else {
            deviceStatusDrawable = null;
            viewModelOnSwitchChange = null;
            viewModelOnSwitchTouch = null;
            viewModelRsDevice = null;
            expandDrawable = null;
            deviceName = null;
            viewModelRsDeviceConnected = false;
            alarmSwitchClickable = false;
            alarmSwitchChecked = false;
            deviceTextColor = 0;
        }

        // read ViewModel.rsDevice.checkIsSupportAlarmSwitch()
        boolean supportAlarmSwitch;
        // Because 0x80000 needs a connected device in this pass, checkIsSupportAlarmSwitch is
        // never called for an offline device.
        if ((dirtyFlags & 0x80000L) != 0L && viewModelRsDevice != null) {
            supportAlarmSwitch = viewModelRsDevice.checkIsSupportAlarmSwitch();
        } else {
            supportAlarmSwitch = false;
        }

        // read NfSettingVM.obserSupportAlarmSetting.get()
        Boolean supportAlarmSetting;
        // obserSupportAlarmSetting is read and registered only when the product config shows the
        // notification setting in the live view.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ObservableField<Boolean> obserSupportAlarmSetting;
            if (nfSettingVM != null) {
                obserSupportAlarmSetting = nfSettingVM.obserSupportAlarmSetting;
            } else {
                obserSupportAlarmSetting = null;
            }
            updateRegistration(2, obserSupportAlarmSetting);
            if (obserSupportAlarmSetting != null) {
                supportAlarmSetting = obserSupportAlarmSetting.get();
            } else {
                supportAlarmSetting = null;
            }
        } else {
            supportAlarmSetting = null;
        }

        long alarmTypeSettingVisibilityFlags = dirtyFlags & 0xc04L;
        int alarmTypeSettingVisibility;
        if (alarmTypeSettingVisibilityFlags != 0L) {
            // Example: config shows it and the value is TRUE gives VISIBLE. Config shows it and
            // the value is null unboxes to false and gives GONE. Config hides it gives FALSE and
            // GONE.
            boolean showAlarmTypeSetting = ViewDataBinding.safeUnbox(showNfSettingInLive ? supportAlarmSetting
                    : Boolean.FALSE);
            if (alarmTypeSettingVisibilityFlags != 0L) {
                dirtyFlags |= showAlarmTypeSetting ? 0x8000000L : 0x4000000L;
            }
            if (!showAlarmTypeSetting) {
                alarmTypeSettingVisibility = View.GONE;
            } else {
                alarmTypeSettingVisibility = View.VISIBLE;
            }
        } else {
            alarmTypeSettingVisibility = 0;
        }

        long alarmSwitchVisibilityFlags = dirtyFlags & 0xb80L;
        int alarmSwitchVisibility;
        if (alarmSwitchVisibilityFlags != 0L) {
            // Example: disconnected gives GONE whatever the support answer. Connected with
            // checkIsSupportAlarmSwitch() true gives VISIBLE.
            if (!viewModelRsDeviceConnected) {
                supportAlarmSwitch = false;
            }
            if (alarmSwitchVisibilityFlags != 0L) {
                dirtyFlags |= supportAlarmSwitch ? 0x2000000L : 0x1000000L;
            }
            alarmSwitchVisibility = supportAlarmSwitch ? View.VISIBLE : View.GONE;
        } else {
            alarmSwitchVisibility = 0;
        }

            // Each write uses the same mask as the read that produced its value. Unchanged views
            // are left alone, and the placeholder defaults from skipped branches never reach a
            // view.
            if ((dirtyFlags & 0xb40L) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, alarmSwitchChecked);
            }
            if ((dirtyFlags & 0xb80L) != 0L) {
                this.alarmSwitch.setClickable(alarmSwitchClickable);
                this.alarmSwitch.setVisibility(alarmSwitchVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, deviceStatusDrawable);
                // The text color goes through the static helper on LiveChannelItemViewModel rather
                // than a TextView setter.
                LiveChannelItemViewModel.setTextColor(this.tvDevice, deviceTextColor);
            }
            if ((dirtyFlags & 0xa00L) != 0L) {
                this.alarmSwitch.setOnTouchListener(viewModelOnSwitchTouch);
                // Passing no InverseBindingListener means the checked state is not written back.
                // Only the view model's change listener is attached.
                CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, viewModelOnSwitchChange, (InverseBindingListener) null);
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                this.alarmsettingSwitch.setVisibility(alarmsettingSwitchVisibility);
                // These three listeners are fixed objects that read mViewModel at click time, so a
                // full refresh is the only time they need setting.
                this.mboundView3.setOnClickListener(mCallback12);
                this.rlDevice.setOnClickListener(mCallback10);
                this.rlDevice.setOnLongClickListener(mCallback11);
            }
            if ((dirtyFlags & 0xc11L) != 0L) {
                // Reflects NfSettingVM.rsDevice.pushOnObservable, defaulting to unchecked when any
                // link in that chain is null.
                CompoundButtonBindingAdapter.setChecked(this.alarmsettingSwitch, nfSettingVMRsDevicePushOn);
            }
            if ((dirtyFlags & 0xc18L) != 0L) {
                this.alarmsettingSwitch.setClickable(nfSettingVMRsDeviceConnected);
                // The adapter sets both the click listener and the clickable flag, so the
                // alarm-type icon ignores taps while the device is disconnected.
                ViewBindingAdapter.setClickListener(this.ivAlarmsettingAlarmtypesetting, nfSettingVMAlarmTypeSetting, nfSettingVMRsDeviceConnected);
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                this.alarmsettingSwitch.setOnTouchListener(nfSettingVMOnSwitchTouch);
                CompoundButtonBindingAdapter.setListeners(this.alarmsettingSwitch, nfSettingVMOnSwitchChange, (InverseBindingListener) null);
            }
            if ((dirtyFlags & 0xa20L) != 0L) {
                // Also runs on a full refresh or a new view model, which resets the icon to
                // collapsed when there is no view model.
                ImageViewBindingAdapter.setImageDrawable(this.cbDev, expandDrawable);
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                this.ivAlarmsettingAlarmtypesetting.setVisibility(alarmTypeSettingVisibility);
            }
            if ((dirtyFlags & 0xb02L) != 0L) {
                // A null name is passed through to the adapter when the view model or its rsDevice
                // is null.
                TextViewBindingAdapter.setText(this.tvDevice, deviceName);
            }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model that callbacks are forwarded to, replaced on every setValue.
         */
        private com.dallatia.camviewplus.live.LiveDeviceItemViewModel value;
        /**
         * Returning null for a null view model means the switch gets no listener, rather than one
         * that would call through a null reference.
         */
        public OnCheckedChangeListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // value is non-null whenever this instance is attached, because executeBindings calls
            // setValue only with a non-null view model.
            this.value.onSwitchChange(arg0,arg1);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NfSettingViewModel value;
        /**
         * Same null rule as the other wrappers: a null NfSettingVM yields no listener.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0,arg1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NfSettingViewModel value;
        /**
         * The returned instance is passed to ViewBindingAdapter.setClickListener together with the
         * connection state.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to NfSettingViewModel.alarmTypeSetting.
            this.value.alarmTypeSetting(arg0);
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.NfSettingViewModel value;
        /**
         * Cached in mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener and repointed at the
         * current NfSettingVM on each relevant bind.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.NfSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The view model's return value decides whether the touch is consumed before the
            // switch handles it.
            return this.value.onSwitchTouch(arg0,arg1);
        }
    }
    public static class OnTouchListenerImpl1 implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.LiveDeviceItemViewModel value;
        /**
         * Cached in mViewModelOnSwitchTouchAndroidViewViewOnTouchListener and repointed at the
         * current device view model on each relevant bind.
         */
        public OnTouchListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Returning true from the view model consumes the touch, so the alarm switch does not
            // toggle itself.
            return this.value.onSwitchTouch(arg0,arg1);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.live.LiveDeviceItemViewModel viewModel = mViewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onDeviceLongClicked(view)
        if (viewModelJavaLangObjectNull) {
            // Only source id 2 uses this callback, so sourceId is not checked. Without a view
            // model it returns false and the long click is not consumed.
            return viewModel.onDeviceLongClicked(callbackArg_0);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (rlDevice) calls onDeviceClicked and source 3 (mboundView3) calls
        // onDevCheckClicked. A missing view model makes either click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveDeviceItemViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onDeviceClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveDeviceItemViewModel viewModel = mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onDevCheckClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDevCheckClicked();
                }
                break;
            }
        }
    }
}
