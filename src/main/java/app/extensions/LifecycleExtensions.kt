package app.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Lifecycle, view and resource helpers of the screens. Blocks run in the owner's lifecycle scope
// and stop with it.

/** The lifecycle scope of the owner that the view is attached to, or null when it has none. */
val View.lifecycleScope: LifecycleCoroutineScope?
    get() = findViewTreeLifecycleOwner()?.ownerScope

fun LifecycleOwner.scopeOf(): CoroutineScope? = ownerScope

fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = ownerScope.launch(block = block)

fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = ownerScope.launch(block = block)

fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job = ownerScope.launch(block = block)

fun CoroutineScope.launchOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)

/** Runs the block every [period] ms, the first time after one period, until the scope ends. */
fun CoroutineScope.scheduleWithFixedDelay(period: Long, block: suspend () -> Unit): Job = launch {
    while (isActive) {
        delay(period)
        block()
    }
}

/** Collects the flow while the owner is at least in [state]; collection restarts on return. */
fun <T> LifecycleOwner.collectOnLifecycle(flow: Flow<T>, state: Lifecycle.State, action: suspend (T) -> Unit): Job =
    ownerScope.launch { repeatOnLifecycle(state) { flow.collect { action(it) } } }

fun <T> LifecycleOwner.collectWhenStarted(flow: Flow<T>, state: Lifecycle.State, action: suspend (T) -> Unit): Job =
    collectOnLifecycle(flow, state, action)

fun <T> LifecycleOwner.repeatOnLifecycle(flow: Flow<T>, state: Lifecycle.State, action: suspend (T) -> Unit): Job =
    collectOnLifecycle(flow, state, action)

/** The tag a screen class is shown under: its simple name. */
fun KClass<*>.tagName(): String = java.simpleName

fun KClass<*>.tagOf(): String = tagName()

/** Resolves a theme attribute of this context. */
fun Context.getColorFromAttr(attr: Int): TypedValue =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }

fun Context.getDimenPx(id: Int): Int = resources.getDimensionPixelSize(id)

fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads a thumbnail image url (the url already names the small image). */
fun ImageView.loadThumbnail(url: String?) = loadUrl(url)
