/*
 * Product settings with their own oem type, old database path and feedback address, and a privacy
 * page chosen by locale.
 */
package com.dallatia.camviewplus.utils.product;

import com.dallatia.camviewplus.utils.AppDirs;

public class TurkishPolicyProduct extends ProductConfig {
    @Override
    public String getOemType() {
        return "raydin";
    }

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Only an exact, case-sensitive "tr-TR" match returns the first address; "tr" alone or
        // "en-US" falls through to the second.
        if (AppDirs.getLocaleLanguage().equals("tr-TR")) {
            return "http://vendor-i.example/gizlilik-politikasi";
        }
        return "http://vendor-i.example/privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-h.example"};
    }
}
