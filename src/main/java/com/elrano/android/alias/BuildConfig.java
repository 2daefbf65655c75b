package com.elrano.android.alias;

/**
 * Automatic generated source file
 * DO NOT EDIT, this will be overwritten on each build
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elrano.android.alias";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "original";
    public static final int VERSION_CODE = 4008;
    public static final String VERSION_NAME = "4.0";

    // Base Modules Flags.
    public static final boolean DEV_MODE = false;
    public static final boolean DISABLE_ADS = false;
    public static final boolean DISABLE_MARKET = false;

    public static final boolean USER_PROFILE = false;
    public static final String DICT_MARKET_FOLDER = "market";
    public static final String DICT_FREE_FOLDER = "packages";
}
