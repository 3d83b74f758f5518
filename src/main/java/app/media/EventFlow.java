/*
 * A hot event stream that is both a Flow and a FlowCollector, backed by a MutableSharedFlow with
 * no replay and no buffer. Values go in through emit or postValue. collect runs a
 * StateFlowCollector for the caller's collector on the default dispatcher, under a job owned by
 * this object. The stored job is replaced on every collect, so starting a new collection cancels
 * the previous one. The latest field is written from outside this class, by
 * ValueStoreContinuation.
 */
package app.media;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.MutexKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EventFlow implements Flow, FlowCollector {
    public final MutableSharedFlow events;
    public CompletableJob job;
    public Object latest;
    public final boolean replayLatest;

    public EventFlow() {
        MutexKt.Mutex(false);
        // With zero replay, zero extra buffer and SUSPEND, a value is never stored: emit waits
        // until every current subscriber has taken it.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.job = JobKt.Job(null);
        this.replayLatest = false;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation coroutineContinuation) {
        // Cancel the previous collector's job so only the newest collection stays active.
        this.job.cancel(null);
        this.job = JobKt.Job(null);
        CompletableJob createJob = this.job;
        // The new job is part of the coroutine context, so cancelling it on the next collect ends
        // this collection's work.
        Object withContext = BuildersKt.withContext(Dispatchers.getDefault().plus(createJob), (scope, continuation) -> new StateFlowCollector(this, flowCollector).run(scope, continuation), coroutineContinuation);
        // Returns the suspension marker while collection is still running and Unit once it
        // completes.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        // With no active subscriber the shared flow accepts the value at once and drops it; with
        // subscribers it suspends until each has received it.
        Object emit = this.events.emit(obj, coroutineContinuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    /**
     * Hands the value on without suspending: the emit runs in a coroutine of its own on the
     * default dispatcher.
     */
    public final void postValue(Object value) {
        // Each call starts a separate coroutine, so two quick postValue calls are not guaranteed
        // to be emitted in call order.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> emit(value, continuation));
    }
}
