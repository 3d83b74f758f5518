package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while this fragment is at least in [state]. */
fun <T> Fragment.observeFlow(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
    ViewModelUtils.collectInLifecycle(this, flow, state, collector)
