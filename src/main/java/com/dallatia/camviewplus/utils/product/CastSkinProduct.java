/*
 * Product settings with casting and Google Home enabled, one name shared by the skin and old
 * database path, and their own privacy and feedback addresses; other values use ProductConfig
 * defaults.
 */
package com.dallatia.camviewplus.utils.product;

public class CastSkinProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "qseeqrview";
    }

    @Override
    public String getSkin() {
        return "qseeqrview";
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
    public String getPrivacyPolicyUrl() {
        return "https://vendor-f.example/pages/app-privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"store@vendor-e.example"};
    }
}
