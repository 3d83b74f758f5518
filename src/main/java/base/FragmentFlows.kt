package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects [flow] while [owner] is at least in [state]. */
fun <T> collectWithState(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
    ViewModelUtils.collectInLifecycle(owner, flow, state, collector)

/** Collects [flow] in [owner]'s scope. */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, collector: suspend (T) -> Unit): Job =
    ViewModelUtils.collectFlow(owner, flow, FlowCollector { collector(it) })

/** Runs [block] in the scope of this fragment's view. */
fun Fragment.launchOnLifecycle(block: suspend () -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch { block() }
