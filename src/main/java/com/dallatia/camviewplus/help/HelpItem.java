package com.dallatia.camviewplus.help;

import android.text.Layout;

/**
 * A label of a help page: its text at (x, y) and width, in a design space 750 wide, with its
 * alignment.
 */
public class HelpItem {
    public final int x;
    public final int y;
    public final int textId;
    public final int width;
    public Layout.Alignment gravity = Layout.Alignment.ALIGN_NORMAL;

    public HelpItem(int x, int y, int textId, int width) {
        this.x = x;
        this.y = y;
        this.textId = textId;
        this.width = width;
    }
}
