package app.contest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.action.ChatFragment2
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import kotlin.jvm.internal.Lambda

/**
 * The kinds of ViewModelFactoryLambda that no code of the app constructs, moved out of it: a
 * merged factory case for app.action.ChatFragment2.
 */
internal class ViewModelFactoryLambdaLibraryKinds(
    private val switchId: Int,
    private val fragment: Fragment,
    private val initializer: Function0<Any>,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (switchId) {
        22 -> getViewModelFactory(
            initializer() as ViewModelStoreOwner, ChatFragment2::class,
            fragment.getKoinScope(),
        )
        else -> Unit
    }
}
