/*
 * Product settings that override only the old database path, privacy policy address and feedback
 * address, keeping every other ProductConfig default.
 */
package com.dallatia.camviewplus.utils.product;

public class BasicFeedbackProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "serage";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-o.example/privacy-policy-2/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-o.example"};
    }
}
