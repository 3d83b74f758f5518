package app.minigame2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/** Amounts of the lucky money text in short form: 950 is "950", 1500 "1.5K", 2000000 "2M". */
object FormatUtil {
    fun shortMoneyFormat(value: Number): String {
        val amount = value.toDouble()
        val (scaled, suffix) = when {
            abs(amount) >= 1e9 || roundedAbs(amount / 1e6) >= 1e3 -> amount / 1e9 to "B"
            abs(amount) >= 1e6 || roundedAbs(amount / 1e3) >= 1e3 -> amount / 1e6 to "M"
            abs(amount) >= 1e3 || roundedAbs(amount) >= 1e3 -> amount / 1e3 to "K"
            else -> amount to ""
        }
        return DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(scaled) + suffix
    }

    private fun roundedAbs(x: Double): Double =
        abs(DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(x).toDouble())
}
