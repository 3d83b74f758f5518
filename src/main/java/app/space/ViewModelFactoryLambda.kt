/*
 * Builds a view model factory from Koin for one class chosen by kind, using the activity's Koin
 * scope and the given store owner.
 */
package app.space

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.base.PlainDialogBase
import app.actions.MainViewModel
import app.post2.CreatePostViewModel

class ViewModelFactoryLambda(private val owner: ViewModelStoreOwner, private val activity: ComponentActivity, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Kind 0 picks MainViewModel, 1 picks CreatePostViewModel, and any other value, such as 2
        // or -1, picks PlainDialogBase.
        return when {
            kind == 0 -> {
                val scope = activity.getKoinScope()
                getViewModelFactory(owner, MainViewModel::class, scope)
            }
            kind == 1 -> {
                val scope = activity.getKoinScope()
                getViewModelFactory(owner, CreatePostViewModel::class, scope)
            }
            else -> {
                val scope = activity.getKoinScope()
                getViewModelFactory(owner, PlainDialogBase::class, scope)
            }
        }
    }
}
