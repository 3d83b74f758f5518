/*
 * Sets up the passcode confirmation screen. typeScreen from the navigation arguments chooses the
 * title, whether the hint line appears and the resend wording. The pin input then gets focus and a
 * PasscodeTextWatcher2 built from the fragment, binding and input view. Apart from navArgs and the
 * activity-scoped view model, the fragment keeps no state of its own.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.ui.binding.PinEntryBinding2
import identification.PinFocusRunnable
import app.account.tfa.PasscodeTextWatcher2
import app.account.tfa.PasscodeViewModel
import app.account.tfa.TfaReEnterPasswordFragmentArgs

/**
 * Confirms the passcode typed on the previous screen; matching is done in PasscodeTextWatcher2.
 */
class TFAReEnterPasswordFragment : BaseFragment<PinEntryBinding2, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558964
    val navArgs by navArgs<TfaReEnterPasswordFragmentArgs>()
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    override fun onDataReady() {
        binding.appBar.apply {
            btnLeft.setOnClickListener { it.findNavController().navigateUp() }
            // typeScreen 2 gives string 2132023270 and any other value gives 2132023305, the same
            // pair the hint screen uses.
            title = if (this@TFAReEnterPasswordFragment.navArgs.typeScreen == 2) getString(2132023270) else getString(2132023305)
        }
        binding.hintText.visibility = if (navArgs.typeScreen == 2) View.VISIBLE else View.GONE
        binding.hintText.text = getString(2132023294)
        // typeScreen 1 selects 2132023295 and every other value selects 2132023296.
        binding.resendText.text = if (navArgs.typeScreen == 1) getString(2132023295) else getString(2132023296)
        binding.pinInput.apply {
            // Focus is posted to run after the view is attached, and the watcher is added in the
            // same block, so each later keystroke reaches it.
            post(PinFocusRunnable(this, 3))
            addTextChangedListener(PasscodeTextWatcher2(this@TFAReEnterPasswordFragment, binding, this))
        }
        binding.executePendingBindings()
    }
}
