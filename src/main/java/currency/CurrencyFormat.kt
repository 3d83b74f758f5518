package currency

import app.ui.helpers.formatNumberString

/**
 * An amount, given as a number or as numeric text, after the currency [symbol]: grouped by
 * thousands with at most two decimals, for example "$1,234.57".
 */
fun Any.withCurrencySymbol(symbol: String): String = symbol + toString().formatNumberString()
