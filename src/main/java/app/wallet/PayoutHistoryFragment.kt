/*
 * Screen that lists payout records. setupViews starts loadPayoutHistory in the background and
 * binds a vertical RecyclerView to a MultiTypeListAdapter built over the fragment's items list. It
 * then observes the view model's liveData with PayoutListCallback kind 0. That callback clears and
 * refills the same items instance, then calls notifyDataSetChanged. The adapter must therefore be
 * assigned before the first list arrives, as it is here.
 */
package app.wallet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import app.base.BaseViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.feed2.FragmentAccessor
import app.payment.ui.ViewModelResolver
import app.payment.ui.ViewModelStoreLambda
import app.payout.adapter.MultiTypeListAdapter
import app.live.ObserverFunctionAdapter
import app.ui.binding.AppBarListBinding
import app.lifecycle.ViewModelUtils
import com.drasavio.android.model.PayoutTrackingModel

class PayoutHistoryFragment : BaseFragment2<AppBarListBinding, DetailViewModel>() {
    /**
     * Supplies the ViewModelStoreOwner used both for store lookup and for resolving the factory
     * below.
     */
    private val viewModelAccessor: () -> ViewModelStoreOwner = { FragmentAccessor(this, 18)() as ViewModelStoreOwner }
    @get:JvmName("viewModelOf") private val viewModel: DetailViewModel by ViewModelUtils.createViewModelLazy(
        this,
        DetailViewModel::class,
        ViewModelStoreLambda(viewModelAccessor, 26),
        ViewModelResolver(20, this, viewModelAccessor)
    )

    var adapter: MultiTypeListAdapter? = null
    /**
     * The same instance is handed to the adapter and mutated in place by PayoutListCallback;
     * replacing it with a new list would detach the two.
     */
    val items = arrayListOf<PayoutTrackingModel>()

    override fun getScreenName(): String = PayoutHistoryFragment::class.java.simpleName

    override fun getLayoutId(): Int = 2131558727

    override fun getViewModel(): DetailViewModel = viewModel

    override fun setupViews() {
        // The result is delivered by postValue, and LiveData hands its latest value to an observer
        // once it becomes active. So starting the load before observe below is registered does not
        // lose the result.
        viewModel.launchInBackground(viewModel.safeScope(), null) {
            loadPayoutHistory(viewModel)
        }
        adapter = MultiTypeListAdapter(this@PayoutHistoryFragment, items, 5)
        val viewBinding = binding
        val recyclerView = viewBinding.itemList
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        // Marks the RecyclerView's own size as fixed.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        val payoutList = viewModel.liveData
        val callback = PayoutListCallback(this, 0)
        // Kind 0 selects the list-rebuilding branch of PayoutListCallback.
        payoutList.observe(this, ObserverFunctionAdapter(6, callback))
    }
}
