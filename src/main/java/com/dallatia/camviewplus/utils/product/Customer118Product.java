/*
 * Product settings that report customer number 118 instead of the base 23, enable card devices,
 * casting and Google Home, and supply their own language pack, old database path, privacy page and
 * feedback address.
 */
package com.dallatia.camviewplus.utils.product;

public class Customer118Product extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-k.example/privacy_policy/";
    }

    @Override
    public int getCustomer() {
        return 118;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableGoogleHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "redlinecloud";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-k.example"};
    }
}
