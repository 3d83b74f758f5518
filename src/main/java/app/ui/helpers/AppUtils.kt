/*
 * Stand-alone Android helpers for clipboard and share intents, toasts from dialog fragments,
 * fragment add and dismiss transactions, screen height, content size lookup, and formatting of
 * amounts, counts, durations and email addresses. The functions keep no shared state and work only
 * on their arguments, receiver or the given Context. Many number helpers use Locale.US, so output
 * has a dot decimal separator and comma grouping whatever the device locale. Several helpers catch
 * exceptions and fall back to a default, such as 0, the input string or "0,0".
 */
package app.ui.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.io.File
import java.net.URI
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor
import kotlin.math.pow
import util.formatCount

/**
 * The callback runs on the calling thread right after the clip is set.
 */
fun copyToClipboard(context: Context, text: String, callback:()-> Unit) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Tex", text)
    clipboard.setPrimaryClip(clip)
    callback()
}

/**
 * Amounts of 1000 or more drop all decimals, and smaller ones keep exactly one, with
 * NumberFormat's default half-even rounding: 1234.56 gives "1,235" and 12.34 gives "12.3".
 * Negative amounts take the second branch, so -5000.0 gives "-5,000.0".
 */
fun formatAmount(amount: Double): String {
    return when {
        amount >= 1000 -> NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = 0
            minimumFractionDigits = 0
        }.format(amount)
        else -> NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = 1
            minimumFractionDigits = 1
        }.format(amount)
    }
}

/**
 * Any exception from makeText or show is swallowed, so a call on a fragment with no context shows
 * nothing and does not crash.
 */
fun DialogFragment.showToast(message: String, duration: Int) = try {
    Toast.makeText(context, message, duration).show()
}catch (ex: Exception) {}

/**
 * URI throws on malformed input, and host is null for scheme-less text such as "a/b"; both cases
 * return the input unchanged.
 */
fun extractHost(url: String): String {
    return try {
        val uri = URI(url)
        uri.host ?: url  // fallback to original url if host is null
    } catch (e: Exception) {
        url  // fallback to original url on exception
    }
}

/** The receiver form of [extractHost], as the web view callers write it. */
@JvmName("extractHostOf") fun String.extractHost(): String = extractHost(this)
/**
 * A null message falls back to the string resource resourceId; failures are only printed.
 */
fun DialogFragment.showToastOrResource(message: String?, resourceId: Int) {
    try {
        Toast.makeText(context, message ?: context?.resources?.getString(resourceId), Toast.LENGTH_SHORT).show()
    }catch (e: Exception){
        e.printStackTrace()
    }

}

/**
 * Reads the provider's SIZE column first and clamps negative values to 0. If the column is
 * missing, the cursor is empty or the size is 0, a file: URI falls back to File.length(). Other
 * schemes and any exception give 0.
 */
fun getFileSize(context: Context, uri: Uri): Long {
    var fileSize = 0L
    try {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (sizeIndex != -1 && it.moveToFirst()) {
                fileSize = it.getLong(sizeIndex).coerceAtLeast(0L)
            }
        }
        if (fileSize <= 0) {
            if (uri.scheme == "file") {
                val file = File(uri.path ?: "")
                fileSize = file.length()
            }
        }
    }catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return fileSize
}

/**
 * On API 30 and up, the bottom system-bar inset is subtracted, except in landscape with
 * smallestScreenWidthDp below 600, where the full window bounds height is returned. Older APIs use
 * the display's heightPixels.
 */
fun getScreenHeight(activity: FragmentActivity): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = activity.windowManager.currentWindowMetrics
        val bounds = metrics.bounds
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                android.view.WindowInsets.Type.systemBars()
        )
        if ((activity.resources.configuration.orientation ==
                        android.content.res.Configuration.ORIENTATION_LANDSCAPE) &&
                (activity.resources.configuration.smallestScreenWidthDp < 600)) {
            bounds.height()
        }else {
            bounds.height() - insets.bottom
        }
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        metrics.heightPixels
    }
}
fun getFullUrl(uri: Uri): String =
    "https://${uri.host}${uri.encodedPath}${uri.encodedQuery?.let { "?$it" } ?: ""}"

val DialogFragment.dialogWindow: android.view.Window? get() = dialog?.window

fun maskEmail(email: String): String {
    val split = email.split("@")
    return if (split.size != 2) email
    else {
        val startString = split[0]
        val lastPart = split[1]

        if (startString.length <= 2) return email

        // About 30% of the local part, at least one character, is masked from its end: "abcdefghi"
        // (9 chars) hides 2 and becomes "abcdefg**@domain". Local parts of 2 or fewer chars, and
        // text without exactly one "@", are returned unmasked.
        val nonVisibleCount = ((startString.length) * (0.3)).toInt().let { if (it < 1) 1 else it }
        val endCount = startString.length - nonVisibleCount
        val endMask = startString.take(endCount)
        buildString {
            append(endMask)
            append("*".repeat(nonVisibleCount))
            append("@")
            append(lastPart)
        }
    }
}

fun parseNumber(text: String): Double {
    return try {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)  // use correct locale
        // NumberFormat.parse reads the leading number and ignores trailing text, so "12abc" gives
        // 12.0. Text that does not start with a number throws and yields 0.0.
        val number = numberFormat.parse(text)  // parse text like "10,000.25"
        number?.toDouble() ?: 0.0
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }
}




fun Boolean?.orFalse() = this ?: false
fun Boolean?.orTrue() = this ?: true
fun Long?.orZero() = this ?: 0L

/**
 * Pieces are trimmed, so "a - b" gives ["a", "b"], and an empty string gives [""].
 */
fun String.splitByDash(): List<String> = try {
    split("-").map { it.trim() }
}catch (ex: Exception) {
    emptyList()
}

// Helper function to round to 2 decimals
fun roundTo2Decimals(value: Double): Double {
    return String.format(Locale.US, "%.2f", value).toDouble()
}

fun shareText(context: Context, text: String) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }

    context.startActivity(
        Intent.createChooser(shareIntent, "Share via")
    )
}

fun dismissDialogByTag(fm: FragmentManager, tag: String) {
    try {
        val fragment = fm.findFragmentByTag(tag)
        if (fragment != null) {
            val dialogFragment = fragment as? DialogFragment
            // Only dismisses when the tag is non-empty and the fragment really is a
            // DialogFragment. Allowing state loss avoids an exception after the host's state is
            // saved.
            if (tag != "") {
                dialogFragment?.dismissAllowingStateLoss()
            }
        }
    } catch (e: Exception){
        e.printStackTrace()
    }
}

fun addFragment(
    fragment: DialogFragment,
    fm: FragmentManager,
    tag: String
) {
    // The dialog is added with no container. commitAllowingStateLoss does not throw after state is
    // saved, but the add can be lost on restore.
    fm.beginTransaction().apply {
        add(fragment, tag)
        commitAllowingStateLoss()
    }

}

fun formatDecimals(decimals: Int, value: String): Double {
    // A non-numeric value throws NumberFormatException to the caller. formatDecimals(1, "2.46")
    // gives 2.5.
    return String.format(Locale.US, "%.${decimals}f", value.toDouble()).toDouble()
}

fun formatTwoDecimals(amount: Double): String {
    return String.format(Locale.US, "%.2f", amount)
}

fun formatAmountShort(amount: Double, locale: Locale): String {
    val country = locale.country
    // In the TW and CN branch, integers below 1000 print without ".0". Values from 1000 to 9999
    // are divided by 1000 with no suffix, so 2500 gives "2.5". Larger values are scaled to 萬 or 億
    // units with up to two decimals: 123456 gives "12.35萬".
    return if (country == "TW" || country == "CN") {
        when {
            amount < 1_000 ->
                if (amount % 1.0 == 0.0) {
                    amount.toInt().toString()   // no decimals
                } else {
                    amount.toString()           // keep decimals as-is
                }


            amount < 10_000 -> {
                val newValue = amount / 1_000.0
                DecimalFormat("#.###").format(newValue)
            }

            amount < 100_000_000 -> {
                val newValue = amount / 10_000.0   // 萬
                DecimalFormat("#.##").format(newValue) + "萬"
            }

            else -> {
                val newValue = amount / 100_000_000.0  // 億
                DecimalFormat("#.##").format(newValue) + "億"
            }
        }
    } else {
        if (amount < 1_000) {
            if (amount % 1.0 == 0.0) {
                amount.toInt().toString()   // no decimals
            } else {
                amount.toString()           // keep decimals as-is
            }

        } else {
            // exp is the power of 1000, capped at 3 (B). It is raised when the value would round
            // up to 1000.0: 999950 first gets exp 1 (999.95), is bumped to exp 2 and prints
            // "1.0M"; 1500 prints "1.5K".
            var exp = (Math.log(amount) / Math.log(1000.0)).toInt().coerceAtMost(3)
            if (exp < 3 && amount / 1000.0.pow(exp.toDouble()) >= 999.95) exp++
            val suffix = "KMB"[exp - 1]
            val value = amount / 1000.0.pow(exp.toDouble())
            String.format(Locale.US, "%.1f%c", value, suffix)
        }
    }
}


// The same short form as Long.formatCount: no locale is passed, so the decimal separator
// follows the device default. For example, 1500 gives "1.5 k".
fun formatCountShort(count: Int): String = count.toLong().formatCount()


/**
 * 3725 gives "01:02:05", 125 gives "02:05" with the hour part dropped, and 36000 gives "10:00:00".
 */
fun formatDuration(seconds: Int): String {
    val secs = seconds % 3600 % 60
    val mins = floor((seconds % 3600) / 60.0).toInt()
    val hours = floor(seconds / 3600.0).toInt()

    val prefix = if (hours < 10) "0" else ""
    val minsFormatted = if (mins < 10) "0$mins" else "$mins"
    val hoursFormatted = if (hours < 10) "$prefix$hours" else "$hours"
    val secondFormatted = if (secs < 10) "0$secs" else "$secs"
    return if (hours == 0) {
        "$minsFormatted:$secondFormatted"
    }else "$hoursFormatted:$minsFormatted:$secondFormatted"
}


fun formatGroupedNumber(amount: Double): String {
    // Uses the default maximum of three fraction digits, so 1234567.891 gives "1,234,567.891".
    val format = NumberFormat.getNumberInstance(Locale.US)
    return format.format(amount)
}

fun String.formatNumberString(): String {
    return try {
        val number = this.toDouble()
        // The value is rounded to two decimals before grouping: "1234.567" gives "1,234.57".
        // Non-numeric text returns "0,0".
        val formatted = formatGroupedNumber(String.format(Locale.US, "%.2f", number).toDouble())
        formatted
    } catch (e: Exception) {
        e.printStackTrace()
        "0,0"
    }
}
