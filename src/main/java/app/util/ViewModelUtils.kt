package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.player.LazyViewModel
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

/**
 * Screen helpers: a lazy view model from a store and a factory producer, suspend blocks run in an
 * owner's lifecycle scope, flows collected while the owner is at least in a given state, and the
 * menu-item text setters. The several names for one call are the names its callers use.
 */
object ViewModelUtils {

    // A store producer hands either the store or its owner.
    private fun storeOf(value: Any?): ViewModelStore =
        if (value is ViewModelStoreOwner) value.viewModelStore else value as ViewModelStore

    /** The view model of viewModelClass, made on first use from the store and factory that the producers give. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = LazyViewModel.Of(
        ViewModelLazy(
            viewModelClass,
            { storeOf(storeProducer()) },
            {
                factoryProducer?.invoke() as ViewModelProvider.Factory?
                    ?: fragment.defaultViewModelProviderFactory
            },
            { fragment.defaultViewModelCreationExtras }
        )
    )

    @JvmStatic
    fun <VM : ViewModel> lazyViewModel(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)

    @JvmStatic
    fun <VM : ViewModel> viewModels(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)

    /**
     * Runs block, a suspend lambda compiled as a class (taking the scope and the continuation, or
     * only the continuation) or a plain function, in the given scope.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchBlock(scope: CoroutineScope, context: CoroutineContext, block: Any): Job = scope.launch(context) {
        when (block) {
            is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Any?).invoke(this)
            is Function1<*, *> -> (block as suspend () -> Any?).invoke()
            else -> (block as () -> Any?).invoke()
        }
    }

    @JvmStatic
    fun launch(owner: LifecycleOwner, block: Any): Job = launchBlock(owner.lifecycleScope, EmptyCoroutineContext, block)

    /** The launch$default form: scope, context (null for none), block, mask of the defaulted arguments. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launchBlock(scope, context ?: EmptyCoroutineContext, block)

    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun launchOnLifecycle(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun launchInFragment(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun launchInViewModel(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun runSuspend(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun collectInLifecycle(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun launchInLifecycle(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    @JvmStatic
    fun executeInThread(owner: LifecycleOwner, block: Any): Job = launch(owner, block)

    /** The scope of the fragment's view, or null while the fragment has no view. */
    @JvmStatic
    fun lifecycleScopeOrNull(fragment: Fragment): CoroutineScope? =
        if (fragment.view == null) null else fragment.viewLifecycleOwner.lifecycleScope

    /** Runs action (a Function0) right away for the fragment. */
    @JvmStatic
    fun runOnFragment(fragment: Fragment, action: () -> Unit) {
        action()
    }

    /** Runs block in the scope of the fragment's view, which is cancelled when the view goes. */
    @JvmStatic
    fun launchInViewScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

    // A collector given as a FlowCollector, a compiled suspend lambda or a plain function.
    @Suppress("UNCHECKED_CAST")
    private fun <T> collectorOf(collector: Any): suspend (T) -> Unit = when (collector) {
        is FlowCollector<*> -> { value -> (collector as FlowCollector<T>).emit(value) }
        is Function2<*, *, *> -> collector as suspend (T) -> Unit
        else -> { value -> (collector as (T) -> Any?).invoke(value) }
    }

    /** Collects flow each time owner reaches state, and stops when it falls below it. */
    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                flow.collect { collector(it) }
            }
        }

    @JvmStatic
    @JvmName("collectWithLifecycleAny")
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        collectWithLifecycle(owner, flow, state, collectorOf<T>(collector))

    /** The same while owner is at least STARTED. */
    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, collector: Any): Job =
        collectWithLifecycle(owner, flow, Lifecycle.State.STARTED, collectorOf<T>(collector))

    @JvmStatic
    fun <T> collectOnState(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectWithLifecycle(owner, flow, state, collector)

    @JvmStatic
    fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        collectWithLifecycle(owner, flow, state, collectorOf<T>(collector))

    @JvmStatic
    fun <T> collect(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        collectWithLifecycle(owner, flow, state, collectorOf<T>(collector))

    @JvmStatic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, collector: Any): Job =
        collectWithLifecycle(owner, flow, collector)

    @JvmStatic
    fun <T> collectEvents(owner: LifecycleOwner, flow: Flow<T>, collector: Any): Job =
        collectWithLifecycle(owner, flow, collector)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, collector: Any): Job =
        collectWithLifecycle(owner, flow, collector)

    /** Shows text as the menu item's value. */
    @JvmStatic
    fun setItemText(item: TeviItemMenuArtwork, text: String?) {
        item.setItemTitle(text)
    }

    @JvmStatic
    fun setTitleText(item: TeviItemMenuArtwork, text: String?) = setItemText(item, text)

    @JvmStatic
    fun setLevelText(item: TeviItemMenuArtwork, text: String?) = setItemText(item, text)
}
