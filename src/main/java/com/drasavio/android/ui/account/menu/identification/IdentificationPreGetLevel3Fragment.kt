/*
 * Shows an intro screen before level-3 identification, reusing the level-2 intro layout with the
 * manual-check title, and opens the level-3 verification page in a web view on tap.
 */
package com.drasavio.android.ui.account.menu.identification

import identification.LEVEL_3_VERIFY_URL
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.EmptyStateBinding4
import identification.IdentificationViewModel

class IdentificationPreGetLevel3Fragment : BaseFragment<EmptyStateBinding4, IdentificationViewModel>() {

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
            textView.text = getString(R.string.verify_level_2_manual_title)
            toolbar.btnLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // context is null once the fragment is detached, so a late tap starts nothing; null is
            // passed as webViewIntent's second argument.
            button.setOnClickListener { context?.let { startActivity(adapters.BindingAdapters.webViewIntent(it, null, LEVEL_3_VERIFY_URL)) } }
        }
    }
}
