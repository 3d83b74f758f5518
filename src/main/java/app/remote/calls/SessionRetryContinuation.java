package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for MessageLinkProcessor.fetchLinkPreview. invokeSuspend stores the resume value,
 * sets the sign bit of label to flag a resume, and re-enters fetchLinkPreview with null and this
 * object.
 */
public final class SessionRetryContinuation extends ContinuationImpl {
    public Object result;
    public final MessageLinkProcessor repository;

    public int label;

    public SessionRetryContinuation(MessageLinkProcessor repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return repository.fetchLinkPreview(null, this);
    }
}
