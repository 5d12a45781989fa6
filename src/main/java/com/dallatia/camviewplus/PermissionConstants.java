/*
 * Builds the two push permission strings from BuildInfo.PACKAGE_NAME: one appends it to a fixed
 * prefix, and the other puts it in front of a fixed suffix.
 */
package com.dallatia.camviewplus;

public final class PermissionConstants {

    public static final class PushPermissions{
        /**
         * Both permissions end in BuildInfo.PACKAGE_NAME.
         */
        public static final String PUSH_PROVIDER_PERMISSION ="baidu.push.permission.WRITE_PUSHINFOPROVIDER." + BuildInfo.PACKAGE_NAME;
        /**
         * 接收 push的permission 命名规则:package_name 为客户提供的包名
         */
        public static final String C2D_MESSAGE_PERMISSION = BuildInfo.PACKAGE_NAME + ".permission.C2D_MESSAGE";
    }

}
