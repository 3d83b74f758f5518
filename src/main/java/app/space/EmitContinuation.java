/*
 * Resumption state for a suspended SpaceFieldMapper.emit call. It saves the resumed result and
 * calls emit again with itself.
 */
package app.space;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Progress marker read by emit. Its sign bit tells emit that this continuation is being
     * resumed.
     */
    public int label;
    public Object result;
    public final SpaceFieldMapper flow;

    public EmitContinuation(SpaceFieldMapper spaceFieldMapper, kotlin.coroutines.Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.flow = spaceFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
