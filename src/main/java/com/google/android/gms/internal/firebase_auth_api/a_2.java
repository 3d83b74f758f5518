package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class a_2 {
    private a_2() {
    }

    /** The value goes after the key: i(7, "KEY_") is "KEY_7". */
    public static String i(Object value, String key) {
        return key + value;
    }

    /** (hash + hash of flag) * multiplier. */
    public static int d(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    public static void o(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
