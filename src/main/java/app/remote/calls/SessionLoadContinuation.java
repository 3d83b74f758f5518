/*
 * Continuation that resumes MessageLinkProcessor.applyLinkPreview. invokeSuspend saves the resume
 * value, sets the sign bit of label and calls applyLinkPreview again with null and false arguments
 * and this object, so the token and response fields hold the live state.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.IntCompanionObject;

public final class SessionLoadContinuation extends ContinuationImpl {
    public Object response;
    public Object result;
    public String refreshToken;
    public final MessageLinkProcessor repository;
    public Object user;

    public String token;
    public int label;

    public SessionLoadContinuation(MessageLinkProcessor repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return repository.applyLinkPreview(null, false, null, this);
    }

}
