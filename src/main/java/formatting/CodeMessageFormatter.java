package formatting;

/** Compiler outlines: string concatenations, plus the few small helpers merged into them. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    public static String finishWith(Object value, String s, StringBuilder sb) {
        return sb.append(value).append(s).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String s) {
        return sb.append(value).append(s).toString();
    }

    public static String appendClosing(String s, StringBuilder sb, Object value) {
        return sb.append(value).append(s).toString();
    }

    /** The value goes after the text: pad(7, "id=") is "id=7". */
    public static String pad(Object value, String text) {
        return text + value;
    }

    /** Left of a removed cast; the caller throws right after. */
    public static void rejectValue(Object value) {
    }

    /** The value goes after the text: format(7, "id=") is "id=7". */
    public static String format(Object value, String text) {
        return text + value;
    }
}
