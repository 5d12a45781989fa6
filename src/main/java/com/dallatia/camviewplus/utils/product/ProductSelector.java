/*
 * Picks one ProductConfig subclass from a package name and stores it in the static field current.
 * initProduct has to run before current is read, since current starts as null. The choice happens
 * once: while current is set, later calls return without change. Each case builds a new instance
 * and breaks, and a name that matches no case falls to DefaultProduct.
 */
package com.dallatia.camviewplus.utils.product;

public class ProductSelector {
    /**
     * Public and not final, so any code can replace it; setting it back to null makes the next
     * initProduct call choose again.
     */
    public static ProductConfig current;
    public static void initProduct() {
        // Keeps the first choice, including one assigned directly to current before this call.
        if (current != null) return;
        // 当前应用包名
        switch ("com.hdvision.client") {
            // The switch runs on a fixed literal, not on a value read at run time, so it always
            // matches the case that builds Oem32Product.
            case "com.client.rxcamview":
                // Privacy page chosen by locale on each call, with casting, Google Home, RS push
                // and card devices on.
                current = new GermanPolicyProduct();
                // Each break stops fall-through; without it the next case would overwrite current
                // with a different instance.
                break;
            case "com.homeguardsafe.client":
                current = new Oem2Product();
                break;
            case "com.client.balandi":
                current = new Oem1Product();
                break;
            case "com.client.satvision":
                // Turns the live resolution setting off and card devices on.
                current = new NoLiveResolutionProduct();
                break;
            case "com.dallatia.smeye":
                // Card devices on and full-window stream type 0 instead of 2.
                current = new MainStreamCardProduct();
                break;
            case "com.dallatia.bascom":
                current = new Oem5Product();
                break;
            case "com.client.concord":
                current = new Oem6Product();
                break;
            case "com.client.dayzip":
                current = new Oem7Product();
                break;
            case "com.cd.cdqdlbs":
                // Full-window stream type 0 as well, but card device support stays at the base
                // value.
                current = new MainStreamProduct();
                break;
            case "com.everfocus.epro":
                current = new Oem9Product();
                break;
            case "com.client.rcammonitor":
                // Null old database path plus a custom skin, language pack and intelligence
                // search.
                current = new NoOldDbSkinnedProduct();
                break;
            case "com.client.mobilecmssafe":
                current = new Oem11Product();
                break;
            case "com.raydin.client":
                // Oem type and privacy page differ from the base; the page depends on a locale
                // check.
                current = new TurkishPolicyProduct();
                break;
            case "com.maxxone.client":
                current = new Oem13Product();
                break;
            case "com.hdpromobile.client":
                current = new Oem14Product();
                break;
            case "com.client.lgipsoluteahd":
                current = new Oem15Product();
                break;
            case "com.nivianconnect.client":
                current = new Oem16Product();
                break;
            case "com.dallatia.bolidenew":
                current = new Oem17Product();
                break;
            case "com.iuvspro.client":
                current = new Oem18Product();
                break;
            case "com.ggmview.client":
                current = new Oem19Product();
                break;
            case "com.livezon.client":
                current = new Oem20Product();
                break;
            case "com.redlinecloud.client":
                // Customer number 118 instead of the base 23, plus casting and Google Home.
                current = new Customer118Product();
                break;
            case "com.client.hyicam":
                current = new Oem22Product();
                break;
            case "com.optivamobileviewer2.client":
                current = new Oem23Product();
                break;
            case "com.client.taiwanboss":
                // Casting on, with a language pack named the same as the skin.
                current = new CastLanguagePackProduct();
                break;
            case "com.cdoublespro.client":
                current = new Oem25Product();
                break;
            case "com.gtec.serage":
                // Changes only paths and addresses; every flag keeps its base value.
                current = new BasicFeedbackProduct();
                break;
            case "com.challenger.facina":
                current = new Oem27Product();
                break;
            case "com.dynosecurity.dynolive":
                current = new Oem28Product();
                break;
            case "com.client.infiviewcam":
                current = new Oem29Product();
                break;
            case "com.unitedsecurity.alte":
                current = new Oem30Product();
                break;
            case "com.dallatia.hiviewhd":
                current = new Oem31Product();
                break;
            case "com.hdvision.client":
                // The case the fixed switch literal selects, so this is the instance current gets.
                current = new Oem32Product();
                break;
            case "com.espipview.client":
                current = new Oem33Product();
                break;
            case "com.client.digitusrecorder":
                current = new Oem34Product();
                break;
            case "com.provue.client":
                // Null old database path and the base skin.
                current = new NoOldDbProduct();
                break;
            case "com.hstviewer.client":
                current = new Oem36Product();
                break;
            case "com.vc.viewpro":
                current = new Oem37Product();
                break;
            case "com.client.qrview":
                // Casting and Google Home on; skin and old database path share one name.
                current = new CastSkinProduct();
                break;
            case "com.avycon.spxmobile":
                // Skin and addresses change; no flag does.
                current = new FeedbackSkinProduct();
                break;
            case "com.client.eyecam":
                current = new Oem40Product();
                break;
            case "com.client.wtw.view10":
                current = new Oem41Product();
                break;
            case "com.gwcamview.client":
                current = new Oem42Product();
                break;
            case "com.dallatia.qsee":
                // Skin overridden, while the feedback address stays the base one.
                current = new SkinOnlyProduct();
                break;
            case "com.kguard.KViewPro":
                current = new Oem44Product();
                break;
            case "com.optimusview.client":
                current = new Oem45Product();
                break;
            case "com.cdmsmobile.client":
                current = new Oem46Product();
                break;
            case "com.hdpro.client":
                current = new Oem47Product();
                break;
            case "com.client.impulse":
                current = new Oem48Product();
                break;
            case "com.panda.client":
                current = new Oem49Product();
                break;
            case "com.vestacloudplus.client":
                current = new Oem50Product();
                break;
            case "com.novicamsmart.client":
                current = new Oem51Product();
                break;
            case "com.client.cdoublespro":
                current = new Oem52Product();
                break;
            case "com.mobileconnect.client":
                current = new Oem53Product();
                break;
            case "com.vantechpro.client":
                current = new Oem54Product();
                break;
            case "com.ismartvideo2.client":
                current = new Oem55Product();
                break;
            case "com.client.golmarview":
                current = new Oem56Product();
                break;
            case "com.bosvision.client":
                current = new Oem57Product();
                break;
            case "com.specotech.specogray":
                // Card devices, casting and Google Home on; the DDNS address delegates to the base
                // method.
                current = new CastCardSkinProduct();
                break;
            default:
                // Reached by any unlisted name, so every path through the switch assigns current.
                current = new DefaultProduct();
                break;

        }
    }
}
