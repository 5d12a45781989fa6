/*
 * Product settings that pick the privacy page by locale and enable casting, Google Home, RS push
 * and card devices, keeping the base feedback address.
 */
package com.dallatia.camviewplus.utils.product;

import com.dallatia.camviewplus.utils.AppDirs;

public class GermanPolicyProduct extends ProductConfig {
    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Exact, case-sensitive match: only "de-DE" gets the first address, while "de-AT", "de-de"
        // or "en-US" fall to the second.
        if (AppDirs.getLocaleLanguage().equals("de-DE")) {
            return "http://policy.vendor-g.example/app/DE/privacy_policy.html";
        } else {
            return "http://privacy-policy.vendor-g.example/app/EN/privacy_policy.html";
        }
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
    public boolean isSupportRSPush() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
