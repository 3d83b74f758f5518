/*
 * Continuation that resumes FeedPostRepository.loadFeedPosts. invokeSuspend saves the resume
 * value, sets the sign bit of label and calls loadFeedPosts again with null, zero and this object.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.IntCompanionObject;

public final class SpaceSyncContinuation extends ContinuationImpl {
    public FeedPostRepository syncer;
    public Object result;
    public final FeedPostRepository syncer2;

    public int label;

    public SpaceSyncContinuation(FeedPostRepository syncer2, Continuation continuation) {
        super(continuation);
        this.syncer2 = syncer2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return syncer2.loadFeedPosts(null, 0, this);
    }
}
