/*
 * A continuation for SpaceFlowMapper.emit: it saves the resumed result and calls emit again with a
 * null value and itself, so the suspended emit call can continue.
 */
package app.luckynumber.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.event.jobs.SpaceFlowMapper;

public final class TimeStringContinuation extends ContinuationImpl {
    public final SpaceFlowMapper owner;
    public Object result;
    public int labelFlags;

    public TimeStringContinuation(SpaceFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelFlags marks this instance as being resumed when emit receives it
        // again.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
