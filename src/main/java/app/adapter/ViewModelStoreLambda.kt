/*
 * Returns the lazy owner's viewModelStore for the even indices 0 to 10. For any other index it
 * returns the owner's default creation extras, or CreationExtras.Empty when the owner has no
 * default factory. The result is typed Any, so callers must cast it.
 */
package app.adapter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda(private val lazyViewModel: Lazy<ViewModelStoreOwner>, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> lazyViewModel.value.viewModelStore
        2 -> lazyViewModel.value.viewModelStore
        4 -> lazyViewModel.value.viewModelStore
        6 -> lazyViewModel.value.viewModelStore
        8 -> lazyViewModel.value.viewModelStore
        10 -> lazyViewModel.value.viewModelStore
        else -> ((lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
