/*
 * Resumption frame for a suspended SpaceFlowMapper.emit; resuming stores the result and calls emit
 * again with this frame and a null value.
 */
package app.event3;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public final SpaceFlowMapper flow;
    public Object result;
    public int label;

    public EmitContinuationB(SpaceFlowMapper spaceFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = spaceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
