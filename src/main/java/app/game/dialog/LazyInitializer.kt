package app.game.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin

/**
 * Factory producer of the screens' view-model delegates: the factory it gives builds the requested
 * view model with the app's Koin definitions. The store is chosen by the delegate from the same
 * owner producer; kind only tells the calling screens apart.
 */
class LazyInitializer(
    private val kind: Int,
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val koin = fragment.getKoin()
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = koin.get(modelClass.kotlin, null, null)
        }
    }
}
