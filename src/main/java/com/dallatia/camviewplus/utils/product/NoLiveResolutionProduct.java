/*
 * Product settings that turn off the live resolution setting, enable card devices and set their
 * own skin, language pack, old database path, privacy page and feedback address.
 */
package com.dallatia.camviewplus.utils.product;

public class NoLiveResolutionProduct extends ProductConfig {
    @Override
    public String getSkin() {
        return "satvisionmobilepro";
    }

    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-n.example/blog/tekhnologii/mobile-app/";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "stavision";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor-m.example"};
    }

    /**
     * Returns false where ProductConfig returns true.
     */
    @Override
    public boolean isSupportLiveResolutionSetting() {
        return false;
    }
}
