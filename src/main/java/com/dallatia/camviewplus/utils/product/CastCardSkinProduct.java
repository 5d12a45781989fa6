/*
 * Product settings with a custom skin and old database path, card devices, casting and Google Home
 * turned on, and their own feedback and privacy addresses; all other values come from
 * ProductConfig.
 */
package com.dallatia.camviewplus.utils.product;

public class CastCardSkinProduct extends ProductConfig {
    @Override
    public String getSkin() {
        return "specogray";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-s.example/index.php/support-ios-app";
    }


    @Override
    public String getOldDbPath() {
        return "specogray";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    /**
     * Returns the base DDNS address unchanged.
     */
    @Override
    public String getDDNSServerAddress() {
        return super.getDDNSServerAddress();
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor-r.example"};
    }

    @Override
    public boolean isEnableGoogleHome() {
        return true;
    }
}
