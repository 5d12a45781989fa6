/*
 * Product settings with a null old database path, a custom skin and language pack, card devices
 * and intelligence search on, and their own privacy page and feedback address.
 */
package com.dallatia.camviewplus.utils.product;

public class NoOldDbSkinnedProduct extends ProductConfig {
    @Override
    public String getSkin() {
        return "vipaks";
    }

    /**
     * Returns null rather than a path, as NoOldDbProduct does.
     */
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-j.example/m_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-j.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "rcammonitor";
    }
}
