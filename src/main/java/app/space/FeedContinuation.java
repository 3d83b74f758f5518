/*
 * Resumption state for a suspended SpaceFlowMapper.emit call. When resumed, it stores the result
 * and re-enters emit with itself so the mapper can continue.
 */
package app.space;

import app.event.jobs.SpaceFlowMapper;

public final class FeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SpaceFlowMapper flow;

    public FeedContinuation(SpaceFlowMapper spaceFlowMapper, kotlin.coroutines.Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.flow = spaceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept for emit to read after resumption.
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
