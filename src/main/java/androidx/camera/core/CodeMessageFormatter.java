package androidx.camera.core;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    public static String concat2(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat3(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The value goes after the text: format(7, "x") is "x7". */
    public static String format(Object value, String text) {
        return text + value;
    }

    public static StringBuilder builderOf(Object a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** prefix, then a, separator and b. */
    public static String joinWithPrefix(Object a, Object b, String separator, String prefix) {
        return prefix + a + separator + b;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager unused) {
        return manager.beginTransaction();
    }

    /** WorkInfo.State kept as its ordinal + 1: SUCCEEDED (3), FAILED (4) and CANCELLED (6) are finished. */
    public static boolean isWorkFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }
}
