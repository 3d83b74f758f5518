package app.event.list;

import app.channel2.EventFilter;
import app.concurrent.CoroutineContinuation;
import app.ui.binding.TextSummaryBinding;

import suspending.SuspendLambda;

import common.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that pushes each emitted status filter into the summary binding so the selected
 * filter label updates.
 */
public final class EventStatusCollector extends SuspendLambda implements Function2 {
    public Object status;
    public final TextSummaryBinding viewModel;

    public EventStatusCollector(TextSummaryBinding textSummaryBinding, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = textSummaryBinding;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        EventStatusCollector eventStatusCollector = new EventStatusCollector(this.viewModel, continuation);
        // Stores the emitted filter on a fresh instance, which invokeSuspend then reads back.
        eventStatusCollector.status = obj;
        return eventStatusCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EventStatusCollector) create((EventFilter) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the binding is updated.
        ResultUtils.throwOnFailure(obj);
        this.viewModel.setItem((EventFilter) this.status);
        return Unit.INSTANCE;
    }
}
