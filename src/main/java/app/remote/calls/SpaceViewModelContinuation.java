/*
 * Continuation for SpaceFlowMapper.emit. invokeSuspend records the value it resumes with, sets the
 * sign bit of label so emit treats the call as a resume, and calls emit with null and this object.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import app.event.jobs.SpaceFlowMapper;

import kotlin.jvm.internal.IntCompanionObject;

public final class SpaceViewModelContinuation extends ContinuationImpl {
    public Object result;
    public final SpaceFlowMapper collector;

    public int label;

    public SpaceViewModelContinuation(SpaceFlowMapper collector, Continuation continuation) {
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
