/*
 * Continuation for SpaceFlowMapper.emit. invokeSuspend records the resume value, sets the sign bit
 * of label to flag a resumed call, and re-enters emit with a null value and this object.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import app.event.jobs.SpaceFlowMapper;

import kotlin.jvm.internal.IntCompanionObject;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public Object result;
    public final SpaceFlowMapper collector;

    public int label;

    public ChannelEmitContinuation(SpaceFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return collector.emit(null, this);
    }
}
