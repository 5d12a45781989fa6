package com.dallatia.camviewplus.about;

/**
 * Handles a click on an About item, named by its title string id.
 */
public interface AboutItemListener {
    void onAboutItemClick(int title);
}
