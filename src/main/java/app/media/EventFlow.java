package app.media;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.Job2;
import coroutines.Job3;

import flows.Flow;
import flows.FlowCollector;
import flows.MutableSharedFlow;
import flows.StateFlowFactory;

import app.concurrent.CoroutineContinuation;

import locks.LockFactory;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Flow over a shared event stream, made with no replay, in which only one collector runs at a
 * time.
 */
public final class EventFlow implements Flow {
    public final MutableSharedFlow events;
    public Job2 job;
    public Object latest;
    public final boolean replayLatest;

    public EventFlow() {
        LockFactory.create();
        // The stream is made with zero replay and zero buffer, so values emitted while no one is
        // collecting are lost.
        this.events = StateFlowFactory.create(0, 0, null, 7);
        this.job = CoroutineLauncher.createJob();
        this.replayLatest = false;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, CoroutineContinuation coroutineContinuation) {
        // Cancel the previous collector's job so only the newest collection stays active.
        this.job.cancel(null);
        this.job = CoroutineLauncher.createJob();
        Job3 createJob = (Job3) this.job;
        // Collection runs on the default dispatcher under the new job, so a later collect can
        // cancel it.
        Object withContext = CoroutineLauncher.withContext(CoroutineDispatchers.defaultDispatcher.plus(createJob), new StateFlowCollector(this, flowCollector, null), coroutineContinuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * May suspend until the collector takes the value, since the stream has no buffer.
     */
    public final Object emit(Object obj, CoroutineContinuation coroutineContinuation) {
        Object emit = this.events.emit(obj, coroutineContinuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
