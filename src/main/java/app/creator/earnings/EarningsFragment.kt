/*
 * Builds the creator earnings screen by stacking three adapters in one RecyclerView through a
 * ConcatAdapter. The first shows a rate read from preferences, the second the revenue cards, and
 * the third the paged transaction list. onCreate starts the revenue fetch for "30d" and calls
 * reset on the view model. initViews wires the adapters and collects view-model flows while the
 * view is at least STARTED. Each revenue emission rebuilds the cards, and each itemsState emission
 * replaces the list. Destroying the view puts the period back to "30d".
 */
package app.creator.earnings

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import app.feed.MixedItemAdapter
import app.fragment.collectFlow
import app.prefs.SharedPrefsStore
import app.ui.binding.RefreshListBinding3
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EarningsFragment : BaseFragment2<RefreshListBinding3, SpendMoneyViewModel>() {
    override fun getTagName(): String = EarningsFragment::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.activity_creator_earnings

    private lateinit var adapter: AccountMenuAdapter
    private lateinit var extraAdapter: EnableEchoTask
    private lateinit var headerAdapter: MixedItemAdapter

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: SpendMoneyViewModel by viewModel()

    override fun initViews() {
        binding.appBar.btnLeft.setOnClickListener {
            activity?.finish()
        }

        adapter = AccountMenuAdapter(
            itemListener = { _, _ -> },
            itemSpendVideo = { }
        )
        // Missing key falls back to the empty default, which the next line turns into "50%".
        val rate = SharedPrefsStore.getPrefs().getString("KEY_TEVI_MSG_SPEND_MONEY_FEE", "")!!
        adapter.rate = if (rate.isEmpty()) "50%" else rate
        // The rate is assigned after the adapter exists, so the first row is redrawn to pick it
        // up.
        adapter.notifyItemChanged(0)
        extraAdapter = EnableEchoTask()
        headerAdapter = MixedItemAdapter(5) { }

        // List order is screen order: rate row, then revenue cards, then transactions.
        val adapters = mutableListOf<RecyclerView.Adapter<*>>(adapter, extraAdapter, headerAdapter)
        val concatAdapter = ConcatAdapter(adapters)
        binding.recyclerView.apply {
            adapter = concatAdapter
            // Reaching the scroll threshold asks the view model for more transactions.
            addScrollListener {
                loadMore()
            }
            loadingAdapter = LoadingAdapter()
        }

        collectFlow(viewModel.filteredQuery, Lifecycle.State.STARTED) { filterd: String? ->
        }

        collectFlow(viewModel.revenueFlow, Lifecycle.State.STARTED) { revenue ->
            // The revenue flow starts out empty until the first response arrives
            if (revenue == null) return@collectFlow
            headerAdapter.materialSwitch = false
            // Rebuilt from scratch on each emission: one header with total earnings, then a POST
            // card and a LIVE card, each holding discount, amount, payout and commission from
            // revenue.spends.
            val items = mutableListOf<EarningsItem>()
            items.add(EarningsItem.Header(context, revenue.earnings))
            items.add(
                EarningsItem.SpendMoneyTitle(context, EarningsType.POST, discount = revenue.spends?.post!!.discount!!,
                    amount = revenue.spends.post.amount!!, payout = revenue.spends.post.payout!!, commission = revenue.spends.post.commission!!)
            )
            items.add(
                EarningsItem.SpendMoneyTitle(context, EarningsType.LIVE, discount = revenue.spends.live!!.discount!!,
                    amount = revenue.spends!!.live!!.amount!!, payout = revenue.spends.live.payout!!, commission = revenue.spends.live.commission!!)
            )
            extraAdapter.submitList(items)
        }

        collectFlow(viewModel.itemsState, Lifecycle.State.STARTED) { items ->
            if (this.isAdded) {
                headerAdapter.submitData(items as List<Any>)
                // An empty list switches the adapter to its empty-state display.
                headerAdapter.showNoEcho = items.isEmpty()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fetchRevenue emits the channel slug, then stores the revenue response that revenueFlow
        // delivers to initViews.
        viewModel.safeScope().launch {
            viewModel.fetchRevenue("30d")
        }
        // Runs right after launching, without waiting for the fetch to finish.
        viewModel.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive the view, so the next view starts from the default period
        // again.
        viewModel.period = "30d"
    }
}
