/*
 * Base type for per-app settings: each method returns a fixed default that a subclass overrides to
 * change one flag, address or number, and ProductSelector keeps one instance in its static field.
 * Only getOldDbPath and getPrivacyPolicyUrl are abstract, so every subclass must supply those two
 * while the rest fall back to the values here.
 */
package com.dallatia.camviewplus.utils.product;

public abstract class ProductConfig {

    /**
     * Base customer number; Customer118Product returns 118 instead.
     */
    public int getCustomer() {
        return 23;
    }

    public String getOemType() {
        return "default";
    }

    /**
     * 是否只显示云台调整
     * @return false
     */
    public boolean isOnlyShowPtzAdjust() {
        return false;
    }

    public boolean isUseSyncPlay() {
        return true;
    }

    public boolean isShowUserPlan() {
        return true;
    }

    public int getDefaultPort() {
        return 9000;
    }

    public String getDDNSServerAddress() {
        return "www.ddns-vendor.example";
    }

    public boolean isUsePlaybackPir() {
        return true;
    }

    public boolean isOnlineSearchUseIpLogin() {
        return false;
    }

    public boolean enableLaunchSetting() {
        return true;
    }

    /**
     * No default: subclasses return a name or null, as NoOldDbProduct and NoOldDbSkinnedProduct
     * do, so the result may be null.
     */
    public abstract String getOldDbPath();

    public String getSkin() {
        return "normal";
    }

    public String getLgPack() {
        return "normal";
    }

    /**
     * 是否使用文件夹管理设备
     * @return true
     */
    public boolean isUseFavoriteGroup() {
        return true;
    }

    public int getDefaultLaunchType() {
        return 3;
    }

    /**
     * 反馈邮箱地址
     */
    public String[] getFeedbackEmail() {
        // Builds a new one-element array on each call, so a caller that changes the array does not
        // affect later calls.
        return new String[]{"feedback@vendor-app.example"};
    }

    /**
     * Subclasses may compute this on each call; GermanPolicyProduct and TurkishPolicyProduct
     * choose the address by locale.
     */
    public abstract String getPrivacyPolicyUrl();

    /**
     * 是否支持RS设备推送
     */
    public boolean isSupportRSPush() {
        return true;
    }

    /**
     * 鱼眼摄像头是否吸顶安装
     */
    public boolean isFishEyeOnCeil() {
        return false;
    }

    /**
     * 进入Live后是否关闭所有的Live连接状态
     */
    public boolean isCloseAllLiveChannel() {
        return false;
    }

    /**
     * Live菜单页面是否显示Alarm图标
     */
    public boolean isAlarmIcon() {
        return false;
    }

    /**
     * 是否支持智能搜索
     */
    public boolean isSupportIntelligence() {
        return true;
    }

    public boolean isLockScreen() {
        return false;
    }

    public boolean isDefaultSync() {
        return false;
    }

    public boolean isUsePlaybackThumbnail() {
        return true;
    }

    public boolean isUseCardDevice() {
        return true;
    }

    /**
     * 是否支持设备端分辨率配置
     */
    public boolean isSupportLiveResolutionSetting() {
        return true;
    }

    public boolean isLimitPwdLength() {
        return false;
    }

    public boolean isEnableCast() {
        return false;
    }

    public boolean isEnableGoogleHome() {
        return false;
    }

    public boolean enableAlarmSwitch() {return false;}

    public boolean isSupportUpgradeFTP() {return false;}

    public boolean isShowNfSettingInLive() {return false;}

    /**
     * Full-window stream type 2 by default; MainStreamProduct and MainStreamCardProduct return 0.
     */
    public int getDefaultStreamTypeInFullWindow() {return 2;}

    public boolean isEnableRelayMode() {return true;}

    public boolean isAddLaunchImage(){ return false;}

    public boolean isSupportLocalSetting() {return true;}
}
