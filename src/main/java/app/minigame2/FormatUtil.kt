package app.minigame2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/** Amounts of the lucky money text in short form: 950 is "950", 1500 "1.5K", 2000000 "2M". */
object FormatUtil {
    fun shortMoneyFormat(value: Number): String {
        val amount = value.toDouble()
        // From 999.95 on, "#.#" rounds to 1000, so the amount takes the next unit: 999950 is
        // "1M", not "1000K".
        val (scaled, suffix) = when {
            abs(amount) / 1e6 >= 999.95 -> amount / 1e9 to "B"
            abs(amount) / 1e3 >= 999.95 -> amount / 1e6 to "M"
            abs(amount) >= 999.95 -> amount / 1e3 to "K"
            else -> amount to ""
        }
        return DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(scaled) + suffix
    }
}
