/*
 * Final screen of the passcode flow, whose single button goes to the main menu through
 * action_main_menu; the shared PasscodeViewModel is handed to BaseFragment but not read here.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.navigation.findNavController
import app.base.BaseFragment
import app.ui.binding.ButtonBarBinding4
import com.drasavio.android.R
import app.account.tfa.PasscodeViewModel

class TFASuccessFragment : BaseFragment<ButtonBarBinding4, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558967
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    override fun onDataReady() {
        binding.apply {
            button.setOnClickListener { it.findNavController().navigate(R.id.action_main_menu) }
        }
    }
}
