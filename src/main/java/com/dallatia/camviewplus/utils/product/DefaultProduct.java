package com.dallatia.camviewplus.utils.product;

/**
 * Base settings only: no old database to move across, and the vendor's privacy page.
 */
public class DefaultProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor.example/privacy-policy";
    }
}
