/*
 * Product settings that change only the skin, old database path, privacy page and feedback
 * address; the skin and the path use the same name.
 */
package com.dallatia.camviewplus.utils.product;

public class FeedbackSkinProduct extends ProductConfig {
    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public String getOldDbPath() {
        return "spxmobile";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-l.example/privacy-policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-l.example"};
    }
}
