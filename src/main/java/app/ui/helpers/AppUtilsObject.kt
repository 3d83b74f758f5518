/*
 * Gathers number, dialog, keyboard and clipboard helpers behind one object whose @JvmStatic
 * members let Java call them as static methods. Most members forward to the top-level function of
 * the same job in this package, widening Int, Long and Float to Double first, and several members
 * share one target under different names. The nullable Boolean and Long helpers at the end give
 * null a fixed default, and the @JvmName pairs keep their static forms apart on the JVM.
 */
package app.ui.helpers

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.Locale

/**
 * The name callers give the helpers of AppUtils.kt (`AppUtils.formatGroupedNumber(...)` from Kotlin and Java):
 * each member hands on to the top-level function of the same job, plus the few small helpers the callers
 * name that the file lacks.
 */
object AppUtils {
    /**
     * The package-qualified name is needed: inside the object an unqualified call with this
     * signature would pick the member itself and recurse without end.
     */
    @JvmStatic fun addFragment(fragment: DialogFragment, fm: FragmentManager, tag: String) = app.ui.helpers.addFragment(fragment, fm, tag)

    @JvmStatic @JvmOverloads
    fun copyToClipboard(context: Context, text: String, callback: () -> Unit = {}) = app.ui.helpers.copyToClipboard(context, text, callback)

    @JvmStatic fun dismissDialogByTag(fm: FragmentManager, tag: String) = app.ui.helpers.dismissDialogByTag(fm, tag)

    @JvmStatic fun extractHost(url: String): String = app.ui.helpers.extractHost(url)

    @JvmStatic fun formatAmount(amount: Double): String = app.ui.helpers.formatAmount(amount)

    /**
     * Resolves to the Double member above, so 5 is formatted as 5.0 through the same top-level
     * function.
     */
    @JvmStatic fun formatAmount(amount: Int): String = formatAmount(amount.toDouble())

    @JvmStatic fun formatAmount(amount: Float): String = formatAmount(amount.toDouble())

    @JvmStatic fun formatAmountShort(amount: Double, locale: Locale): String = app.ui.helpers.formatAmountShort(amount, locale)

    @JvmStatic fun formatAmountShort(amount: Int, locale: Locale): String = formatAmountShort(amount.toDouble(), locale)

    @JvmStatic fun formatAmountShort(amount: Long, locale: Locale): String = formatAmountShort(amount.toDouble(), locale)

    @JvmStatic fun formatAmountShort(amount: Float, locale: Locale): String = formatAmountShort(amount.toDouble(), locale)

    @JvmStatic fun formatDecimals(decimals: Int, value: String): Double = app.ui.helpers.formatDecimals(decimals, value)

    /**
     * Same target as formatDecimals; both names are kept for callers.
     */
    @JvmStatic fun formatDecimal(decimals: Int, value: String): Double = app.ui.helpers.formatDecimals(decimals, value)

    @JvmStatic fun formatDuration(seconds: Int): String = app.ui.helpers.formatDuration(seconds)

    @JvmStatic fun formatGroupedNumber(amount: Double): String = app.ui.helpers.formatGroupedNumber(amount)

    @JvmStatic fun formatGroupedNumber(amount: Long): String = app.ui.helpers.formatGroupedNumber(amount.toDouble())

    @JvmStatic fun formatGroupedNumber(amount: Int): String = formatGroupedNumber(amount.toDouble())

    @JvmStatic fun formatGroupedNumber(amount: Float): String = formatGroupedNumber(amount.toDouble())

    @JvmStatic fun formatGroupedDecimal(amount: Double): String = app.ui.helpers.formatGroupedNumber(amount)

    @JvmStatic fun formatNumber(amount: Double): String = app.ui.helpers.formatGroupedNumber(amount)

    @JvmStatic fun formatNumber(value: String): String = value.formatNumberString()

    /**
     * Reads value as a Double with the given decimals, then formats that Double with grouping.
     */
    @JvmStatic fun formatNumber(decimals: Int, value: String): String =
        app.ui.helpers.formatGroupedNumber(app.ui.helpers.formatDecimals(decimals, value))

    /**
     * Falls back when value does not parse: "12.5" gives 12.5, while "abc" with default 3 gives
     * 3.0.
     */
    @JvmStatic fun toNumberOrDefault(default: Int, value: String): Double = value.toDoubleOrNull() ?: default.toDouble()

    @JvmStatic fun formatNumberString(value: String): String = value.formatNumberString()

    @JvmStatic fun formatTwoDecimals(amount: Double): String = app.ui.helpers.formatTwoDecimals(amount)

    @JvmStatic fun getFileSize(context: Context, uri: Uri): Long = app.ui.helpers.getFileSize(context, uri)

    @JvmStatic fun getScreenHeight(activity: FragmentActivity): Int = app.ui.helpers.getScreenHeight(activity)

    @JvmStatic fun maskEmail(email: String): String = app.ui.helpers.maskEmail(email)

    @JvmStatic fun parseNumber(text: String): Double = app.ui.helpers.parseNumber(text)

    @JvmStatic fun roundTo2Decimals(value: Double): Double = app.ui.helpers.roundTo2Decimals(value)

    /**
     * The callback runs right after the share request is handed on, not when the user finishes
     * sharing; a null callback is skipped.
     */
    @JvmStatic @JvmOverloads
    fun shareText(context: Context, text: String, callback: (() -> Unit)? = null) {
        app.ui.helpers.shareText(context, text)
        callback?.invoke()
    }

    @JvmStatic fun showToast(fragment: DialogFragment, message: String, duration: Int) = fragment.showToast(message, duration)

    @JvmStatic fun showMessage(fragment: DialogFragment, message: String, duration: Int) = fragment.showToast(message, duration)

    @JvmStatic fun showToastOrResource(fragment: DialogFragment, message: String?, resourceId: Int) = fragment.showToastOrResource(message, resourceId)

    @JvmStatic fun splitByDash(value: String): List<String> = value.splitByDash()

    @JvmStatic fun getDialogWindow(fragment: DialogFragment): Window? = fragment.dialogWindow

    @JvmStatic fun getWindow(fragment: DialogFragment): Window? = fragment.dialogWindow

    @JvmStatic fun orFalse(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic fun isTrue(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic fun toBooleanOrFalse(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic fun toBooleanOrTrue(value: Boolean?): Boolean = value.orTrue()

    @JvmStatic fun toLongOrZero(value: Long?): Long = value.orZero()

    /** Shows the dialog under the tag unless one is already shown there. */
    @JvmStatic fun showDialog(dialog: DialogFragment, fm: FragmentManager, tag: String) {
        // Checks the tag first, so a second call while the first dialog is still registered does
        // nothing; the call resolves to the member addFragment above.
        if (fm.findFragmentByTag(tag) == null) addFragment(dialog, fm, tag)
    }

    /**
     * Any exception from the lookup or the transaction is printed and swallowed, so the result is
     * Unit either way.
     */
    @JvmStatic fun showDialogSafely(dialog: DialogFragment, fm: FragmentManager, tag: String) = try {
        showDialog(dialog, fm, tag)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * If the service is not an InputMethodManager the safe cast gives null and nothing happens;
     * flags 0 hides the keyboard with no conditions.
     */
    @JvmStatic fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic fun keyboardHide(fragment: Fragment) {
        // A fragment without a view, before its view is created or after it is destroyed, has no
        // window token to hide from.
        val view = fragment.view ?: return
        hideKeyboard(view.context, view)
    }
}

/**
 * Null reads as false here and as true in toBooleanOrTrue below.
 */
fun Boolean?.toBooleanOrFalse(): Boolean = this ?: false

fun Boolean?.toBooleanOrTrue(): Boolean = this ?: true

fun Boolean?.orDefault(): Boolean = this ?: false

fun Long?.toLongOrZero(): Long = this ?: 0L

/**
 * This and the Long? extension above would both compile to a static toLongOrZero(Long) in the file
 * class; the JvmName keeps them apart.
 */
@JvmName("toLongOrZeroOf")
fun toLongOrZero(value: Long?): Long = value ?: 0L

/**
 * Null until the fragment's dialog has been created.
 */
fun DialogFragment.getDialogWindow(): Window? = dialog?.window

@JvmName("getDialogWindowOf")
fun getDialogWindow(fragment: DialogFragment): Window? = fragment.dialog?.window
