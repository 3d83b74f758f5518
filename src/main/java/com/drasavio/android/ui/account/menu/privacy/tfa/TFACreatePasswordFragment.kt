/*
 * Collects a PIN and acts on its length. onDataReady picks the title, hint visibility and resend
 * wording from typeScreen, then a text listener checks each change. At four characters it opens
 * the re-entry screen and passes the typed code and the same typeScreen. At six it stores the code
 * in the shared PasscodeViewModel and submits it, and it opens the success screen only when the
 * callback reports true. Any other length does nothing beyond the empty-text check.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.ui.binding.PinEntryBinding2
import com.drasavio.android.R
import identification.PinFocusRunnable
import app.media.AppLogger
import app.account.tfa.PasscodeViewModel
import app.account.tfa.TfaCreatePasswordFragmentArgs

class TFACreatePasswordFragment : BaseFragment<PinEntryBinding2, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558964
    private val navArgs by navArgs<TfaCreatePasswordFragmentArgs>()
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    override fun onDataReady() {
        binding.appBar.apply {
            btnLeft.setOnClickListener { it.findNavController().navigateUp() }
            title = if (this@TFACreatePasswordFragment.navArgs.typeScreen == 2) getString(2132023270) else getString(2132019110)
        }
        // The hint line shows only for typeScreen 2, while the resend text below tests for 1, so 2
        // and any other value share its second string.
        binding.hintText.visibility = if (navArgs.typeScreen == 2) View.VISIBLE else View.GONE
        binding.hintText.text = getString(2132023294)
        binding.resendText.text = if (navArgs.typeScreen == 1) getString(2132023275) else getString(2132023287)
        binding.pinInput.apply {
            // post runs the focus runnable later on the main thread, once the input is attached,
            // instead of during this setup call.
            post(PinFocusRunnable(this, 2))
            doOnTextChanged { text, _, _, _ ->
                if (text.isNullOrEmpty()) {
                    binding.executePendingBindings()
                }

                // The four-digit code travels to the next screen in the bundle under "passcode",
                // not in passcodeBody; for example, typing 1234 navigates with passcode "1234".
                if (text?.length == 4) {
                    try {
                        findNavController().navigate(
                            R.id.action_open_passcode_creation_re,
                            Bundle().apply {
                                putString("passcode", text.toString())
                                putInt("typeScreen", this@TFACreatePasswordFragment.navArgs.typeScreen)
                            })
                    } catch (e:java.lang.Exception) {
                        e.printStackTrace()
                        AppLogger.error("BaseFragment", "onNavigation - navDirections", e)
                    }
                } else if (text?.length == 6) {
                    viewModel.passcodeBody.passcode = text.toString()
                    viewModel.submitPasscode {
                        if (it) {
                            findNavController().navigate(R.id.action_open_passcode_success)
                        }
                    }
                }

            }
        }
        // Flushes pending binding updates now, so the labels set above show on the first frame.
        binding.executePendingBindings()
    }
}
