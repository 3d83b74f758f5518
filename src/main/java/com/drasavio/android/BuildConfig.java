package com.drasavio.android;

/** The build's constants, which Android's build would generate from its buildConfigField lines. */
public final class BuildConfig {
    /** File name of the app's Room database. */
    public static final String TAG_TEVI_DATABASE = "tevi_database";
}
