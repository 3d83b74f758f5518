/*
 * Continuation that resumes FeedPostRepository.cachePosts. invokeSuspend saves the resume value,
 * sets the sign bit of label and calls cachePosts again with null arguments and this object, so
 * the iterator and other fields carry state between suspensions.
 */
package app.remote.calls;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.jvm.internal.IntCompanionObject;

public final class ContactSyncContinuation extends ContinuationImpl {
    public FeedPostRepository syncer;
    public long index;
    public Object result;
    public int label;
    public String name;

    public Iterator contacts;
    public final FeedPostRepository syncer2;

    public String id;
    public ContactSyncContinuation(FeedPostRepository syncer2, Continuation continuation) {
        super(continuation);
        this.syncer2 = syncer2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return syncer2.cachePosts(null, null, this);
    }
}
