package app.feed7;

import app.premium.StateCollector;

import app.remote.calls.CachedPosts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for StateCollector.emit; result and label carry the resume value and
 * step.
 */
public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public final StateCollector owner;
    public int label;
    public StateCollector source;
    public CachedPosts cachedPosts;

    public FetchContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is being resumed and should reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
