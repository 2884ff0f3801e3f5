package com.ixnevio.alllanguagestranslator.voicetranslation;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ixnevio.alllanguagestranslator.voicetranslation";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "2.2";
}
