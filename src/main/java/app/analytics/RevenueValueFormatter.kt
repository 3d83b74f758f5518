package app.analytics

import app.format.NumberFormatter
import com.drasavio.android.model.ReportRevenueDetailModel
import java.text.NumberFormat
import java.util.Locale

/**
 * Chart value formatter: values of 1000 and above become "<prefix>1k" or "<prefix>1k2"
 * (thousands followed by the hundreds digit), smaller values a whole or one-decimal
 * number after the prefix.
 */
class RevenueValueFormatter(
    private val prefix: String,
    private val reportModel: ReportRevenueDetailModel,
) : NumberFormatter() {
    override fun format(value: Float): String {
        // Example: 1250 gives k = 1 and remainder = 2, so "1k2"; 1050 gives remainder 0, so "1k".
        // Only the hundreds digit is kept.
        return if (value >= 1000f) {
            val k = (value / 1000f).toInt()
            val remainder = ((value % 1000f) / 100).toInt()
            if (remainder > 0) {
                "$prefix${k}k$remainder"
            } else {
                "$prefix${k}k"
            }
        } else if (reportModel.isInteger == true) {
            "$prefix${value.toInt()}"
        } else {
            // Locale.US always uses a dot as the decimal separator, and exactly one decimal is
            // shown, so 12.34 becomes "12.3" and 5 becomes "5.0".
            val decimalFormat = NumberFormat.getNumberInstance(Locale.US)
            decimalFormat.maximumFractionDigits = 1
            decimalFormat.minimumFractionDigits = 1
            "$prefix${decimalFormat.format(value)}"
        }
    }
}
