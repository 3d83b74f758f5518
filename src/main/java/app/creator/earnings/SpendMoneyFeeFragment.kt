package app.creator.earnings

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.base.dialog.InfoMessageDialogFragment
import app.core2.CoroutineBuilders
import app.lifecycle.ViewModelUtils
import app.prefs.SharedPrefsStore
import app.remote.calls.SpaceRepository
import app.ui.binding.RefreshListBinding3
import com.drasavio.android.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The spend-money fee screen of the donation settings (PayoutClickListener kind 4): the one card
 * of RevenueAdapter, with the interaction revenue of the last 30 days, the paid interaction cost of
 * the own channel and the stored fee percentage. The card's links show the fee percentage in an
 * info dialog.
 */
class SpendMoneyFeeFragment : BaseFragment2<RefreshListBinding3, SpendMoneyViewModel>() {

    @get:JvmName("viewModelOf") val viewModel: SpendMoneyViewModel by viewModel()
    override fun getViewModel() = viewModel

    private val spaceRepository: SpaceRepository by inject()

    override fun getLayoutId(): Int = R.layout.activity_creator_earnings

    internal lateinit var adapter: RevenueAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.safeScope().launch { viewModel.fetchRevenue("30d") }
    }

    override fun initViews() {
        binding.appBar.btnLeft.setOnClickListener { dismissAllowingStateLoss() }
        adapter = RevenueAdapter(onRevenueClick = { showFeeInfo() }, onInfoClick = { showFeeInfo() })
        // An unset or empty stored fee keeps the adapter's own "50%".
        val fee = SharedPrefsStore.getPreferences().getString("KEY_TEVI_MSG_SPEND_MONEY_FEE", "").orEmpty()
        if (fee.isNotEmpty()) adapter.revenuePercent = fee
        binding.recyclerView.adapter = adapter
        ViewModelUtils.collectFlow(this, viewModel.revenueFlow, Lifecycle.State.STARTED) { model ->
            // A null model changes nothing, so the card keeps what it last showed.
            if (model != null) {
                adapter.revenueModel = model
                adapter.notifyItemChanged(0)
            }
        }
        // The own channel's paid interaction cost (the view model's scope runs on the main thread);
        // a channel without one shows 0, which hides the stats card.
        viewModel.safeScope().launch {
            val channel = CoroutineBuilders.callApi(spaceRepository) { spaceRepository.api.getOrCreateMyChannel(false) }.data
            adapter.paidInteractionCost = (channel?.paidInteractionCost ?: 0L).toInt()
            adapter.notifyItemChanged(0)
        }
    }

    private fun showFeeInfo() {
        if (childFragmentManager.findFragmentByTag("s") == null) {
            InfoMessageDialogFragment(getString(2132019458, adapter.revenuePercent), getString(2132019426))
                .show(childFragmentManager, "s")
        }
    }
}
