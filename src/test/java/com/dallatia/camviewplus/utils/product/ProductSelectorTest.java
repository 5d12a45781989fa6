/*
 * Checks how ProductSelector.initProduct fills the static ProductSelector.current and how two
 * product configs pick a privacy policy URL from the default Locale. Both read global state, so
 * the default Locale is saved as each test instance is built and restored after each test.
 */
package com.dallatia.camviewplus.utils.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ProductSelectorTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void thisBuildPicksItsProductAndTheFirstProductSetStays() {
        // Clearing current first lets initProduct choose; this build gets an Oem32Product with no
        // old database path and port 9000.
        ProductSelector.current = null;
        ProductSelector.initProduct();
        assertTrue(ProductSelector.current instanceof Oem32Product);
        assertNull(ProductSelector.current.getOldDbPath());
        assertEquals(9000, ProductSelector.current.getDefaultPort());

        // With current already set, initProduct keeps that exact instance.
        ProductConfig chosen = new CastSkinProduct();
        ProductSelector.current = chosen;
        ProductSelector.initProduct();
        assertSame(chosen, ProductSelector.current);
    }

    @Test
    public void privacyPolicyFollowsTheExactLanguageAndCountry() {
        ProductConfig german = new GermanPolicyProduct();
        ProductConfig turkish = new TurkishPolicyProduct();
        Locale.setDefault(Locale.GERMANY);
        assertEquals("http://policy.vendor-g.example/app/DE/privacy_policy.html", german.getPrivacyPolicyUrl());
        assertEquals("http://vendor-i.example/privacy-policy", turkish.getPrivacyPolicyUrl());
        // Austria shares the German language but not the country, so german falls back to its EN
        // page; turkish changes path only for tr-TR.
        Locale.setDefault(new Locale("de", "AT"));
        assertEquals("http://privacy-policy.vendor-g.example/app/EN/privacy_policy.html", german.getPrivacyPolicyUrl());
        Locale.setDefault(new Locale("tr", "TR"));
        assertEquals("http://vendor-i.example/gizlilik-politikasi", turkish.getPrivacyPolicyUrl());
    }
}
