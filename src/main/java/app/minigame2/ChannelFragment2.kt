package app.minigame2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.PlainDialogBase
import app.channel2.SpaceEditViewModel
import app.channel4.ScreenViewModel
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * Factory producer of the view model lazies that name it: index picks the view model class (3 the
 * mini-game animation dialog's, 16 the channel detail screen's, 17 the shared channel edit model),
 * resolved from the owner given by ownerProducer and the fragment's Koin scope.
 */
class ChannelFragment2(
    private val index: Int,
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws if the producer returns something that is not a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        val clazz = when (index) {
            16 -> ScreenViewModel::class
            17 -> SpaceEditViewModel::class
            else -> PlainDialogBase::class
        }
        return getViewModelFactory(owner, clazz, fragment.getKoinScope())
    }
}
