package androidx.camera.core;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class c_2 {
    private c_2() {
    }

    public static String o(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String p(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The value goes after the text: n(7, "x") is "x7". */
    public static String n(Object value, String text) {
        return text + value;
    }

    public static String x(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static StringBuilder u(Object a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** prefix, then a, separator and b. */
    public static String i(Object a, Object b, String separator, String prefix) {
        return prefix + a + separator + b;
    }

    public static String r(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static FragmentTransaction f(FragmentManager manager, FragmentManager unused) {
        return manager.beginTransaction();
    }

    /** WorkInfo.State kept as its ordinal + 1: SUCCEEDED (3), FAILED (4) and CANCELLED (6) are finished. */
    public static boolean b(int state) {
        return state == 3 || state == 4 || state == 6;
    }
}
