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

/** Parses this amount and rounds it half-up to [places] decimals; text that is no number gives 0. */
fun String.roundTo(places: Int): Double = roundDecimal(places, this)

/** Rounds this money amount to 2 decimals. */
fun Double.roundMoney(): Double = roundTo2Decimals()

/** This amount with 2 decimals and grouped thousands, as the balances show money. */
fun Double.formatMoney(): String =
    app.ui.helpers.formatGroupedNumber(app.ui.helpers.formatDecimals(2, toString()))
