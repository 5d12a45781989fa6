/*
 * Product settings that open full-window video with stream type 0 instead of 2 and set their own
 * old database path, privacy page and feedback address; card device support keeps the base value.
 */
package com.dallatia.camviewplus.utils.product;

public class MainStreamProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-c.example/privacy-policy";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctvsales@vendor-b.example"};
    }
}
