/*
 * Resume point for SpaceFlowMapper.emit. invokeSuspend stores the result in L$2, sets label's sign
 * bit to mark a resumption, and calls emit with a null value and itself as the continuation.
 */
package app.share;

import app.event.jobs.SpaceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpaceFlowEmitContinuation extends ContinuationImpl {
    public Object L$2;
    public int label;
    public final SpaceFlowMapper this$0;

    public SpaceFlowEmitContinuation(SpaceFlowMapper spaceFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = spaceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
