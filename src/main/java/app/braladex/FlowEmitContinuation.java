/*
 * Keeps the suspended state of a SpaceFlowMapper.emit call so it can be resumed. On resume it
 * stores the value it is given in result, sets the top bit of state, and calls emit again with
 * null and itself.
 */
package app.braladex;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int state;
    public final /* synthetic */ SpaceFlowMapper mapper;

    public FlowEmitContinuation(SpaceFlowMapper spaceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = spaceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumption; for example, a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
