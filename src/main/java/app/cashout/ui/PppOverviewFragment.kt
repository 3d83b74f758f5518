package app.cashout.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.binding.AbstractRefreshListBinding
import app.ui.helpers.formatGroupedNumber
import app.contest.viewer.MixedListAdapter
import androidx.lifecycle.ViewModelStoreOwner
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils

class PppOverviewFragment: BaseFragment2<AbstractRefreshListBinding, PppFeeViewModel>(){

    companion object {
        const val styleFlags = 0 // read by this screen's Java helpers
    }

    override fun getScreenName(): String {
        return PppOverviewFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return 2131558645
    }

    // Shared with the parent (CashOutFragment), whose tapped overview this screen shows.
    @Suppress("UNCHECKED_CAST")
    val summaryViewModel : CashOutSummaryViewModel by viewModels(ownerProducer = ParentFragmentProvider(this, 0) as () -> ViewModelStoreOwner)
    private val feeViewModel: PppFeeViewModel by viewModels()
    override fun getViewModel(): PppFeeViewModel {
        return feeViewModel
    }

    override fun initViews() {
        // The period is read once here, so the overview must already be loaded by the time this
        // view is built; if it isn't, the empty string is sent as the period.
        feeViewModel.period =summaryViewModel.overviewFlow.value?.id ?:""

        feeViewModel.reset()

        binding.apply {
            // The cast throws if the stored value is null or not a Float, so the preference must
            // already hold a Float before this screen opens.
            val fee = SharedPrefsStore.getValue<Float>("KEY_RATIO_FEE_PPP") as Float
            titleView.text = getString(2132021094, fee.toString() + "%")
            appBar.btnLeft.setOnClickListener(PppOverviewClickListener(this@PppOverviewFragment, 0))
            appBar.btnRight.setOnClickListener(PppOverviewClickListener(this@PppOverviewFragment, 1))

            ViewModelUtils.collectFlow(this@PppOverviewFragment, summaryViewModel.overviewFlow, Lifecycle.State.STARTED, BindPppOverviewContinuation(this@PppOverviewFragment, null))

            // Falls back to "0 Star" when the price is missing or not a number
            var price ="0 Star"
            try {
                price = (summaryViewModel.overviewFlow.value?.price?.toDouble()?.let { formatGroupedNumber(it) } ?: "0") + " Star"
            } catch (e: Exception){
                e.printStackTrace()
            }
            // The adapter gets the price text once, so later overview updates don't reach it.
            // A tapped order's billing opens over the list (PppInfoFragment, over this view model's feeState).
            val adapter = MixedListAdapter(price) { order: Any? ->
                feeViewModel.feeState.value = order
                PppInfoFragment().show(childFragmentManager)
            }
            recyclerView.adapter = adapter

            ViewModelUtils.collectFlow(this@PppOverviewFragment, feeViewModel.itemsState, Lifecycle.State.STARTED) { adapter.submitData(it as List<Any>) }

        }

    }
}
