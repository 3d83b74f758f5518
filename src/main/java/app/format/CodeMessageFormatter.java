package app.format;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    /** Left of a removed cast; the caller throws right after. */
    public static void check(Object value) {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String s) {
        return sb.append(value).append(s).toString();
    }

    /** The value goes after the text: format(7, "id=") is "id=7". */
    public static String format(Object value, String text) {
        return text + value;
    }
}
