/*
 * Shows the channel's packages in a four-column grid, filled by fetchProducts on the parent
 * fragment's ItemViewModel, and re-sorts them in place when onItemClick receives code 1. The
 * adapter is built around the packages list itself, so sorting that list and calling
 * notifyDataSetChanged redraws the grid in the new order.
 */
package app.gift

import app.core3.FragmentRef
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import com.drasavio.android.model.ProductPackageModel
import app.ui.binding.RecyclerScreenBinding
import kotlinx.coroutines.launch
import app.payout.adapter.MultiTypeListAdapter
import app.feed7.SortComparator

class SortedPackageFragment :
    BaseFragment<RecyclerScreenBinding, ItemViewModel>() {

    @get:JvmName("viewModelOf") val viewModel: ItemViewModel by viewModels({ requireParentFragment() })
    override fun getViewModel() = viewModel
    val packages = ArrayList<ProductPackageModel>()
    var adapter: MultiTypeListAdapter? = null
    private var onEmpty: () -> Unit = {}
    var selectedPackage: ProductPackageModel? = null
    var onPackageSelected: ((ProductPackageModel) -> Unit)? = null
    @JvmField var onStateChanged: ((Any?) -> Any?)? = null
    @JvmField var onShowGiftDialog: (() -> Any?)? = null
    @JvmField var onPurchase: ((Int, Long, ProductPackageModel?) -> Any?)? = null
    override fun getLayoutId() = 2131558720

    override fun setupViews() {
        viewModel.hasSessionTimer()

        adapter = MultiTypeListAdapter(
            FragmentRef(this, 17),
            packages,
            2,
        )

        binding.recyclerList.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@SortedPackageFragment.adapter
        }

        val packageViewModel = viewModel
        val onLoaded = ResultCallback(this, 13)
        // Unlike fetchList, fetchProducts also rewrites selectedItems and firstProduct on the
        // shared view model before the callback runs.
        packageViewModel.safeScope().launch {
            packageViewModel.fetchProducts(onLoaded)
        }
    }

    /**
     * Only position 1 is handled. Sort state 0 or 1 uses SortComparator(2), state 2 uses
     * SortComparator(3), and any other state neither sorts nor refreshes. A list of zero or one
     * package is not sorted but is still refreshed. For example, sortState 2 with three packages
     * sorts them with comparator 3, then redraws every row.
     */
    fun onItemClick(position: Int, `object`: Any?) {
        when (position) {
            1 -> {
                // Re-sort the loaded packages according to the current sort state
                when (viewModel.sortState) {
                    0, 1 -> {
                        if (packages.size > 1) {
                            packages.sortWith(SortComparator(2))
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    2 -> {
                        if (packages.size > 1) {
                            packages.sortWith(SortComparator(3))
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

    }
    companion object {
        const val INITIAL_SORT = 0
    }
}
