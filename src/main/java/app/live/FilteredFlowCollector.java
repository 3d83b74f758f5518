/*
 * Flow wrapper that, when collected, collects its source through a LiveFlowCollector built from
 * the downstream collector, the view model and a mode. Type 0 maps to mode 0, and any other type
 * maps to mode 1.
 */
package app.live;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlowCollector implements Flow {

    public final int type;

    public final Flow source;

    public final LiveRoomViewModel viewModel;

    public FilteredFlowCollector(Flow flow, LiveRoomViewModel liveRoomViewModel, int type) {
        this.type = type;
        this.source = flow;
        this.viewModel = liveRoomViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (type) {
            case 0: {
                FlowCollector mapped = new LiveFlowCollector(flowCollector, viewModel, 0);
                // COROUTINE_SUSPENDED is passed up so the caller suspends too, and any other
                // result from the source is replaced by Unit.
                Object result = source.collect(mapped, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                FlowCollector mapped = new LiveFlowCollector(flowCollector, viewModel, 1);
                Object result = source.collect(mapped, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
