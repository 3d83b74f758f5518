package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/// Collects flow while the fragment is active
suspend fun <T> CoroutineScope.LifecycleFlowCollector(
    flow: Flow<T>,
    fragment: Fragment,
    flowCollector: FlowCollector<T>
) = flow.flowWithLifecycle(fragment.lifecycle).collect(flowCollector)
