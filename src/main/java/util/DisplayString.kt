package util

import app.ui.helpers.formatGroupedNumber

/** A count shown in full, grouped by thousands ("12,500"). */
fun Long.toDisplayString(): String = formatGroupedNumber(toDouble())
