package app.cashout.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.binding.AbstractRefreshListBinding
import format.withComma
import ppp.PppFeeAdapter
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils

class PppOverviewFragment: BaseFragment2<AbstractRefreshListBinding, PppFeeViewModel>(){

    override fun getTitle(): String {
        return PppOverviewFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return 2131558645
    }

    val summaryViewModel : CashOutSummaryViewModel by viewModels()
    private val feeViewModel: PppFeeViewModel by viewModels()
    override fun getViewModel(): BaseViewModel {
        return feeViewModel
    }

    override fun initViews() {
        // The period is read once here, so the overview must already be loaded by the time this
        // view is built; if it isn't, the empty string is sent as the period.
        feeViewModel.period =summaryViewModel.overviewFlow.value?.id ?:""

        feeViewModel.fetchData()

        binding.apply {
            // The cast throws if the stored value is null or not a Float, so the preference must
            // already hold a Float before this screen opens.
            val fee = SharedPrefsStore.getValue<Float>("KEY_RATIO_FEE_PPP") as Float
            titleView.text = getString(2132021094, fee.toString() + "%")
            appBar.btnLeft.setOnClickListener { onBackPressed() }
            button.btnInfo.setOnClickListener { }

            ViewModelUtils.collectFlow(this@PppOverviewFragment, summaryViewModel.overviewFlow, Lifecycle.State.STARTED) { }

            // Falls back to "0 Star" when the price is missing or not a number
            var price ="0 Star"
            try {
                price = (summaryViewModel.overviewFlow.value?.price?.toDouble()?.withComma() ?: "0") + " Star"
            } catch (e: Exception){
                e.printStackTrace()
            }
            // The adapter gets the price text once, so later overview updates don't reach it.
            val adapter = PppFeeAdapter(price) { _, _ -> }
            recyclerView.adapter = adapter

            ViewModelUtils.collectFlow(this@PppOverviewFragment, feeViewModel.listFlow, Lifecycle.State.STARTED) { }

        }

    }
}
