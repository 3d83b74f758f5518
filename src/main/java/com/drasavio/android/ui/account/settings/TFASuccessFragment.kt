/*
 * Shows the final screen of the flow, whose Finish button navigates up one level.
 */
package com.drasavio.android.ui.account.settings

import androidx.navigation.fragment.findNavController
import com.drasavio.android.R
import gf.FragmentSettingTfaSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.BaseViewModel
import ve.SubscriptionViewModel

class TFASuccessFragment : BaseFragment<FragmentSettingTfaSuccessBinding, BaseViewModel>() {
    /**
     * No ownerProducer is passed, so this view model is scoped to this fragment alone.
     */
    override val vm by viewModel<SubscriptionViewModel>()
    override val layoutId = R.layout.fragment_setting_tfa_success

    override fun initView() {
        binding.btnFinish.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
