/*
 * Continuation record for SpaceFlowMapper.emit. On resume, it stores the result and calls emit
 * again with itself.
 */
package app.event.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final SpaceFlowMapper collector;
    public EmitContinuation(SpaceFlowMapper spaceFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = spaceFlowMapper;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tags the saved label before emit is called with a null item; for
        // example, label 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
