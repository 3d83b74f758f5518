/*
 * Keeps the suspended state of a SpaceFlowMapper.emit call for resuming. invokeSuspend keeps the
 * delivered value in result, sets the top bit of state, and calls emit once more with null and
 * this object as its continuation.
 */
package app.braladex;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int state;
    public final /* synthetic */ SpaceFlowMapper mapper;

    public StateFlowEmitContinuation(SpaceFlowMapper spaceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = spaceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
