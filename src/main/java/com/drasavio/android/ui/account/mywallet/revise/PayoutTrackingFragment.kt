/*
 * Shows a list of payout tracking entries and keeps it in sync with the view model's
 * `trackingOrderList`. `initView` first asks the view model to fetch the list, then sets up the
 * adapter and RecyclerView, then observes the result. A success replaces the contents of
 * `trackingModels` with copies whose `createdDate` has been reformatted, then refreshes the
 * adapter. An error shows a long toast. Touches on the list are passed to the host fragment's
 * parent when that parent implements `ToolbarBackListener`.
 */
package com.drasavio.android.ui.account.mywallet.revise

import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.drasavio.android.R
import com.drasavio.android.model.PayoutTrackingModel
import com.drasavio.android.utils.Resource
import binding.FragmentPayoutTrackingBinding
import formatting.DateFormatter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payout.PayoutTrackingItemAdapter
import payout.PayoutTrackingViewModel
import toolbar.ToolbarBackListener

class PayoutTrackingFragment : BaseFragment<FragmentPayoutTrackingBinding, PayoutTrackingViewModel>() {
    private lateinit var payoutTrackingItemAdapter: PayoutTrackingItemAdapter
    /**
     * The adapter gets this same list instance, so updates must clear and refill it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val trackingModels = ArrayList<PayoutTrackingModel>()
    /**
     * This is created at the start of `initView`, before observation begins. If it were still
     * null, each copied model would get a null `createdDate`.
     */
    private var dateFormatter: DateFormatter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The view model is shared with the host activity
    private val payoutTrackingViewModel: PayoutTrackingViewModel by sharedViewModel()
    override fun getViewModel(): PayoutTrackingViewModel = payoutTrackingViewModel

    override fun getLayoutId(): Int = R.layout.fragment_payout_tracking

    override fun initView() {
        dateFormatter = DateFormatter(requireContext())
        // The fetch is requested before the observer is attached below. LiveData delivers its
        // latest value when observation starts, so a result posted in between still arrives.
        getViewModel().fetchTrackingOrderList()

        payoutTrackingItemAdapter =
            PayoutTrackingItemAdapter(
                onItemClick = { _, _ ->
                },
                data = trackingModels
            )

        // The safe cast yields null when the parent is not a `ToolbarBackListener`, and touches
        // are then not forwarded.
        val toolbarBackListener =
            getHostFragment().parentFragment as? ToolbarBackListener

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = payoutTrackingItemAdapter
            setOnTouchListener { _, _ ->
                toolbarBackListener?.onListTouched()
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls
                // normally.
                false
            }
        }

        // Observing with the view lifecycle owner ties delivery to the view lifecycle, not the
        // fragment lifecycle.
        getViewModel().trackingOrderList.observe(viewLifecycleOwner, ::setAdapterData)
    }

    private fun setAdapterData(
        resource: Resource<List<PayoutTrackingModel>>,
    ) {
        resource.let { data ->
            when (data) {
                is Resource.Success -> {
                    // A success carrying null data leaves the current list unchanged.
                    data.data?.let {
                        trackingModels.clear()
                        val formattedContentList = it.map { model ->
                            model.copy(createdDate = dateFormatter?.formatDateStored(model.createdDate))
                        }
                        trackingModels.addAll(formattedContentList)
                        // The whole list is replaced at once, so a full refresh is used rather
                        // than per-item notifications.
                        payoutTrackingItemAdapter.notifyDataSetChanged()
                    }
                }

                is Resource.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is Resource.Loading -> {
                }

                else -> {}
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
