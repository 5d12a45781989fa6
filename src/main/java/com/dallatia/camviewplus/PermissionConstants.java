package com.dallatia.camviewplus;

public final class PermissionConstants {

    public static final class PushPermissions{
        /**
         * The package suffix is hard-coded and must match BuildInfo.PACKAGE_NAME, which the line
         * below concatenates.
         */
        public static final String PUSH_PROVIDER_PERMISSION ="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.acme.client";
        /**
         * 接收 push的permission 命名规则:package_name 为客户提供的包名
         */
        public static final String C2D_MESSAGE_PERMISSION = BuildInfo.PACKAGE_NAME + ".permission.C2D_MESSAGE";
    }

}
