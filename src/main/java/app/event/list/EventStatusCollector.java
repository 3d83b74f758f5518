/*
 * A coroutine body that pushes each emitted EventFilter into a TextSummaryBinding through setItem.
 * Each invoke creates a fresh instance that holds the value in status and runs it immediately, and
 * the body never suspends, so it completes within the call.
 */
package app.event.list;

import app.channel2.EventFilter;
import kotlin.coroutines.Continuation;
import app.ui.binding.TextSummaryBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final TextSummaryBinding viewModel;

    public EventStatusCollector(TextSummaryBinding textSummaryBinding, Continuation continuation) {
        super(2, continuation);
        this.viewModel = textSummaryBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventStatusCollector eventStatusCollector = new EventStatusCollector(this.viewModel, continuation);
        eventStatusCollector.status = obj;
        return eventStatusCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EventStatusCollector) create((EventFilter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null filter passes through the cast and reaches setItem unchanged.
        this.viewModel.setItem((EventFilter) this.status);
        return Unit.INSTANCE;
    }
}
