/*
 * Continuation that resumes PostRepository.getFeed. invokeSuspend saves the resume value, sets the
 * sign bit of label and calls getFeed again with null, zero and false arguments plus this object,
 * so the path and source fields carry the real state.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.IntCompanionObject;

public final class MediaContinuation extends ContinuationImpl {
    public PostRepository source;
    public Object result;
    public String path;
    public final PostRepository repository;

    public int label;

    public MediaContinuation(PostRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return repository.getFeed(null, null, 0, false, this);
    }
}
