/*
 * Suspension state for TopicsRequestFactory.fetchTopics. It keeps the owning factory, a pending
 * factory, the last result and a state word. On resume it stores the result, flags the state word
 * and re-enters fetchTopics, passing itself as the continuation.
 */
package app.topics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TopicsContinuation extends ContinuationImpl {
    public final TopicsRequestFactory owner;
    public Object result;
    public TopicsRequestFactory pendingFactory;
    public int state;

    public TopicsContinuation(TopicsRequestFactory owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        this.state |= 0x80000000;
        return TopicsRequestFactory.fetchTopics(this.owner, null, this);
    }
}
