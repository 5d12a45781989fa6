package com.dallatia.camviewplus.about;

/**
 * The About screen as its presenter knows it.
 */
public interface AboutHelper {
}
