package app.channel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.MainViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * The factory producer of the one view model that [ViewModelFactory]'s table leaves out: it always
 * gives the factory for [MainViewModel] over the store that [storeProducer] gives at call time.
 * [kind] is kept as the caller passes it.
 */
class IsolatedViewModelFactory(
    val kind: Int,
    val fragment: Fragment,
    val storeProducer: () -> Any,
) : () -> Any {
    override fun invoke(): Any =
        getViewModelFactory(storeProducer() as ViewModelStoreOwner, MainViewModel::class, fragment.getKoinScope())
}
