/*
 * Shows the code-entry screen for a recovery email, and typeScreen controls its behaviour. With 3,
 * it calls requestPasscodeReset on setup and builds the timer line from navArgs.email; other
 * values use passcodeBody.recoveryEmail. PasscodeTextWatcher handles the typed digits, and the
 * submit button's MultiClickListener receives this fragment. When the view is destroyed, any job
 * still stored in cancelJob is cancelled.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.ui.binding.PinVerifyBinding2
import com.drasavio.android.R
import app.ui.helpers.AppUtils
import identification.PinFocusRunnable
import kotlinx.coroutines.Job
import app.account.tfa.PasscodeTextWatcher
import app.account.tfa.PasscodeViewModel
import app.account.tfa.VerifyRecoveryEmailFragmentArgs
import app.post2.MultiClickListener

class TFAVerifyRecoveryEmailFragment : BaseFragment<PinVerifyBinding2, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558969
    val navArgs by navArgs<VerifyRecoveryEmailFragmentArgs>()
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    @JvmField var cancelJob: Job? = null
    override fun onDataReady() {
        binding.apply {
            if(navArgs.typeScreen == 3) {
                // The callback is empty; only typeScreen 3 starts a reset when the screen opens.
                viewModel.requestPasscodeReset {
                }
            }


            // typeScreen 1 gives 2132019110, 2 gives 2132023270, and any other value, including 3,
            // gives 2132023281.
            val screen = when(navArgs.typeScreen) {
                1 -> getString(2132019110)
                2 -> getString(2132023270)
                else -> getString(2132023281)
            }
            appBar.title = screen
            // Only typeScreen 3 uses the two-argument string with "6" and the masked
            // navArgs.email; a null email passes null through let as the format argument instead
            // of calling maskEmail.
            timerText.text = if(navArgs.typeScreen == 3) getString(2132023267, "6", navArgs.email?.let { AppUtils.maskEmail(it) }) else getString(2132023311, viewModel.passcodeBody.recoveryEmail?.let { AppUtils.maskEmail(it) })
            appBar.btnLeft.setOnClickListener {
                it.findNavController().navigateUp()
            }
            pinView.apply {
                post(PinFocusRunnable(this, 5))
                addTextChangedListener(PasscodeTextWatcher(this@TFAVerifyRecoveryEmailFragment, this, binding))
            }

            // The layout's only button resends the code (MultiClickListener kind 19): typeScreen 3
            // resends it, the others send the recovery email again; its countdown job is kept in
            // cancelJob. A typed code is checked by PasscodeTextWatcher.
            submitButton.setOnClickListener(MultiClickListener(19, binding, this@TFAVerifyRecoveryEmailFragment))
        }

        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first, then any pending job is cancelled so it does not keep running for a
        // view that no longer exists.
        cancelJob?.cancel()
    }
}
