package app.minigame2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

/**
 * The kinds of FragmentViewModelLazy that no code of the app constructs, moved out of it: id 2
 * names a view model class (ClickHandler2) that exists nowhere in the tree, so this file stays out
 * of the build.
 */
class FragmentViewModelLazyLibraryKinds(
    private val id: Int,
    private val fragment: Fragment,
    private val producer: () -> ViewModelStoreOwner,
) : () -> Any? {
    override fun invoke(): Any? =
        when(id) {
            2 -> getViewModelFactory(producer(), ClickHandler2::class, fragment.getKoinScope())
            else -> null
        }
}
