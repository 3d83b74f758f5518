package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Lifecycle helpers of the screens: each block runs in the owner's lifecycle scope, so it is
// cancelled when the owner is destroyed.

/** Runs a suspend block given as a compiled suspend lambda (one Continuation argument). */
@Suppress("UNCHECKED_CAST")
fun LifecycleOwner.launchLifecycle(block: Function1<Continuation<Unit>, Any?>): Job =
    lifecycleScope.launch { (block as suspend () -> Any?).invoke() }

/** Collects the flow into the collector until the owner is destroyed. */
fun LifecycleOwner.observe(flow: Flow<*>, collector: FlowCollector<Any?>): Job =
    lifecycleScope.launch { flow.collect(collector) }

fun LifecycleOwner.launchWithLifecycle(block: suspend () -> Unit): Job =
    lifecycleScope.launch { block() }

fun LifecycleOwner.launchInLifecycle(block: suspend () -> Unit): Job =
    lifecycleScope.launch { block() }

fun LifecycleOwner.launchOnLifecycle(block: suspend (CoroutineScope) -> Unit): Job =
    lifecycleScope.launch { block(this) }

/** The scope of the fragment's view; only valid between onCreateView and onDestroyView. */
fun Fragment.viewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

/** The scope of the fragment's view, or null when the fragment has no view. */
fun Fragment.viewScopeOrNull(): CoroutineScope? = viewLifecycleOwnerLiveData.value?.lifecycleScope
