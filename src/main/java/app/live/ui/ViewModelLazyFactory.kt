package app.live.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import app.events.LiveDetailViewModel
import app.lifecycle.ViewModelUtils
import app.live.LiveViewModel
import app.meeting.spotlight.ReactionViewModel
import org.koin.android.ext.android.getKoinScope
import kotlin.reflect.KClass

/**
 * The Koin factory for the view model of the live room sheets; the index names the sheet's view
 * model (3 space, 4 price confirm, 5 game list, 6 seat info, 7 dimmed dialog), and the owner comes
 * from ownerProvider on each call.
 */
class ViewModelLazyFactory(
    private val ownerProvider: () -> Any,
    private val fragment: Fragment,
    private val index: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider() as ViewModelStoreOwner
        val clazz: KClass<out ViewModel> = when (index) {
            4 -> LiveDetailViewModel::class
            6 -> ReactionViewModel::class
            else -> LiveViewModel::class
        }
        return getViewModelFactory(owner, clazz, fragment.getKoinScope())
    }
}

/** The sheet's view model, made on first use from the given store and factory producers. */
fun <VM : ViewModel> Fragment.lazyViewModel(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: (() -> Any?)?,
): Lazy<VM> = ViewModelUtils.lazyViewModel(this, viewModelClass, storeProducer, factoryProducer)

/** The sheets' names for the base's binding and view model. */
val <T : androidx.databinding.ViewDataBinding> app.base.dialog.BaseBindingFragment<T, *>.mBinding: T
    get() = binding

fun <VM : app.base.BaseViewModel> app.base.dialog.BaseBindingFragment<*, VM>.requireViewModel(): VM = getViewModel()

val <T : androidx.databinding.ViewDataBinding> app.base.BaseDialogFragment<T, *>.mBinding: T
    get() = binding
