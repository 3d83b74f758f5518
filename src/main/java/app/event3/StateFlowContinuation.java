/*
 * Resumption frame for a suspended StateCollector.emit; resuming stores the result and calls emit
 * again with this frame and a null value.
 */
package app.event3;

import app.flow.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public final StateCollector stateFlow;
    public Object result;
    public int label;

    public StateFlowContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.stateFlow = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.stateFlow.emit(null, this);
    }
}
