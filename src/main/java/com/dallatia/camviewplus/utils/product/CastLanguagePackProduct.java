/*
 * Product settings that enable casting and set their own skin, language pack, old database path,
 * privacy page and feedback address, leaving the rest at ProductConfig defaults.
 */
package com.dallatia.camviewplus.utils.product;

public class CastLanguagePackProduct extends ProductConfig {
    @Override
    public String getSkin() {
        return "taiwanbossview";
    }

    /**
     * The old database path is a different string from the skin and language pack name.
     */
    @Override
    public String getOldDbPath() {
        return "taiwanboss";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-u.example/";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "taiwanbossview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv.support@vendor-t.example"};
    }
}
