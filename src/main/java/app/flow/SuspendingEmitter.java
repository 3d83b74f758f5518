/*
 * Same shape as CollectorContinuation: it stores the resumed result, sets the sign bit of label,
 * then re-enters StateCollector.emit with a null value and this frame.
 */
package app.flow;

public final class SuspendingEmitter extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector collector;

    public SuspendingEmitter(StateCollector stateFlow, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.collector = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
