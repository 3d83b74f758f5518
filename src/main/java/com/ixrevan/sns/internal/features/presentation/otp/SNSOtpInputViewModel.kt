/*
 * Drives a one-time-code entry screen: it reads an OtpInputParams object and a strings key from
 * the argument bundle, fills the view state with localized title, subtitle and code length, then
 * runs a resend countdown. The countdown end time lives in saved state, and a coroutine refreshes
 * the resend button once per second until that time passes, then enables resending. User actions
 * end the screen through finishWithResult, carrying either the entered code or a resend request.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.Logger2
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SNSOtpInputViewModel(
    private val args: Bundle?,
    state: SavedStateHandle,
    commonRepository: SdkRepository,
    dataRepository: DynamicRepository,
) : BaseViewModel<SNSOtpInputViewModel.OtpInputViewState>(commonRepository, dataRepository) {

    data class OtpInputViewState(
        val title: String? = null,
        val subTitle: String? = null,
        val pinLength: Int = 6,
        val resendButton: String? = null,
        val isResendEnabled: Boolean = false,
        val error: String? = null,
    ) : SNSViewModel.ViewState

    private var resendJob: Job? = null

    /**
     * Countdown end time in epoch milliseconds, stored in the SavedStateHandle under this key; 0
     * means no running countdown.
     */
    private var resendTimerEndAtMs: Long by SavedStateDelegate(
        state,
        "resendTimerEndAtMs",
        0L
    )

    /**
     * A missing client tag is appended as the text "null".
     */
    private fun getLogTag() = buildString {
        append("SNSOtpInputViewModel")
        append(".")
        append(args?.getString("arg_client_tag"))
    }

    override fun getDefaultState(): OtpInputViewState = OtpInputViewState()

    private fun getOtpParams(): OtpInputParams? =
        args?.let { androidx.core.os.BundleCompat.getParcelable(it, "arg_otp_params", OtpInputParams::class.java) }

    private suspend fun buildResendTextWithTime(): String {
        // Remaining time is rounded down to whole seconds and floored at 0, e.g. 75 400 ms left
        // gives 75 s.
        val timeSeconds =
            TimeUnit.MILLISECONDS.toSeconds(resendTimerEndAtMs - System.currentTimeMillis()).coerceAtLeast(0L)

        val minutes = TimeUnit.SECONDS.toMinutes(timeSeconds)
        // Continuing the example, 75 s gives 1 minute and a zero-padded remainder of "15", so the
        // time reads "1:15".
        val seconds = String.format(Locale.getDefault(), "%02d", timeSeconds - TimeUnit.MINUTES.toSeconds(minutes))
        val time = "$minutes:$seconds"

        val resendCountdownText = getString("sns_confirmation_code_resendCountdown").toString()
        return resendCountdownText.replace("{time}", time)
    }

    private suspend fun getResendText(): String? {
        // Shows the plain resend label once the end time has passed, otherwise the countdown text.
        return if (isResendTimerFinished()) getString("sns_confirmation_code_action_resend") else buildResendTextWithTime()
    }

    private fun getStringsKey(): String = args?.getString("arg_strings_key") ?: "default"

    override suspend fun onPrepare() {
        super.onPrepare()
        Logger2.v(getLogTag(), "onPrepare")

        val titleKey = "sns_confirmation_code_${getStringsKey()}_title"
        val subTitleKey = "sns_confirmation_code_${getStringsKey()}_subtitle"
        // Falls back to an empty string so the placeholder replacements below still run when the
        // key has no value.
        val subTitle = getString(subTitleKey) ?: ""

        val phoneOrEmail = getOtpParams()?.phoneOrEmail.orEmpty()

        updateState {
            OtpInputViewState(
                title = getString(titleKey),
                subTitle = subTitle.replace("{phone}", phoneOrEmail).replace("{email}", phoneOrEmail),
                pinLength = getOtpParams()?.otp?.codeLength ?: 6,
                resendButton = null,
                isResendEnabled = false,
                error = getOtpParams()?.error
            )
        }

        // The initial state keeps resend disabled; the timer is what later fills in and enables
        // the button.
        startResendTimer()
    }

    /**
     * Strictly earlier than now, so a reset end time of 0 always counts as finished.
     */
    private fun isResendTimerFinished(): Boolean = resendTimerEndAtMs < System.currentTimeMillis()

    private fun updateResendButton() = updateState {
        copy(
            resendButton = getResendText(),
            isResendEnabled = isResendTimerFinished()
        )
    }

    private fun startResendTimer() {
        // Prevents a second loop if a countdown coroutine is already active.
        if (resendJob != null) {
            return
        }
        // Without a TTL in the params, the countdown lasts 60 seconds.
        val resendTtl = getOtpParams()?.otp?.resendTtl ?: TimeUnit.MINUTES.toSeconds(1).toInt()
        // A stored lastTimeStamp takes precedence over an end time computed from the resend TTL.
        resendTimerEndAtMs = getOtpParams()?.lastTimeStamp
            ?: (System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(resendTtl.toLong()))

        resendJob = viewModelScope.launch {
            // Ticks once per second, so the displayed time can lag the real remainder by up to a
            // second.
            while (System.currentTimeMillis() < resendTimerEndAtMs) {
                updateResendButton()
                delay(1000)
            }
            // One last refresh after the loop switches the button to the resend label and enables
            // it.
            updateResendButton()
            stopResendTimer()
        }
    }

    private fun stopResendTimer() {
        Logger2.v(getLogTag(), "stopResendTimer")
        // Clears the saved end time and the job reference, which lets startResendTimer launch a
        // new countdown later.
        resendTimerEndAtMs = 0L
        resendJob?.cancel()
        resendJob = null
    }

    override fun onCleared() {
        super.onCleared()
        stopResendTimer()
    }

    fun onResendCodeClick() {
        Logger2.v(getLogTag(), "onResentCodeClick")
        finishWithResult(RESULT_TYPE_RESEND_CODE)
    }

    fun onCodeCompleted(code: String) {
        Logger2.v(getLogTag(), "onCodeCompleted")
        finishWithResult(RESULT_TYPE_CODE, bundleOf(
            RESULT_KEY_CODE to code,
            RESULT_KEY_TIMESTAMP to resendTimerEndAtMs
        ))
    }

    companion object {
        const val RESULT_TYPE_CODE = 10
        const val RESULT_TYPE_RESEND_CODE = 11
        const val RESULT_KEY_CODE = "result_key_code"
        const val RESULT_KEY_TIMESTAMP = "result_key_timestamp"
    }
}
