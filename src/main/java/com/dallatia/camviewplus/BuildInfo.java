/*
 * Compile-time constants describing this build: its package name, build type, flavor, version code
 * and name, and a debug flag, all read as plain statics.
 */
package com.dallatia.camviewplus;

public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.acme.client";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "acme";

    public static final int VERSION_CODE = 321;

    public static final String VERSION_NAME = "2.0.3(build001)";

    public static final boolean DEBUG = false;

}
