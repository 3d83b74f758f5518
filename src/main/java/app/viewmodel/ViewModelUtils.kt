package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.player.LazyViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import app.util.ViewModelUtils as Helpers

/** The screen helpers of app.util.ViewModelUtils under the names that this package's callers use. */
object ViewModelUtils {
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment, viewModelClass: KClass<VM>, storeProducer: () -> Any?, factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = Helpers.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)

    @JvmStatic
    fun <VM : ViewModel> viewModels(
        fragment: Fragment, viewModelClass: KClass<VM>, storeProducer: () -> Any?, factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = Helpers.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)

    @JvmStatic
    fun launch(owner: LifecycleOwner, block: Any): Job = Helpers.launch(owner, block)

    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, block: Any): Job = Helpers.launch(owner, block)

    @JvmStatic
    fun launchInViewModel(owner: LifecycleOwner, block: Any): Job = Helpers.launch(owner, block)

    @JvmStatic
    fun runSuspend(owner: LifecycleOwner, block: Any): Job = Helpers.launch(owner, block)

    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        Helpers.collectWithLifecycle(owner, flow, state, collector)

    @JvmStatic
    @JvmName("collectWithLifecycleAny")
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        Helpers.collectWhenStarted(owner, flow, state, collector)
}
