package app.runnables

/**
 * Shared string builders and the helpers of enums kept as ints (a stored value is the ordinal
 * plus one, and 0 stands for null).
 */
object ToStringBuilder {

    // The ordinal of an enum kept as an int; 0 (null) throws.
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }

    @JvmStatic
    fun ordinalOf(value: Int): Int = ordinal(value)

    @JvmStatic
    fun kindOf(value: Int): Int = ordinal(value)

    @JvmStatic
    fun classifyState(value: Int): Int = ordinal(value)

    // The stored values of an enum of count constants, in order.
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    // The parts one after another.
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString("")

    // prefix, then id, then suffix.
    @JvmStatic
    fun formatInt(id: Int, prefix: String, suffix: String): String = prefix + id + suffix

    // first, a, second, b, third: "UID: 7, Stream ID: 1, Missed: ".
    @JvmStatic
    fun build(a: Int, b: Int, first: String, second: String, third: String): String =
        first + a + second + b + third

    // prefix, a, separator, b, end, for the caller to go on appending.
    @JvmStatic
    fun builderOf(a: Int, b: Int, prefix: String, separator: String, end: String): StringBuilder =
        StringBuilder(prefix).append(a).append(separator).append(b).append(end)

    @JvmStatic
    fun pathBuilder(a: Int, b: Int, prefix: String, separator: String, end: String): StringBuilder =
        builderOf(a, b, prefix, separator, end)
}
