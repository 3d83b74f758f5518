/*
 * Continuation for SpaceFlowMapper.emit. invokeSuspend stores the resume value, sets the sign bit
 * of label to mark a resume, and calls emit again with a null value and this object.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import app.event.jobs.SpaceFlowMapper;

import kotlin.jvm.internal.IntCompanionObject;

public final class ExportContinuation extends ContinuationImpl {
    public Object result;
    public final SpaceFlowMapper collector;

    public int label;

    public ExportContinuation(SpaceFlowMapper collector, Continuation continuation) {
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
