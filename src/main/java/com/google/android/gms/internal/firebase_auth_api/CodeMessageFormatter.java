package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    /** The value goes after the key: format(7, "KEY_") is "KEY_7". */
    public static String format(Object value, String key) {
        return key + value;
    }

    /** (hash + hash of flag) * multiplier. */
    public static int hashWithFlag(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    public static void writeFlagAndInt(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
