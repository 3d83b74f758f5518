package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.player.LazyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Lifecycle helpers for screens: run a suspend block in the owner's lifecycle scope, collect a
 * flow while the owner is at least in a given state, observe LiveData, and build a lazy view model.
 * The several launch names are the same call under the names its callers use.
 */
object ViewModelUtils {

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getFragmentScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)

    @JvmStatic
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchSuspend(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchInLifecycleScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchInFragment(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun runInFragment(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchWhenAlive(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchOnMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(Dispatchers.Main, block = block)

    // Collects flow each time the owner reaches state, and stops when it falls below it.
    @JvmStatic
    fun <T> collectInLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                flow.collect { collector(it) }
            }
        }

    // The same, for a suspend block compiled as a class (a Function2 of the value and the
    // continuation).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("collectInLifecycleBlock")
    fun <T> collectInLifecycle(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectOnLifecycle(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @JvmStatic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectInLifecycle(owner, flow, state, collector)

    // Hands every value to collector while the owner is at least STARTED.
    @JvmStatic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(collector)
            }
        }

    @JvmStatic
    fun <T> observeFlow(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        collectFlow(owner, flow, collector)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("collectWhenStartedBlock")
    fun <T> collectWhenStarted(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @JvmStatic
    fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectInLifecycle(owner, flow, state, collector)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectInLifecycle(owner, flow, state, collector)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(owner) { observer(it) }
    }

    @JvmStatic
    fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }

    // A view model of the given class from the store and factory that the producers give.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> lazyViewModel(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = LazyViewModel.Of(fragment.createViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        factoryProducer = factoryProducer?.let { producer -> { producer() as ViewModelProvider.Factory } }
    ))

    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = lazyViewModel(fragment, viewModelClass, storeProducer, factoryProducer)
}
