/*
 * Shows the extended identification level with fixed daily and monthly limit texts and an upgrade
 * section that is always visible. The upgrade layout and btnTestUpgrade both open the upgrade info
 * screen, while the toolbar goes back through its own action. onDataReady also starts a KYC
 * profile fetch on the IO dispatcher and does not use its result here.
 */
package com.drasavio.android.ui.account.menu.identification

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import databinding.FragmentIdentificationLevelExtendedBinding
import app.lifecycle.ViewModelUtils.lifecycleScopeOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import identification.IdentificationViewModel

class IdentificationLevelExtendedFragment : BaseFragment<FragmentIdentificationLevelExtendedBinding, IdentificationViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    override fun getViewModel(): IdentificationViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_kyc_level_extended

    override fun onDataReady() {
        // with(binding2) makes the binding the receiver, so code that needs the fragment itself
        // must name it as this@IdentificationLevelExtendedFragment.
        with(binding2) {
            toolbar.btnLeft.setOnClickListener {
                findNavController().navigate(R.id.action_identification_extended_go_back)
            }

            val monthlyKYC1 = "1,000,000 ZENO"
            val monthlyKYC2 = "30,000,000 ZENO"

            // The daily limit shows monthlyKYC1 and the monthly limit shows monthlyKYC2; these are
            // fixed strings, not values from the profile fetch.
            tvDailyLimit.text = monthlyKYC1
            tvMonthlyLimit.text = monthlyKYC2
            layoutUpgrade.setVisibility(View.VISIBLE)
            layoutUpgradeInfo.setVisibility(View.VISIBLE)

            layoutUpgrade.setOnClickListener {
                findNavController().navigate(R.id.action_identification_extended_go_back_to_info_kyc_upgrade)
            }

            // If no lifecycle scope is returned, the fetch is skipped; otherwise it is cancelled
            // together with that scope.
            lifecycleScopeOrNull(this@IdentificationLevelExtendedFragment)?.launch(Dispatchers.IO) {
                viewModel.fetchKYCProfile()
            }

            // Only visible on staging builds
            btnTestUpgrade.setVisibility(if (!"production".contains("stag", true)) View.GONE else View.VISIBLE)
            // This goes to the same destination as the layoutUpgrade click above.
            btnTestUpgrade.setOnClickListener {
                findNavController().navigate(R.id.action_identification_extended_go_back_to_info_kyc_upgrade)
            }
        }

    }

    /**
     * Navigates up with this fragment's nav controller, as the other identification screens do.
     */
    override fun navigateBack() {
        // The toolbar uses action_identification_extended_go_back, but this override simply pops
        // to the previous destination.
        findNavController().navigateUp()
    }
}
