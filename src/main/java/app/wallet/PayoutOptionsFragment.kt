/*
 * Screen that lists payout options from the activity-scoped WithdrawViewModel, so it shares state
 * with other fragments of the same activity. setupViews builds the adapter, feeds it every value
 * of mViewModel.extras while the fragment is at least STARTED, asks the view model to load data,
 * and wires back and continue to CloseOrConfirmClick actions 0 and 1.
 */
package app.wallet

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.UiActionCallback
import app.base.BaseFragment2
import app.lifecycle.ViewModelUtils
import app.payout.adapter.MultiTypeListAdapter
import app.ui.binding.HeaderListBinding

class PayoutOptionsFragment : BaseFragment2<HeaderListBinding, WithdrawViewModel>() {
    // Screen identifier
    override fun getScreenName() = PayoutOptionsFragment::class.java.simpleName
    // Layout resource
    override fun getLayoutId() = R.layout.withdraw_fragment_payout_options
    // ViewModel scoped to Activity
    override fun getViewModel() = mViewModel

    // Activity-scoped ViewModel for payout logic
    private val mViewModel: WithdrawViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun setupViews() = with(binding) {
        // Adapter for displaying payout options
        val optionsAdapter = MultiTypeListAdapter(UiActionCallback(this@PayoutOptionsFragment, 18))
        // Configure RecyclerView
        itemList?.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Tells RecyclerView that its own size does not change with adapter content.
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = optionsAdapter
        }
        // Show the user's payout methods (loadBalance loads them into extras)
        ViewModelUtils.collectInLifecycle(this@PayoutOptionsFragment, mViewModel.extras, Lifecycle.State.STARTED) {
            // extras is cast to List<*>?; a non-list value would throw ClassCastException here.
            optionsAdapter.submitList(it as List<*>?)
        }


        // Called on every setupViews, so each time the view is rebuilt the data is requested
        // again.
        mViewModel.loadBalance()

        // Back button action
        appBar.btnLeft.setOnClickListener(CloseOrConfirmClick(this@PayoutOptionsFragment, 0))
        // Continue button
        submitButton.setOnClickListener(CloseOrConfirmClick(this@PayoutOptionsFragment, 1))
    }


    companion object {
        const val STABLE_FLAGS = 0
    }
}
