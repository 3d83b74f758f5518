/*
 * Resumption state for a suspended SpaceFieldMapper.emit call. It records the resumed result and
 * re-enters emit with itself.
 */
package app.space;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    /**
     * Holds the value passed on resume for emit to read.
     */
    public Object result;
    public final SpaceFieldMapper flow;

    public ResultContinuation(SpaceFieldMapper spaceFieldMapper, kotlin.coroutines.Continuation coroutineContinuation) {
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
