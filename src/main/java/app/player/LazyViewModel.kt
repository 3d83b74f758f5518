package app.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A view model made on first use (androidx's ViewModelLazy). Screens keep it untyped and cast
 * [value], or take the typed [Of] with `by`; ViewModelUtils.createViewModelLazy gives an [Of].
 */
interface LazyViewModel {
    val value: Any?

    fun isInitialized(): Boolean

    class Of<VM : ViewModel>(private val lazy: Lazy<VM>) : LazyViewModel, Lazy<VM> {
        override val value: VM get() = lazy.value

        override fun isInitialized(): Boolean = lazy.isInitialized()
    }
}

// The view model of viewModelClass from the store and factory that the producers give.
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> LazyViewModel(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> CreationExtras = { CreationExtras.Empty }
): LazyViewModel.Of<VM> = LazyViewModel.Of(
    ViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        extrasProducer
    )
)
