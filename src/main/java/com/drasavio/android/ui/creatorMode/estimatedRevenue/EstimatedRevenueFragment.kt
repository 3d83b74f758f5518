/*
 * Shows a tabbed, searchable list of revenue entries for the user id passed in the navigation
 * arguments. The fragment writes user id, tab, search keyword and ordering into the view model and
 * calls reload, then collects the view model's revenueFlow while started, maps each entry to an
 * item model and submits it to the adapter. Switching tabs empties the list and search box before
 * the new tab's data arrives. When the view is destroyed, the tab and keyword are reset and data
 * is reloaded, so the view model holds default state for the next view.
 */
package com.drasavio.android.ui.creatorMode.estimatedRevenue

import ah.EstimatedRevenueAdapter
import ah.EstimatedRevenueArgs
import ah.EstimatedRevenueViewModel
import ah.RevenueFilterDialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.drasavio.android.R
import com.drasavio.android.model.EstimatedRevenueItemModel
import gf.FragmentEstimatedRevenueBinding
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.collectWhenStarted
import ve.lifecycleScope
import yj.debounce
import yj.getDimensionPixelSize
import yj.updateProfile

class EstimatedRevenueFragment : BaseFragment< FragmentEstimatedRevenueBinding, EstimatedRevenueViewModel>(){
    companion object {
        /**
         * Tab index that onDestroyView restores.
         */
        const val DEFAULT_TAB_POSITION = 0
    }

    override val viewModel : EstimatedRevenueViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_estimated_revenue

    private val args by navArgs<EstimatedRevenueArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the first reload so the load targets this user; a missing id becomes an empty
        // string.
        viewModel.userId = args.userId.orEmpty()

        viewModel.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from the reset calls is only printed, so view teardown still completes.
        try {
            viewModel.selectTab(DEFAULT_TAB_POSITION)
            viewModel.searchKeyword = ""
            viewModel.reload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        // Remember the tapped ordering, then open the dialog
        val adapter = EstimatedRevenueAdapter { position ->
            viewModel.orderings.getOrNull(position)?.let {
                // The ordering is set inside a coroutine, so the dialog below may open before
                // setOrdering finishes. A position outside orderings skips the ordering but still
                // opens the dialog.
                viewModel.launch { viewModel.setOrdering(it) }
            }
            RevenueFilterDialog()
                .show(childFragmentManager)
        }

        binding.toolbar.imgIconLeft.setOnClickListener {
            findNavController().navigateUp()
        }

        getDimensionPixelSize(R.dimen.dp_8)
        binding.tabLayoutTitle.updateProfile()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.loadingAdapter = LoadingAdapter()

        // A keyword is stored and reloaded only after 300 ms with no further typing.
        binding.edtSearch.debounce(300, lifecycleScope) { keyword ->
            viewModel.searchKeyword = keyword
            viewModel.reload()
        }

        binding.edtSearch.setText("")

        binding.tabLayoutTitle.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tab_position = it.position

                    // Search icon and search box are hidden on the third tab
                    binding.recyclerView.isVisible = false
                    binding.imgSearch.isVisible = tab_position != 2
                    binding.edtSearch.isVisible = tab_position != 2

                    // The tab is set first, so the reload triggered by clearing the search text
                    // below uses the new tab. Emptying the adapter keeps the old tab's rows from
                    // showing meanwhile.
                    viewModel.selectTab(tab_position)
                    adapter.submitData(emptyList())
                    binding.edtSearch.setText("")
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        collectWhenStarted(viewModel.revenueFlow, Lifecycle.State.STARTED) {
            // Entries with a user use the order code, display name and avatar. Other entries use
            // the product's id, name, type, subtype and image, so an entry with neither user nor
            // product gets orderId "" and a null title. Missing createdAt, netAmount and status
            // become 0, "0" and "completed".
            val data = it.map { model ->
                if (model.user != null){
                    EstimatedRevenueItemModel(
                        orderId = model.orderCode.orEmpty(),
                        title = model.user.displayName,
                        imageUrl = model.user.avatar?.thumb,
                        createdAt = model.createdAt ?: 0,
                        netAmount = model.netAmount ?: "0",
                        status = model.status ?: "completed"
                    )
                } else {
                    EstimatedRevenueItemModel(
                        orderId = model.product?.id.orEmpty(),
                        title = model.product?.name,
                        type = model.product?.type,
                        subtype = model.product?.subtype,
                        imageUrl = model.product?.images?.thumb,
                        createdAt = model.createdAt ?: 0,
                        netAmount = model.netAmount ?: "0",
                        status = model.status ?: "completed"
                    )
                }
            }
            adapter.submitData(data)
        }
    }
}
