package formatting

import java.text.NumberFormat
import java.util.Locale

/** An amount of money as [app.ui.helpers.formatAmount] shows it: grouped, one decimal below 1000. */
fun Double.formatAmount(): String = app.ui.helpers.formatAmount(this)

/** A vote count or a prize in coins, grouped by thousands ("12,500"). */
fun Int.formatVoteRc(): String = NumberFormat.getNumberInstance(Locale.US).format(this)

/** An amount grouped by thousands, as [app.ui.helpers.formatGroupedNumber] shows it ("1,234.5"). */
fun Double.formatGroupedNumber(): String = app.ui.helpers.formatGroupedNumber(this)

/** A duration in seconds as "mm:ss", or "hh:mm:ss" from one hour, as [app.ui.helpers.formatDuration]. */
fun Long.formatDuration(): String = app.ui.helpers.formatDuration(toInt())
