/*
 * Keeps the suspended state of a SpaceFlowMapper.emit call. Resuming saves the given value in
 * result, sets the top bit of state (0 becomes Integer.MIN_VALUE), and calls emit again with null
 * and this continuation.
 */
package app.braladex;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int state;
    public final /* synthetic */ SpaceFlowMapper mapper;

    public SharedFlowEmitContinuation(SpaceFlowMapper spaceFlowMapper, Continuation continuation) {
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
