package Wb;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    /** Left of a removed cast; the caller throws right after. */
    public static void fail(Object value) {
    }
}
