package text;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    public static String appendAndClose(String s, StringBuilder sb, Object value) {
        return sb.append(value).append(s).toString();
    }

    /** The value goes after the text: format(7, "id=") is "id=7". */
    public static String format(Object value, String text) {
        return text + value;
    }

    public static StringBuilder builderWithNumber(Object value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    /** The value goes after the text: withNumber(7, "id=") is "id=7". */
    public static String withNumber(Object value, String text) {
        return text + value;
    }
}
