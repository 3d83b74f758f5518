/*
 * Shows a one-time code entry screen. newInstance packs the strings key, client tag, optional
 * screen name, document and OTP parameters into the arguments, and OtpViewModelFactory hands those
 * same arguments to SNSOtpInputViewModel. Each state the view model emits passes through
 * handleState, which refreshes the title, subtitle, resend control and error text, and sets up the
 * PIN view only while it is still hidden. A completed code goes to onCodeCompleted and the PIN
 * view is then disabled, while resend clicks are tracked before being forwarded to
 * onResendCodeClick.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.core.os.BundleCompat
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.base.BaseStatusCodes
import com.ixrevan.sns.core.widget.pincode.SNSPinView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.trackClick
import com.ixrevan.sns.internal.core.common.clearText
import com.ixrevan.sns.internal.core.common.disable
import com.ixrevan.sns.internal.core.common.format
import com.ixrevan.sns.internal.core.common.render
import com.ixrevan.sns.internal.core.common.view
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.log.Logger2

internal class OtpInputFragment : BaseFragment<SNSOtpInputViewModel.OtpInputViewState, SNSOtpInputViewModel>() {

    companion object {

        private const val KEY_RESULT_CODE = "result_key_code"
        private const val KEY_RESULT_TIMESTAMP = "result_key_timestamp"

        fun Bundle.getResultCode(): String = getString(KEY_RESULT_CODE).orEmpty()
        /**
         * When the timestamp key is absent, the moment of the call is returned instead of zero, so
         * a missing value reads as a fresh one.
         */
        fun Bundle.getResultTimestamp(): Long = getLong(KEY_RESULT_TIMESTAMP, System.currentTimeMillis())

        val Bundle.isStatusTen: Boolean get() = BaseStatusCodes.getStatusCode(this) == 10
        val Bundle.isStatusEleven: Boolean get() = BaseStatusCodes.getStatusCode(this) == 11

        fun newInstance(
            clientTag: String,
            document: Document?,
            stringKey: String,
            otpParams: OtpInputParams,
            screenName: String? = null
        ) : OtpInputFragment {
            return OtpInputFragment().also {
                it.arguments = Bundle().apply {
                    putString("arg_strings_key", stringKey)
                    putString("arg_client_tag", clientTag)
                    // The screen name is stored only when it is given, and without it the screen
                    // property falls back to OtpConfirmationScreen.
                    screenName?.let { putString("arg_screen_name", it) }
                    putParcelable("arg_doc", document)
                    putParcelable("arg_otp_params", otpParams)
                }
            }
        }
    }

    /**
     * The factory receives this fragment's arguments, so the view model reads the same bundle that
     * newInstance filled.
     */
    override val viewModel: SNSOtpInputViewModel by viewModels {
        OtpViewModelFactory(
            owner = this,
            args = arguments,
            serviceLocator = serviceLocator
        )
    }

    // UI
    private val tvTitle by view<TextView>(R.id.sns_title)
    private val tvSubtitle by view<TextView>(R.id.sns_subtitle)
    private val pinCode by view<SNSPinView>(R.id.sns_pin_code)
    val tvResendCode by view<TextView>(R.id.sns_resend_verification_code)
    val tvPidError by view<TextView>(R.id.sns_pin_error)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.v(logTag, "onCreate")
    }

    private fun onRetryClick(v: View) {
        analyticsDelegate.trackClick(Screen.ConfirmationCodeScreen, idDocSetType, Control.RetryButton)
        viewModel.onResendCodeClick()
    }

    override val layoutId: Int get() = R.layout.sns_fragment_otp_input

    /**
     * The client tag comes from the arguments, and when it is missing the string template prints
     * "null" in the tag.
     */
    override val logTag: String get() = "SNSOtpInputFragment.${arguments?.getString("arg_client_tag")}"

    /**
     * The analytics type is the document's type value, and it becomes "TYPE_UNKNOWN" when there
     * are no arguments, no document or no type.
     */
    override val idDocSetType: String get() = arguments?.let { BundleCompat.getParcelable(it, "arg_doc", Document::class.java) }?.type?.value ?: "TYPE_UNKNOWN"

    /**
     * The OtpConfirmationScreen default is used both when no name was stored and when fromName
     * yields null.
     */
    override val screen: Screen get() = arguments?.getString("arg_screen_name")?.let { Screen.fromName(it) } ?: Screen.OtpConfirmationScreen

    override fun handleState(state: SNSOtpInputViewModel.OtpInputViewState, savedInstanceState: Bundle?) {
        Logger2.v(logTag, "handleState: $state")

        // set static texts

        tvTitle?.render(state.title?.format(requireContext()))
        tvSubtitle?.render(state.subTitle?.format(requireContext()))
        tvResendCode?.render(state.resendButton)
        tvResendCode?.isEnabled = state.isResendEnabled
        // The listener is set again on every state, and each call replaces the previous one.
        tvResendCode?.setOnClickListener(::onRetryClick)

        // setup PIN code view only the first time

        val wasVisible = pinCode?.isVisible == true
        pinCode?.isVisible = true

        if (!wasVisible) {
            pinCode?.clearText()

            // Because this runs only once, a later change of pinLength in a new state does not
            // resize the view.
            pinCode?.setItemCount(state.pinLength)

            pinCode?.setOnTextCompleteListener(object : SNSPinView.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    viewModel.onCodeCompleted(enteredText)
                    // Disabling the view after the code is handed over keeps the user from typing
                    // more while the view model handles it.
                    pinCode?.disable()
                    return true
                }
            })

            pinCode?.requestFocus()
        }

        // A null error clears the message and removes the error look on the PIN view, and any
        // non-null message turns both on.
        tvPidError?.text = state.error
        pinCode?.setError(state.error != null)
    }

}
