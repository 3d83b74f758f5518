// Stand-in for firebase-crashlytics-ktx's KeyValueBuilder: passes each key on to the served FirebaseCrashlytics.
package com.google.firebase.crashlytics.ktx;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class KeyValueBuilder {
    private final FirebaseCrashlytics crashlytics;

    public KeyValueBuilder(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void key(String key, boolean value) { crashlytics.setCustomKey(key, value); }

    public void key(String key, double value) { crashlytics.setCustomKey(key, value); }

    public void key(String key, float value) { crashlytics.setCustomKey(key, value); }

    public void key(String key, int value) { crashlytics.setCustomKey(key, value); }

    public void key(String key, long value) { crashlytics.setCustomKey(key, value); }

    public void key(String key, String value) { crashlytics.setCustomKey(key, value); }
}
