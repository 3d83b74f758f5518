package app.gift

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseViewModelFragment
import callbacks.ResultCallback
import clicks.ItemClickCallback
import com.drasavio.android.model.ProductPackageModel
import app.ui.binding.RecyclerLayoutBinding3
import events.PackageListener
import kotlinx.coroutines.launch

class ProductPackageFragment :
    BaseViewModelFragment<RecyclerLayoutBinding3, ItemViewModel>() {

    /**
     * The view model is scoped to the parent fragment, so sibling fragments under the same parent
     * share its loaded state.
     */
    override val viewModel: ItemViewModel by viewModels({ requireParentFragment() })
    val packages = ArrayList<ProductPackageModel>()
    var adapter: ProductPackageAdapter? = null
    private var onEmpty: () -> Unit = {}
    var selectedPackage: ProductPackageModel? = null
    var onPackageSelected: ((ProductPackageModel) -> Unit)? = null
    var packageListener: PackageListener? = null

    override fun getLayoutId() = 2131558891

    override fun setupViews() {
        // The adapter holds this same list, so changes to packages show after a notify call.
        adapter = ProductPackageAdapter(ItemClickCallback(this, 14), packages)

        binding.list.run {
            // Four columns per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@ProductPackageFragment.adapter
        }
        val packageViewModel = viewModel
        val onLoaded = ResultCallback(this, 12)
        // Load errors go to the handler passed here, not to the caller.
        packageViewModel.requestScope(onError = RequestErrorHandler(2, null)).launch {
            packageViewModel.fetchList(onLoaded)
        }
    }

    companion object {
        val INITIAL_SORT = 0
    }
}
