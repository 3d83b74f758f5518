package listeners

import android.view.View
import app.base.BaseViewModel.Companion.launchInLifecycleScopeFromJava as launchTask
import app.core.TaggedCallback
import app.gift.ProductPackageAdapter
import app.gift.ProductPackageFragment
import app.gift.ProductPackageViewHolder
import app.gift.SelectPackageTask
import com.drasavio.android.model.ProductPackageModel

/**
 * A gift package row's tap, as DispatchingClickListener kind 27 does for the sorted page: a tap on
 * the selected package buys it (or opens the gift dialog when the balance is short), any other tap
 * makes it the only selected one. The page is the target of the adapter's TaggedCallback.
 */
class ItemClickListener(
    private val adapter: ProductPackageAdapter,
    private val holder: ProductPackageViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val items = adapter.items as ArrayList<ProductPackageModel>
        val position = holder.layoutPosition
        val selected = items.getOrNull(position) ?: return
        val fragment = (adapter.listener as TaggedCallback?)?.target as ProductPackageFragment? ?: return
        if (selected.isSelected) {
            val price = fragment.selectedPackage?.priceInt ?: return
            val balance = fragment.getViewModel().balance.value?.amount ?: 0.0
            if (balance < price.toDouble()) {
                fragment.onShowGiftDialog?.invoke()
            } else {
                fragment.onPurchase?.invoke(
                    fragment.selectedPackage?.id ?: 0,
                    fragment.selectedPackage?.quantity?.toLong() ?: 0L,
                    fragment.selectedPackage
                )
                fragment.getViewModel().updateBalance(balance - price)
            }
        } else {
            for (item in items) {
                item.isSelected = false
            }
            selected.isSelected = true
            adapter.notifyDataSetChanged()
            fragment.selectedPackage = selected
            fragment.onPackageSelected?.invoke(selected)
            val viewModel = fragment.getViewModel()
            if (!viewModel.isLoading()) {
                launchTask(viewModel, viewModel, SelectPackageTask(viewModel, selected, null))
            }
        }
    }
}
