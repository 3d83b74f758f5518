package utils

import java.math.RoundingMode

/** Rounds this amount to 2 decimal places. */
fun Double.roundTo2Decimals(): Double = app.ui.helpers.roundTo2Decimals(this)

/** Parses [value] and rounds it half-up to [places] decimals; a value that is no number gives 0. */
fun roundDecimal(places: Int, value: String): Double =
    value.toBigDecimalOrNull()?.setScale(places, RoundingMode.HALF_UP)?.toDouble() ?: 0.0

/** Rounds [value] up to 2 decimals and writes it without trailing zeros; a value that is no number stays as given. */
fun getRoundUpNumber(value: String): String =
    value.toBigDecimalOrNull()?.setScale(2, RoundingMode.UP)?.stripTrailingZeros()?.toPlainString() ?: value
