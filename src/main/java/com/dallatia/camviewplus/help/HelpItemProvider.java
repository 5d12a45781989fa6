/*
 * Builds a fresh list of HelpItem objects for each help screen of the app, each item pairing a
 * string resource with fixed numbers passed to the HelpItem constructor. Each method starts from
 * default integers and lets the current language from AppDirs.getLanguage() overwrite some of them
 * in an if/else chain. It then constructs the items and adds them to a new ArrayList in display
 * order. Some lists also depend on flags of ProductSelector.current, which leave out single items
 * or, in one case, all of them. Nothing is cached between calls, so the language and the product
 * flags are read again each time a list is requested.
 */
package com.dallatia.camviewplus.help;

import android.text.Layout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.product.ProductSelector;

import java.util.ArrayList;
import java.util.List;

// Positions of the help overlay labels, adjusted per language and build variant
// (the build variant is compared as an application id against a fixed one).
public class HelpItemProvider {

    /**
     * Language codes compared against AppDirs.getLanguage(). Because equals is called on these
     * constants, a null language matches none of them and the method keeps its defaults.
     */
    private static final String LANG_EN = "en";
    private static final String LANG_DE = "de";
    private static final String LANG_ZH = "zh";
    private static final String LANG_RU = "ru";

    /**
     * Returns eight items, or seven when the product does not use favorite groups, because item3
     * is added only in that case.
     */
    static List<HelpItem> getLiveFirstHelpItems() {
        List<HelpItem> items = new ArrayList<>();
        int cell12Y = 540;
        int cell34Y = 650;
        int cell5Y = 550;
        int cell7Y = 580;
        int cell4X = 280;
        int cell10X = 40;

        // Chinese moves cell10X 40→50, cell12Y 540→600, cell34Y 650→680, cell5Y 550→640 and cell7Y
        // 580→550. cell4X is reassigned its default of 280.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell7Y = 550;
            cell5Y = 640;
            cell4X = 280;
            cell34Y = 680;
            cell12Y = 600;
            cell10X = 50;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            if ("com.example.viewer".equals("com.example.partner")) {
                cell5Y = 590;
                cell10X = 40;
                cell4X = 330;
            } else {
                // In this path German lowers cell12Y to 530 and raises cell5Y to 560. cell4X and
                // cell10X get their default values again.
                cell12Y = 530;
                cell5Y = 560;
                cell4X = 280;
                cell10X = 40;
            }
        } else if ("com.example.viewer".equals("com.example.partner")) {
            if (LANG_EN.equals(AppDirs.getLanguage())) {
                cell5Y = 630;
                cell10X = 40;
                cell4X = 320;
                cell34Y = 680;
            }
        }

        // All items are constructed whatever the product flags say; only the list below decides
        // which of them are returned.
        HelpItem item1 = new HelpItem(cell10X, 120, R.string.HELP_LIVE_FIRST_ONE, 180);
        HelpItem item2 = new HelpItem(cell4X, 256, R.string.HELP_LIVE_FIRST_TWO, 500);
        HelpItem item3 = new HelpItem(cell12Y, 120, R.string.HELP_LIVE_FIRST_THREE, 280);
        HelpItem item4 = new HelpItem(40, 414, R.string.HELP_LIVE_FIRST_FOUR, 320);
        HelpItem item5 = new HelpItem(cell5Y, 470, R.string.HELP_LIVE_FIRST_FIVE, 320);
        // cell34Y is item6's second argument. The other adjustable variables all go into the first
        // argument of their item, including cell12Y for item3.
        HelpItem item6 = new HelpItem(352, cell34Y, R.string.HELP_LIVE_FIRST_SIX, 320);
        HelpItem item7 = new HelpItem(cell7Y, 882, R.string.HELP_LIVE_FIRST_SEVEN, 200);
        HelpItem item8 = new HelpItem(428, 1040, R.string.HELP_LIVE_FIRST_EIGHT, 280);


        items.add(item1);
        items.add(item2);
        // When item3 is skipped, every later item moves one index down, so item4 then sits at
        // index 2 of a seven-entry list.
        if (ProductSelector.current.isUseFavoriteGroup()) {
            items.add(item3);
        }
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);

        return items;
    }

    /**
     * Returns five items in fixed order, and only item2, item3 and item5 depend on the language.
     * For German, item5 is built with 550 and 1040 instead of the default 560 and 1050.
     */
    static List<HelpItem> getLiveSecondHelpItems() {

        int cell1X = 168;
        int cell2X = 304;
        int cell5X = 1050;
        int cell4X = 560;

        // Chinese shifts cell1X and cell2X by 20 each (168→188, 304→324) and cell4X by 40
        // (560→600), and leaves cell5X at 1050.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell1X = 188;
            cell2X = 324;
            cell4X = 600;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell4X = 550;
            cell5X = 1040;
        } else if ("com.example.viewer".equals("com.example.partner")) {
            if (LANG_EN.equals(AppDirs.getLanguage())) {
                cell4X = 590;
            }
        }

        HelpItem item1 = new HelpItem(56, 1058, R.string.HELP_LIVE_SECOND_ONE, 180);
        HelpItem item2 = new HelpItem(cell1X, 818, R.string.HELP_LIVE_SECOND_TWO, 240);
        HelpItem item3 = new HelpItem(cell2X, 980, R.string.HELP_LIVE_SECOND_THREE, 240);
        HelpItem item4 = new HelpItem(500, 738, R.string.HELP_LIVE_SECOND_FOUR, 240);
        HelpItem item5 = new HelpItem(cell4X, cell5X, R.string.HELP_LIVE_SECOND_FIVE, 182);


        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        return items;
    }

    /**
     * Returns six items. The language decides only cell4X and cell23Y, which item4 and item6 take
     * as their first argument.
     */
    static List<HelpItem> getLiveThirdHelpItems() {

        int cell4X = 290;

        int cell23Y = 642;

        // Chinese keeps the default 642. This branch is still needed, because otherwise Chinese
        // would fall through to the final else and get 602.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell23Y = 642;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell4X = 250;
            cell23Y = 632;
        } else {
            // Every language other than Chinese and German, including a null language, ends up
            // here with 602 while cell4X stays 290.
            cell23Y = 602;
        }

        HelpItem item1 = new HelpItem(116, 116, R.string.HELP_LIVE_THIRD_ONE, 230);
        HelpItem item2 = new HelpItem(106, 260, R.string.HELP_LIVE_THIRD_TWO, 120);
        HelpItem item3 = new HelpItem(340, 270, R.string.HELP_LIVE_THIRD_THREE, 200);
        HelpItem item4 = new HelpItem(cell4X, 428, R.string.HELP_LIVE_THIRD_FOUR, 360);
        HelpItem item5 = new HelpItem(430, 576, R.string.HELP_LIVE_THIRD_FIVE, 180);
        HelpItem item6 = new HelpItem(cell23Y, 774, R.string.HELP_LIVE_THIRD_SIX, 282);


        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);

        return items;
    }

    /**
     * Returns three items with no dependence on language or product. Two of them reuse string
     * resources of other screens, HELP_LIVE_THIRD_ONE and HELP_PLAYBACK_THIRD_FIVE.
     */
    static List<HelpItem> getLivePtzHelpItems() {

        HelpItem item1 = new HelpItem(15, 260, R.string.HELP_LIVE_THIRD_ONE, 230);
        HelpItem item2 = new HelpItem(330, 260, R.string.LIVE_PTZ_ZOOM, 230);
        HelpItem item3 = new HelpItem(320, 425, R.string.HELP_PLAYBACK_THIRD_FIVE, 230);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);

        return items;
    }

    /**
     * Returns four items. cell13Y, cell2Y and cell3Y are never reassigned, so those values are the
     * same in every language.
     */
    static List<HelpItem> getLiveFourthHelpItems() {

        int cell13X = 128;
        int cell13Y = 838;
        int cell2X = 322;
        int cell2Y = 1078;
        int cell3X = 428;
        int cell3Y = 926;
        int cell4Y = 570;

        // Chinese adds 30 to each of cell13X, cell2X and cell3X and 50 to cell4Y. German only
        // moves cell4Y from 570 to 600.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell13X = 158;
            cell2X = 352;
            cell3X = 458;
            cell4Y = 620;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell4Y = 600;
        }

        HelpItem item1 = new HelpItem(cell13X, cell13Y, R.string.HELP_LIVE_FOURTH_ONE, 240);
        HelpItem item2 = new HelpItem(cell2X, cell2Y, R.string.HELP_LIVE_FOURTH_TWO, 240);
        HelpItem item3 = new HelpItem(cell3X, cell3Y, R.string.HELP_LIVE_FOURTH_THREE, 240);
        // cell4Y is passed as item4's first argument, so for Chinese item4 is built with 620 and
        // 758.
        HelpItem item4 = new HelpItem(cell4Y, 758, R.string.HELP_LIVE_FOURTH_FOUR, 180);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);

        return items;
    }

    /**
     * Builds six items, but returns them only when the product does not restrict itself to PTZ
     * adjustment.
     */
    static List<HelpItem> getLiveFifthHelpItems() {

        int cell2X = 264;
        int cell4X = 574;
        int cell1X = 5;
        int cell3X = 428;
        int cell6X = 620;

        // Chinese moves cell1X 5→10, cell2X 264→284, cell3X 428→448 and cell4X 574→584, and leaves
        // cell6X at 620. German changes only cell4X to 534 and cell6X to 560.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell1X = 10;
            cell2X = 284;
            cell3X = 448;
            cell4X = 584;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell4X = 534;
            cell6X = 560;
        }

        // The variable suffixes do not match the item numbers: cell2X feeds item3, cell3X feeds
        // item4 and cell4X feeds item5, while item2 is fixed at 170 and 315.
        HelpItem item1 = new HelpItem(cell1X, 758, R.string.HELP_LIVE_FIFTH_ONE, 220);
        HelpItem item2 = new HelpItem(170, 315, R.string.HELP_LIVE_FIFTH_TWO, 240);
        HelpItem item3 = new HelpItem(cell2X, 930, R.string.HELP_LIVE_FIFTH_THREE, 240);
        HelpItem item4 = new HelpItem(cell3X, 156, R.string.HELP_LIVE_FIFTH_FOUR, 240);
        HelpItem item5 = new HelpItem(cell4X, 316, R.string.HELP_LIVE_FIFTH_FIVE, 240);
        HelpItem item6 = new HelpItem(cell6X, 758, R.string.HELP_LIVE_FIFTH_SIX, 240);

        List<HelpItem> items = new ArrayList<>();
        // In the PTZ-only case the method returns an empty list, not null, and the six constructed
        // items are discarded.
        if (!ProductSelector.current.isOnlyShowPtzAdjust()) {
            items.add(item1);
            items.add(item2);
            items.add(item3);
            items.add(item4);
            items.add(item5);
            items.add(item6);
        }

        return items;
    }

    /**
     * Returns two items with the same values for every language and product. item2 uses the
     * HELP_LIVE_SIXTH_THREE string.
     */
    static List<HelpItem> getLiveSixthHelpItems() {

        HelpItem item1 = new HelpItem(400, 222, R.string.HELP_LIVE_SIXTH_ONE, 320);
        HelpItem item2 = new HelpItem(234, 770, R.string.HELP_LIVE_SIXTH_THREE, 500);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);

        return items;
    }

    /**
     * Returns four items, or three when the product does not use playback thumbnails, since item3
     * is then left out.
     */
    static List<HelpItem> getPlaybackFirstHelpItems() {

        int cell3X = 606;
        int cell4X = 72;
        int cell2X = 280;

        // Chinese moves cell3X by 40 (606→646) and cell4X by 20 (72→92). cell2X is reassigned its
        // default of 280.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell3X = 646;
            cell4X = 92;
            cell2X = 280;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            if ("com.example.viewer".equals("com.example.partner")) {
                cell2X = 340;
            } else {
                // In this path German moves cell3X to 576 and leaves cell2X at 280.
                cell3X = 576;
                cell2X = 280;
            }
        } else if ("com.example.viewer".equals("com.example.partner")) {
            if (LANG_EN.equals(AppDirs.getLanguage())) {
                cell2X = 330;
            }
        }

        HelpItem item1 = new HelpItem(24, 168, R.string.HELP_PLAYBACK_FIRST_ONE, 208);
        HelpItem item2 = new HelpItem(cell2X, 304, R.string.HELP_PLAYBACK_FIRST_TWO, 500);
        HelpItem item3 = new HelpItem(cell3X, 168, R.string.HELP_PLAYBACK_FIRST_THREE, 280);
        HelpItem item4 = new HelpItem(cell4X, 736, R.string.HELP_PLAYBACK_FIRST_FOUR, 320);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        if (ProductSelector.current.isUsePlaybackThumbnail()) {
            items.add(item3);
        }
        items.add(item4);

        return items;
    }

    /**
     * Returns five items. cell5X goes into item4's first argument and cell5Y into item5's first
     * argument.
     */
    static List<HelpItem> getPlaybackSecondHelpItems() {

        int cell5X = 484;
        int cell5Y = 630;

        // Chinese sets cell5X to 494 and repeats cell5Y's default of 630. German only lowers
        // cell5Y to 600.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell5X = 494;
            cell5Y = 630;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell5Y = 600;
        }

        HelpItem item1 = new HelpItem(40, 758, R.string.HELP_PLAYBACK_SECOND_ONE, 180);
        HelpItem item2 = new HelpItem(208, 248, R.string.HELP_PLAYBACK_SECOND_TWO, 240);
        HelpItem item3 = new HelpItem(352, 876, R.string.HELP_PLAYBACK_SECOND_THREE, 240);
        HelpItem item4 = new HelpItem(cell5X, 364, R.string.HELP_PLAYBACK_SECOND_FOUR, 240);
        HelpItem item5 = new HelpItem(cell5Y, 768, R.string.HELP_PLAYBACK_SECOND_FIVE, 180);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        return items;
    }

    /**
     * Returns five items. Only Chinese changes anything here, moving cell1X 36→56 and cell3X
     * 324→334; German and all other languages share the defaults.
     */
    static List<HelpItem> getPlaybackThirdHelpItems() {

        int cell1X = 36;
        int cell3X = 324;

        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell1X = 56;
            cell3X = 334;
        }

        HelpItem item1 = new HelpItem(cell1X, 974, R.string.HELP_PLAYBACK_THIRD_ONE, 180);
        HelpItem item2 = new HelpItem(188, 734, R.string.HELP_PLAYBACK_THIRD_TWO, 240);
        HelpItem item3 = new HelpItem(cell3X, 894, R.string.HELP_PLAYBACK_THIRD_THREE, 240);
        HelpItem item4 = new HelpItem(504, 654, R.string.HELP_PLAYBACK_THIRD_FOUR, 240);
        HelpItem item5 = new HelpItem(624, 974, R.string.HELP_PLAYBACK_THIRD_FIVE, 180);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        return items;
    }

    /**
     * Returns six items, or five when the product does not use playback PIR. item3 shows the
     * FOURTH_FIVE resource and item5 shows FOURTH_THREE, so the list order does not follow the
     * resource names.
     */
    static List<HelpItem> getPlaybackFourthHelpItems() {

        int cell1X = 150;
        int cell3X = 266;
        int cell4X = 364;

        // Chinese adds 20 to cell1X and cell3X and 40 to cell4X, for example 364→404 for item4.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell1X = 170;
            cell3X = 286;
            cell4X = 404;
        }

        HelpItem item1 = new HelpItem(18, 872, R.string.HELP_PLAYBACK_FOURTH_ONE, 168);
        HelpItem item2 = new HelpItem(cell1X, 632, R.string.HELP_PLAYBACK_FOURTH_TWO, 240);
        HelpItem item3 = new HelpItem(cell3X, 732, R.string.HELP_PLAYBACK_FOURTH_FIVE, 182);
        HelpItem item4 = new HelpItem(cell4X, 868, R.string.HELP_PLAYBACK_FOURTH_FOUR, 182);
        HelpItem item5 = new HelpItem(530, 590, R.string.HELP_PLAYBACK_FOURTH_THREE, 240);
        HelpItem item6 = new HelpItem(680, 872, R.string.HELP_PLAYBACK_FOURTH_SIX, 168);
        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        // item6 is added last, so leaving it out keeps indices 0 to 4 unchanged.
        if (ProductSelector.current.isUsePlaybackPir()) {
            items.add(item6);
        }

        return items;
    }

    /**
     * Returns five items in fixed order; only item2 and item4 depend on the language.
     */
    static List<HelpItem> getPlaybackFifthHelpItems() {

        int cell3X = 500;
        int cell4X = 450;

        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell3X = 574;
            cell4X = 500;
        } else if (!LANG_DE.equals(AppDirs.getLanguage())) {
            cell3X = 534;
        }

        HelpItem item1 = new HelpItem(40, 360, R.string.HELP_PLAYBACK_FIFTH_ONE, 320);
        HelpItem item2 = new HelpItem(cell3X, 362, R.string.HELP_PLAYBACK_FIFTH_TWO, 320);
        HelpItem item3 = new HelpItem(248, 688, R.string.HELP_PLAYBACK_FIFTH_THREE, 368);
        HelpItem item4 = new HelpItem(cell4X, 882, R.string.HELP_PLAYBACK_FIFTH_FOUR, 320);
        HelpItem item5 = new HelpItem(348, 1040, R.string.HELP_PLAYBACK_FIFTH_FIVE, 360);


        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        return items;
    }

    /**
     * Returns five items; cell1X feeds item2 and cell2X feeds item3. The Chinese test comes first,
     * so Chinese always gets 624 and 230 whatever the later branches check.
     */
    static List<HelpItem> getPlaybackSixthHelpItems() {
        int cell1X = 554;
        int cell2X = 230;


        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell1X = 624;
            cell2X = 230;
        } else if ("com.example.viewer".equals("com.example.partner")
                && LANG_EN.equals(AppDirs.getLanguage())) {
            cell2X = 310;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            if ("com.example.viewer".equals("com.example.partner")) {
                cell1X = 504;
                cell2X = 300;
            } else {
                // In this path German moves only cell1X, from 554 to 524, and keeps cell2X at 230.
                cell1X = 524;
            }
        }

        HelpItem item1 = new HelpItem(40, 320, R.string.HELP_PLAYBACK_SIXTH_ONE, 380);
        HelpItem item2 = new HelpItem(cell1X, 464, R.string.HELP_PLAYBACK_SIXTH_TWO, 280);
        HelpItem item3 = new HelpItem(cell2X, 778, R.string.HELP_PLAYBACK_SIXTH_FOUR, 310);
        HelpItem item4 = new HelpItem(446, 1044, R.string.HELP_PLAYBACK_SIXTH_FIVE, 272);
        // item5 uses SIXTH_THREE while item3 and item4 use SIXTH_FOUR and SIXTH_FIVE, so the list
        // order does not follow the resource names.
        HelpItem item5 = new HelpItem(110, 1134, R.string.HELP_PLAYBACK_SIXTH_THREE, 320);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        return items;
    }

    /**
     * Returns five items. Only Chinese changes values, moving cell1X 556→606, cell2X 140→170 and
     * cell4X 334→344, which item2, item3 and item4 use.
     */
    static List<HelpItem> getFileFirstHelpItems() {

        int cell1X = 556;
        int cell2X = 140;
        int cell4X = 334;

        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell1X = 606;
            cell2X = 170;
            cell4X = 344;
        }

        HelpItem item1 = new HelpItem(82, 348, R.string.HELP_FILE_FIRST_ONE, 320);
        HelpItem item2 = new HelpItem(cell1X, 220, R.string.HELP_FILE_FIRST_TWO, 360);
        HelpItem item3 = new HelpItem(cell2X, 858, R.string.HELP_FILE_FIRST_THREE, 240);
        HelpItem item4 = new HelpItem(cell4X, 1018, R.string.HELP_FILE_FIRST_FOUR, 240);
        HelpItem item5 = new HelpItem(504, 778, R.string.HELP_FILE_FIRST_FIVE, 240);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        return items;
    }

    /**
     * Returns seven items that are the same for every language and product.
     */
    static List<HelpItem> getFileSecondHelpItems() {

        HelpItem item1 = new HelpItem(46, 432, R.string.HELP_FILE_SECOND_ONE, 180);
        HelpItem item2 = new HelpItem(250, 248, R.string.HELP_FILE_SECOND_TWO, 240);
        HelpItem item3 = new HelpItem(436, 408, R.string.HELP_FILE_SECOND_THREE, 240);
        HelpItem item4 = new HelpItem(624, 282, R.string.HELP_FILE_SECOND_FOUR, 180);
        HelpItem item5 = new HelpItem(222, 730, R.string.HELP_FILE_SECOND_FIVE, 320);
        // Sets gravity after construction, so item5's text lines are centered within its layout
        // width.
        item5.gravity = Layout.Alignment.ALIGN_CENTER;
        HelpItem item6 = new HelpItem(154, 1040, R.string.HELP_FILE_SECOND_SIX, 240);
        HelpItem item7 = new HelpItem(536, 1040, R.string.HELP_FILE_SECOND_SEVEN, 240);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);

        return items;
    }

    /**
     * Returns eight items; item1 is fixed and the other seven take at least one language-dependent
     * value. cell5X has no default, so every branch of the chain below must assign it or the
     * method fails to compile.
     */
    static List<HelpItem> getDeviceFirstHelpItems() {

        int cell2X = 454;
        int cell3X = 486;
        int cell4X = 451;
        int cell5X;
        int cell6X = 228;
        int cell7X = 572;
        int cell8Y = 268;

        // Chinese is the only language that lowers cell6X to 208 and raises cell7X to 592. It also
        // sets cell4X to 421 and cell8Y to 323.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell4X = 421;
            cell7X = 592;
            cell8Y = 323;
            cell5X = 24;
            cell6X = 208;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            if ("com.example.viewer".equals("com.example.partner")) {
                cell3X = 356;
                cell5X = 44;
                cell7X = 602;
                cell8Y = 248;
            } else {
                // In this path German sets cell5X to 24, cell6X to 168 and cell4X to 391, and
                // keeps cell2X, cell3X, cell7X and cell8Y at their defaults.
                cell5X = 24;
                cell6X = 168;
                cell4X = 391;
            }
        } else if ("com.example.viewer".equals("com.example.partner")
                && LANG_EN.equals(AppDirs.getLanguage())) {
            cell2X = 514;
            cell5X = 54;
            cell7X = 642;
            cell8Y = 303;
            cell3X = 456;
        } else {
            // Russian keeps cell8Y at 268, while every other language reaching this branch,
            // including null, moves it to 303; both paths set cell5X to 24. For English, item8 is
            // built with 24 and 303.
            if (LANG_RU.equals(AppDirs.getLanguage())) {
                cell5X = 24;
            } else {
                cell5X = 24;
                cell8Y = 303;
            }
            // These four values are shared by Russian and the remaining languages: cell6X 168,
            // cell4X 391, cell3X 456 and cell2X 404.
            cell6X = 168;
            cell4X = 391;
            cell3X = 456;
            cell2X = 404;
        }

        HelpItem item1 = new HelpItem(24, 168, R.string.HELP_DEVICE_FIRST_ONE, 208);
        HelpItem item2 = new HelpItem(cell2X, 42, R.string.HELP_DEVICE_FIRST_TWO, 240);
        HelpItem item3 = new HelpItem(cell3X, 262, R.string.HELP_DEVICE_FIRST_THREE, 270);
        HelpItem item4 = new HelpItem(cell4X, 951, R.string.HELP_DEVICE_FIRST_FOUR, 208);
        HelpItem item5 = new HelpItem(cell5X, 723, R.string.HELP_DEVICE_FIRST_FIVE, 208);
        HelpItem item6 = new HelpItem(cell6X, 862, R.string.HELP_DEVICE_FIRST_SIX, 240);
        HelpItem item7 = new HelpItem(cell7X, 724, R.string.HELP_DEVICE_FIRST_SEVEN, 208);
        HelpItem item8 = new HelpItem(24, cell8Y, R.string.HELP_DEVICE_FIRST_EIGHT, 240);
        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);

        return items;
    }

    /**
     * Returns six items. cell2X is only declared, so each of the three branches assigns it.
     */
    static List<HelpItem> getNotificationsFirstHelpItems() {

        int cell6X = 416;
        int cell2X;

        // Chinese gets 610 for cell2X and also moves cell6X from 416 to 476. German gets 530, and
        // any other language gets 570.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell2X = 610;
            cell6X = 476;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell2X = 530;
        } else {
            cell2X = 570;
        }

        HelpItem item1 = new HelpItem(48, 132, R.string.HELP_NOTIFICATIONS_FIRST_ONE, 320);
        HelpItem item2 = new HelpItem(cell2X, 168, R.string.HELP_NOTIFICATIONS_FIRST_TWO, 280);
        HelpItem item3 = new HelpItem(464, 450, R.string.HELP_NOTIFICATIONS_FIRST_THREE, 256);
        HelpItem item4 = new HelpItem(32, 708, R.string.HELP_NOTIFICATIONS_FIRST_FOUR, 560);
        HelpItem item5 = new HelpItem(104, 1040, R.string.HELP_NOTIFICATIONS_FIRST_FIVE, 240);
        HelpItem item6 = new HelpItem(cell6X, 1040, R.string.HELP_NOTIFICATIONS_FIRST_SIX, 280);

        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);

        return items;
    }

    /**
     * Returns three items, and only item2 depends on the language. German changes both of its
     * values, to 325 and 185, against the default 386 and 200.
     */
    static List<HelpItem> getNotificationsSecondHelpItems() {
        int cell2X = 386;
        int cell2Y = 200;

        // Chinese changes only cell2X, to 426, and keeps cell2Y at 200.
        if (LANG_ZH.equals(AppDirs.getLanguage())) {
            cell2X = 426;
        } else if ("com.example.viewer".equals("com.example.partner")
                && LANG_EN.equals(AppDirs.getLanguage())) {
            cell2X = 476;
        } else if (LANG_DE.equals(AppDirs.getLanguage())) {
            cell2X = 325;
            cell2Y = 185;
        }

        HelpItem item1 = new HelpItem(126, 38, R.string.HELP_NOTIFICATIONS_SECOND_ONE, 400);
        HelpItem item2 = new HelpItem(cell2X, cell2Y, R.string.HELP_NOTIFICATIONS_SECOND_TWO, 240);
        HelpItem item3 = new HelpItem(204, 546, R.string.HELP_NOTIFICATIONS_SECOND_THREE, 400);
        // ALIGN_OPPOSITE aligns item3's text to the end side of its layout, which is the right
        // edge for left-to-right text.
        item3.gravity = Layout.Alignment.ALIGN_OPPOSITE;
        List<HelpItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);

        return items;
    }
}
