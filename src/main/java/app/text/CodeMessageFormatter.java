package app.text;

/** Compiler string-building outlines: each member is a plain string concatenation. */
public final class CodeMessageFormatter {
    private CodeMessageFormatter() {
    }

    /** The value goes after the text: format(7, "id=") is "id=7". */
    public static String format(Object value, String text) {
        return text + value;
    }

    /** The value goes after the text: concat(7, "id=") is "id=7". */
    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String finish(String s, StringBuilder sb, Object value) {
        return sb.append(value).append(s).toString();
    }
}
