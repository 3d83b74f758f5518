package app.drasavio.taskrunner

import android.database.Cursor
import android.net.Uri
import android.util.Patterns
import java.math.BigDecimal

/**
 * Static helpers shared by the Room DAOs (column lookups on a query cursor) and by the screens and
 * models (amount, count and link text).
 */
object TextUtils2 {

    /**
     * The edit screen's media pick (EditPostCallback kind 2): images from the device's documents,
     * several at once, as CreatePostViewModel.initData reads the result.
     */
    @JvmStatic
    fun createIntent(context: android.content.Context): android.content.Intent =
        android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
            .addCategory(android.content.Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true)

    /** Index of the named column in the cursor, or -1 when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)

    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)

    /** Index of the named column; throws IllegalArgumentException when the column is absent. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** Money text: no decimals from 1000 up, one decimal below. */
    @JvmStatic
    fun formatAmount(amount: Double): String = app.ui.helpers.formatAmount(amount)

    @JvmStatic
    fun formatAmount(amount: Float): String = formatAmount(amount.toDouble())

    /** Money text of a number given as text; text that is not a number counts as 0. */
    @JvmStatic
    fun formatAmount(amount: String): String = formatAmount(amount.toDoubleOrNull() ?: 0.0)

    /** Drops trailing zeros of a decimal text ("12.50" gives "12.5", "3.0" gives "3"). */
    @JvmStatic
    fun stripZeros(value: String): String = try {
        BigDecimal(value).stripTrailingZeros().toPlainString()
    } catch (e: NumberFormatException) {
        value
    }

    /** Grouped number text, for example 1234567 gives "1,234,567". */
    @JvmStatic
    fun format(value: Double): String = app.ui.helpers.formatGroupedNumber(value)

    @JvmStatic
    fun format(value: Int): String = format(value.toDouble())

    @JvmStatic
    fun formatNumber(value: Double): String = format(value)

    @JvmStatic
    fun formatNumber(value: Float): String = format(value.toDouble())

    @JvmStatic
    fun parseNumber(text: String): Double = app.ui.helpers.parseNumber(text)

    /** Short count text, for example 1500 gives "1.5 k". */
    @JvmStatic
    fun formatCount(count: Int): String = app.ui.helpers.formatCountShort(count)

    @JvmStatic
    fun formatFollowerCount(count: Long): String =
        if (count > Int.MAX_VALUE) app.ui.helpers.formatGroupedNumber(count.toDouble()) else formatCount(count.toInt())

    @JvmStatic
    fun concat(value: Any?, suffix: String): String = "$value$suffix"

    @JvmStatic
    fun isUrl(value: String?): Boolean = value != null && Patterns.WEB_URL.matcher(value).matches()

    @JvmStatic
    fun getScheme(value: String?): String? = value?.let { Uri.parse(it).scheme }

    @JvmStatic
    fun getHost(url: String?): String? = url?.let { Uri.parse(it).host }

    @JvmStatic
    fun domainOf(url: String?): String? = getHost(url)

    @JvmStatic
    fun extractDomain(url: String?): String? = getHost(url)

    /**
     * Splits message html into its text and its tables: the table part runs from the first
     * "<table" to the end of the last "</table>", the text part is the rest; html without a table
     * gives the whole text and "".
     */
    @JvmStatic
    fun splitTableHtml(html: String): Pair<String, String> {
        val start = html.indexOf("<table", ignoreCase = true)
        if (start < 0) return html to ""
        val end = html.lastIndexOf("</table>", ignoreCase = true)
        val stop = if (end < start) html.length else end + "</table>".length
        return (html.substring(0, start) + html.substring(stop)) to html.substring(start, stop)
    }

    /**
     * A link handed on from an earlier response (a paged list's next url, an image url), trimmed;
     * null when there is none.
     */
    @JvmStatic
    fun normalize(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }

    // normalize under the names that its callers use.
    @JvmStatic fun extractToken(url: String?): String? = normalize(url)
    @JvmStatic fun encode(url: String?): String? = normalize(url)
    @JvmStatic fun encodeQuery(url: String?): String? = normalize(url)
    @JvmStatic fun convert(url: String?): String? = normalize(url)
    @JvmStatic fun parseToken(url: String?): String? = normalize(url)
    @JvmStatic fun parseCursor(url: String?): String? = normalize(url)
    @JvmStatic fun parseNextCursor(url: String?): String? = normalize(url)
    @JvmStatic fun formatToken(url: String?): String? = normalize(url)
    @JvmStatic fun sanitize(url: String?): String? = normalize(url)
    @JvmStatic fun parseId(url: String?): String? = normalize(url)
    @JvmStatic fun format(url: String?): String? = normalize(url)
}
