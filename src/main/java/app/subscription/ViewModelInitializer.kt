package app.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AccountViewModel
import app.base.PlainDialogBase
import app.di.getViewModelFactory
import app.minigame2.MiniGameViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * The view model factory that a screen's lazy view model uses: kind picks the view model class,
 * which Koin builds in the fragment's scope for the owner that ownerProducer gives.
 */
class ViewModelInitializer(
    val kind: Int,
    val fragment: Fragment,
    val ownerProducer: () -> Any?
) : () -> Any? {

    override fun invoke(): Any? {
        val owner = ownerProducer() as ViewModelStoreOwner
        val scope = fragment.getKoinScope()
        return when (kind) {
            13, 14 -> getViewModelFactory(owner, AccountViewModel::class, scope)
            23 -> getViewModelFactory(owner, MiniGameViewModel::class, scope)
            else -> getViewModelFactory(owner, PlainDialogBase::class, scope)
        }
    }
}
