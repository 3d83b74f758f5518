package app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.player.LazyViewModel
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import app.util.ViewModelUtils as Helpers

/** The screen helpers of app.util.ViewModelUtils under the names that this package's callers use. */
object ViewModelUtils {
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment, viewModelClass: KClass<VM>, storeProducer: () -> Any?, factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = Helpers.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer)

    @JvmStatic
    fun launch(owner: LifecycleOwner, block: Any): Job = Helpers.launch(owner, block)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        Helpers.launch(scope, context, block, mask)

    @JvmStatic
    fun launchInFragment(owner: LifecycleOwner, block: Any): Job = Helpers.launch(owner, block)

    @JvmStatic
    fun launchInViewScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        Helpers.launchInViewScope(fragment, block)

    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        Helpers.collectWithLifecycle(owner, flow, state, collector)

    @JvmStatic
    @JvmName("collectWithLifecycleAny")
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        Helpers.collectWhenStarted(owner, flow, state, collector)

    @JvmStatic
    fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        Helpers.collectWhenStarted(owner, flow, state, collector)

    @JvmStatic
    fun setLevelText(item: TeviItemMenuArtwork, text: String?) = Helpers.setLevelText(item, text)
}
