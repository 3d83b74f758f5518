@file:Suppress("ClassName")

package com.bumptech.glide

import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import app.chat.listener.ReportViewHolder
import com.drasavio.android.R
import com.drasavio.android.model.LocalChatMessageModel

/**
 * Static helpers merged under this name. promptBiometric asks for the device biometric again after a failed
 * verification: [title] heads the prompt, [onSuccess] runs when it passes, and [onError] gets the
 * error code and text (13 when the user presses cancel), so it can retry or send the app back.
 */
object BiometricAndReportHelpers {

    @JvmStatic
    fun promptBiometric(activity: FragmentActivity, title: String, onSuccess: () -> Any?, onError: (Any?, Any?) -> Any?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val executor = activity.mainExecutor
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(title)
            .setNegativeButton(activity.getString(R.string.cancel), executor, DialogInterface.OnClickListener { _, _ ->
                onError(13, "")
            })
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                onSuccess()
            }
        })
    }

    /** Whether [htmlText] is the weekly performance report that the chat's report bubble rewrites. */
    @JvmStatic
    fun isWeeklyReport(htmlText: String): Boolean = htmlText.contains("Weekly Report", ignoreCase = true)

    /** Whether [htmlText] is the daily performance report that the chat's report bubble rewrites. */
    @JvmStatic
    fun isDailyReport(htmlText: String): Boolean = htmlText.contains("Daily Report", ignoreCase = true)

    /** Whether [message] is a daily or weekly performance report (its HTML text names which). */
    @JvmStatic
    fun isPerformanceReport(message: LocalChatMessageModel): Boolean {
        val htmlText = message.htmlText ?: return false
        return isWeeklyReport(htmlText) || isDailyReport(htmlText)
    }

    /**
     * The conversation list's line for a report message: the report title with the week's range
     * ("01/06 - 01/12") or the day's date, as ReportViewHolder finds them in its text.
     */
    @JvmStatic
    fun reportPreviewText(context: Context, message: LocalChatMessageModel): String {
        val htmlText = message.htmlText.orEmpty()
        return if (isWeeklyReport(htmlText)) {
            val range = ReportViewHolder.WEEK_RANGE_PATTERN.find(htmlText)?.value?.replace("Week of ", "")
            context.getString(2132018109, range.orEmpty())
        } else {
            context.getString(2132018097, ReportViewHolder.DATE_PATTERN.find(htmlText)?.value.orEmpty())
        }
    }
}
