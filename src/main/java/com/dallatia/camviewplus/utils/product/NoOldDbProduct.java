/*
 * Product settings with no old database path, returning null for it, plus their own privacy page
 * and feedback address.
 */
package com.dallatia.camviewplus.utils.product;

public class NoOldDbProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-a.example/privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-a.example"};
    }
}
