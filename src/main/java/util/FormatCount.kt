package util

import app.ui.helpers.formatCountShort
import kotlin.math.pow

/**
 * Counts of reactions, comments and votes in short form: below 1000 the number itself, above it
 * one decimal and a unit (as [formatCountShort]: 1500 gives "1.5 k").
 */
fun Long.formatCount(): String {
    if (this < 1000) return "$this"
    var exp = (Math.log(toDouble()) / Math.log(1000.0)).toInt()
    if (this / 1000.0.pow(exp.toDouble()) >= 999.95) exp++
    val value = this / 1000.0.pow(exp.toDouble())
    return String.format("%.1f %c", value, "kMGTPE"[exp - 1])
}

fun Int.formatCount(): String = formatCountShort(this)

/** A count held as text; text that is no number stays as it is. */
fun String.formatCount(): String = toLongOrNull()?.formatCount() ?: this

@JvmName("formatCountOf")
fun formatCount(count: Long): String = count.formatCount()
