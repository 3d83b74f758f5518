/*
 * Shows one tapped order's billing, opened by PppOverviewFragment through show on its child
 * fragment manager. Both back controls hand the press to the hosting activity.
 */
package app.cashout.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.campaign.DeferredAction
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.binding.ActionDetailBinding

class PppInfoFragment : BaseFragment2<ActionDetailBinding, PppFeeViewModel>(){
    override fun getScreenName(): String {
        return PppInfoFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return 2131558646
    }

    // The parent's (PppOverviewFragment's), whose tapped order the binding shows (DeferredAction kind 6).
    @Suppress("UNCHECKED_CAST")
    private val feeViewModel: PppFeeViewModel by viewModels(ownerProducer = DeferredAction(this, 6) as () -> ViewModelStoreOwner)
    override fun getViewModel(): PppFeeViewModel {
        return feeViewModel
    }

    override fun initViews() {
        binding.apply {
            // The title's back button and the bottom button act alike.
            titleText.btnLeft.setOnClickListener { activity?.onBackPressed() }
            button.setOnClickListener { activity?.onBackPressed() }
        }
    }
}
