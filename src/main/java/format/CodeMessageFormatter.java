package format;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    /** The value goes after the text: padNumber(7, "id=") is "id=7". */
    public static String padNumber(Object value, String text) {
        return text + value;
    }

    /** Left of a removed cast; the caller throws right after. */
    public static void castItem(Object value) {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String s) {
        return sb.append(value).append(s).toString();
    }

    /** The value goes after the text: concat(7, "id=") is "id=7". */
    public static String concat(Object value, String text) {
        return text + value;
    }
}
