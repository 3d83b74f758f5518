/*
 * Continuation that resumes BillingManager.consumeAndHandle. invokeSuspend stores the resume
 * value, sets the sign bit of label and calls consumeAndHandle again with null arguments and
 * itself, so the resumed call reads its inputs from these fields.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.IntCompanionObject;

public final class ActionContinuation extends ContinuationImpl {
    public Function2 action;
    public Object result;
    public final BillingManager dispatcher;

    public int label;

    public ActionContinuation(BillingManager dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return dispatcher.consumeAndHandle(null, null, this);
    }
}
