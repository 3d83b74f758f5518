package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Koin view model of the store that [ownerProducer] gives, made on first use; screens pass
 * their host fragment to share one instance with their sibling screens.
 */
inline fun <reified VM : ViewModel> Fragment.createViewModel(noinline ownerProducer: () -> ViewModelStoreOwner): Lazy<VM> =
    viewModel(ownerProducer = ownerProducer)
