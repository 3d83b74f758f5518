/*
 * View model holding one list in a state flow. Because the list is never null at the start,
 * observers can treat the value as a list from their first collection.
 */
package app.action;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListViewModel extends BaseViewModel {
    /**
     * The list state starts from kotlin.collections.EmptyList.INSTANCE. Observers read it through
     * listStateHolder.
     */
    public final MutableStateFlow listState = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
    public final StateFlow listStateHolder = FlowKt.asStateFlow(listState);
}
