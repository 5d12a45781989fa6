/*
 * Product settings that enable card devices, supply their own old database path, privacy page and
 * feedback address, and open full-window video with stream type 0 rather than the base 2.
 */
package com.dallatia.camviewplus.utils.product;

public class MainStreamCardProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "smeye";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacypolicy.vendor-q.example";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-p.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
