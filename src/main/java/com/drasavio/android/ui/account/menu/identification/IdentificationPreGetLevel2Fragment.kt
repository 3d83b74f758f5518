/*
 * Shows an intro screen before level-2 identification: its button moves to levelFragment through
 * navigation and its toolbar button goes back.
 */
package com.drasavio.android.ui.account.menu.identification

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.EmptyStateBinding4
import identification.IdentificationViewModel

class IdentificationPreGetLevel2Fragment : BaseFragment<EmptyStateBinding4, IdentificationViewModel>() {

    /**
     * Shares the activity's IdentificationViewModel with the other identification screens.
     */
    val viewModel: Lazy<IdentificationViewModel> =
        viewModels<IdentificationViewModel>(ownerProducer = { requireActivity() })

    override fun getLayoutId(): Int {
        return R.layout.show_corner_ripple
    }

    override fun getViewModel(): IdentificationViewModel {
        return viewModel.value
    }

    override fun onDataReady() {
        binding.apply {
            toolbar.btnLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // navController is nullable here, so a tap does nothing when it is absent.
            button.setOnClickListener { navController?.navigate(R.id.levelFragment) }
        }
    }
}
