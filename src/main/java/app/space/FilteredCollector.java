/*
 * Flow that wraps a source flow. When collected, it sends each value through a SpaceFieldMapper
 * built for the downstream collector and the view model, and kind selects the mapper's mode.
 * Nothing runs until collect is called.
 */
package app.space;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class FilteredCollector implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final SpaceViewModel viewModel;

    /**
     * kind is stored unchecked. Value 0 selects mapper mode 0, and every other value selects mode
     * 1.
     */
    public FilteredCollector(StateFlow uiStateHolder$special$$inlined$mapNotNull$1, SpaceViewModel spaceViewModel, int i10) {
        this.kind = i10;
        this.source = uiStateHolder$special$$inlined$mapNotNull$1;
        this.viewModel = spaceViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation coroutineContinuation) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new SpaceFieldMapper(collector, this.viewModel, 0), coroutineContinuation);
                // If collection finished without suspending, Unit is returned. Otherwise the
                // COROUTINE_SUSPENDED marker is passed up so the caller suspends too.
                if (collect != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                Object collect2 = this.source.collect(new SpaceFieldMapper(collector, this.viewModel, 1), coroutineContinuation);
                if (collect2 != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
