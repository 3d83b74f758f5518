/*
 * Supplies the lazily resolved owner's default ViewModel factory when the owner has one, and
 * otherwise the fragment's own default factory; calling it forces the lazy owner to initialize.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val fragment: Fragment, private val lazyViewModel: Lazy<ViewModelStoreOwner>, private val caseIndex: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ((lazyViewModel.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
}
