/*
 * Shows packages in a four-column grid, loaded through fetchList on the ItemViewModel owned by the
 * parent fragment, so it shares that view model's state with the parent. The fetched results come
 * back through ResultCallback into this fragment.
 */
package app.gift

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.core.TaggedCallback
import com.drasavio.android.model.ProductPackageModel
import app.ui.binding.BaseBinding6
import kotlinx.coroutines.launch

class ProductPackageFragment :
    BaseFragment<BaseBinding6, ItemViewModel>() {

    @get:JvmName("viewModelOf") val viewModel: ItemViewModel by viewModels({ requireParentFragment() })
    override fun getViewModel() = viewModel
    val packages = ArrayList<ProductPackageModel>()
    var adapter: ProductPackageAdapter? = null
    private var onEmpty: () -> Unit = {}
    var selectedPackage: ProductPackageModel? = null
    var onPackageSelected: ((ProductPackageModel) -> Unit)? = null
    @JvmField var onStateChanged: ((Any?) -> Any?)? = null
    @JvmField var onShowGiftDialog: (() -> Any?)? = null
    @JvmField var onPurchase: ((Int, Long, ProductPackageModel?) -> Any?)? = null

    override fun getLayoutId() = 2131558891

    override fun setupViews() {
        // The adapter holds this same packages list, so changes to the list appear once the
        // adapter is notified.
        adapter = ProductPackageAdapter(TaggedCallback(this, 14), packages)

        binding.list.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@ProductPackageFragment.adapter
        }
        val packageViewModel = viewModel
        val onLoaded = ResultCallback(this, 12)
        // The fetch runs in a scope built for this view model with an error handler attached,
        // rather than in safeScope as SortedPackageFragment does.
        BaseViewModel.createViewModelScope(packageViewModel, true, ErrorResponseHandler(2, null), null).launch {
            packageViewModel.fetchList(onLoaded)
        }
    }

    companion object {
        const val INITIAL_SORT = 0
    }
}
