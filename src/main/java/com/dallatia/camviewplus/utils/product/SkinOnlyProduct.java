/*
 * Product settings that set the skin and old database path to one name and give their own privacy
 * page, keeping the base feedback address.
 */
package com.dallatia.camviewplus.utils.product;

public class SkinOnlyProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "qsee";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor-d.example/Home/Index/detail/id/60.html";
    }

    @Override
    public String getSkin() {
        return "qsee";
    }
}
