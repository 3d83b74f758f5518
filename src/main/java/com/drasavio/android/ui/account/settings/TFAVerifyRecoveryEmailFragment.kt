/*
 * Shows a screen where the user types a six-digit code sent by email. args.mode chooses the
 * toolbar title, the description text and which view-model verify call runs. initViews wires the
 * pin view's text watcher: once the sixth digit is typed, the code goes to the view model with
 * success and error callbacks, and any other edit clears the shown error. On success, one of three
 * private routines runs, and each one navigates, pops the back stack or saves a preference.
 */
package com.drasavio.android.ui.account.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.drasavio.android.R
import common.CancelableJob
import common.setOnBackClickListener
import common.setToolbarTitle
import databinding.TfaVerifyRecoveryEmailBinding
import listeners.BindingClickListener
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.AppPreferences
import settings.FragmentClickListener
import settings.PasscodeType
import settings.TFAVerifyArgs
import settings.TFAVerifyDirections
import settings.TFAVerifyPasscodeViewModel
import settings.ViewRunnable
import strings.formatEmail

class TFAVerifyRecoveryEmailFragment : BaseFragment<TfaVerifyRecoveryEmailBinding, TFAVerifyPasscodeViewModel>() {
    /**
     * This property is lateinit, so onDestroyView checks isInitialized before cancelling it,
     * because reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var pendingJob: CancelableJob

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting_tfa_verify_recovery_email

    // Shares the view model with the parent fragment when there is one
    override val viewModel: TFAVerifyPasscodeViewModel by viewModel(ownerProducer = { parentFragment ?: this })

    val args: TFAVerifyArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::pendingJob.isInitialized) pendingJob.cancel(null)
    }

    override fun initViews() {
        binding.let { b ->
            if (args.mode == 3) {
                AppLogger.debug("calll recoveryPasscode")
                viewModel.sendPasscode(PasscodeType.RECOVERY)
            }
            //toolbar
            b.toolbar.setToolbarTitle(
                when (args.mode) {
                    1 -> getString(R.string.text_two_step_verification)
                    2 -> getString(R.string.text_change_password)
                    3 -> getString(R.string.text_forgot_password)
                    else -> getString(R.string.text_forgot_password)
                }
            )

            // Mode 3 names the email passed in the navigation arguments, and every other mode
            // names the user's recovery email from the view model.
            b.tvDescription.text = if (args.mode == 3) {
                getString(
                    R.string.text_a_verification_code_with_6_digits_has_been_sent_to_email_param,
                    args.email?.formatEmail()
                )
            } else {
                getString(
                    R.string.text_des_your_recovery_email_param,
                    viewModel.user.getRecoveryEmail()?.formatEmail()
                )
            }

            b.toolbar.setOnBackClickListener(FragmentClickListener(this, 4))

            //otp pin view
            b.pinView.run {
                post(ViewRunnable(this, 3))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // The sixth digit has just been typed
                        if (start == 5 && before == 0) {
                            // Mode 1 verifies the enable code, mode 2 verifies the recovery-email
                            // change code, and every other mode, 3 included, verifies the recovery
                            // passcode.
                            when (args.mode) {
                                1 -> {
                                    viewModel.verifyEnableTfaCode(
                                        text = text.toString(),
                                        onSuccessCallback = { saveTfaEnabledAndNavigate() },
                                        onErrorCallback = {
                                            b.tvError.visibility = View.VISIBLE
                                            b.pinView.isActivated = b.tvError.isVisible
                                        })
                                }

                                2 -> {
                                    viewModel.verifyChangeRecoveryEmailCode(
                                        text = text.toString(),
                                        onSuccessCallback = {
                                            showRecoveryEmailChangedAndNavigate()
                                        },
                                        onErrorCallback = {
                                            b.tvError.visibility = View.VISIBLE
                                            b.pinView.isActivated = b.tvError.isVisible
                                        })
                                }

                                else -> {
                                    viewModel.verifyRecoveryPasscode(
                                        text = text.toString(),
                                        onSuccessCallback = { navigateBack() },
                                        onErrorCallback = {
                                            b.tvError.visibility = View.VISIBLE
                                            b.pinView.isActivated = b.tvError.isVisible
                                        }
                                    )
                                }
                            }
                        } else {
                            // Any edit that is not the sixth-digit insertion, a deletion included,
                            // deactivates the pin view and hides the error left by a failed
                            // attempt.
                            b.pinView.isActivated = false
                            b.tvError.visibility = View.GONE
                        }
                    }
                })
                b.tvResend.setOnClickListener(BindingClickListener(b, this@TFAVerifyRecoveryEmailFragment, 7))
            }
            b.executePendingBindings()
        }
    }

    private fun saveTfaEnabledAndNavigate() {
        hideKeyboard()
        navigate(
            ActionOnlyNavDirections(R.id.action_TFAVerifyRecoveryEmailFragment_to_TFASuccessFragment),
            false
        )
        // The flag is written after navigate is called, and a failure while writing is logged and
        // swallowed, so it does not undo the navigation.
        try {
            AppPreferences.preferences.edit().run {
                val value: Any = true
                // value is the Boolean true, so the String branch never matches and KEY_USER_TFA
                // is stored with putBoolean.
                when (value) {
                    is String -> putString("KEY_USER_TFA", value)
                    else -> putBoolean("KEY_USER_TFA", true)
                }
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                apply()
            }
        } catch (ex: Exception) {
            AppLogger.error("save error -----------");
            ex.printStackTrace()
        }
    }

    private fun showRecoveryEmailChangedAndNavigate() {
        // The success message is shown before the back stack is popped.
        showMessage(getString(R.string.text_new_recovery_email_is_changed_successfully), 1)
        // With inclusive set to true, every destination down to and including
        // TFARecoveryEmailFragment is removed, and if navController is null nothing is popped.
        navController?.popBackStack(
            R.id.TFARecoveryEmailFragment,
            true
        )
    }

    private fun navigateBack() {
        // This runs in every mode other than 1 and 2, once the recovery passcode verifies.
        navigate(
            TFAVerifyDirections(3),
            false
        )
    }
}
