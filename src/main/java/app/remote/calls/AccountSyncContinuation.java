/*
 * Continuation that resumes FeedPostRepository.cacheFeedPage. invokeSuspend saves the value it is
 * resumed with, sets the sign bit of label and calls cacheFeedPage again with null arguments and
 * this object. Any inputs the resumed call needs therefore come from the public fields here.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.IntCompanionObject;

public final class AccountSyncContinuation extends ContinuationImpl {
    public String avatar;
    public long timestamp;
    public Object result;
    public int label;
    public FeedPostRepository syncer;

    public List items;
    public String name;
    public String email;
    public String token;
    public final FeedPostRepository syncer2;

    public AccountSyncContinuation(FeedPostRepository syncer2, Continuation continuation) {
        super(continuation);
        this.syncer2 = syncer2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how the Kotlin suspend convention marks a call as a resume rather than a
        // fresh start.
        this.label |= IntCompanionObject.MIN_VALUE;
        return syncer2.cacheFeedPage(null, null, null, null, this);
    }
}
