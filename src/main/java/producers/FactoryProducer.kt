package producers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * The factory for the view model lazies of the login screen: Koin builds the class that the lazy
 * asks for, in the fragment's scope, for the owner that ownerProducer gives. The index only tells
 * the call sites apart.
 */
class FactoryProducer(
    private val index: Int,
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            getViewModelFactory(ownerProducer() as ViewModelStoreOwner, modelClass.kotlin, fragment.getKoinScope())
                .create(modelClass, extras)
    }
}
