/*
 * Captures a SpaceDao, the message, reply, thread and attachment lists and a timestamp. When
 * invoked with a continuation, it passes them all to ChatCacheMapper.saveUnreadCounts and returns
 * whatever that call returns.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class SyncMessagesLambda implements Function1 {
    public final SpaceDao session;
    public final List messages;
    public final List replies;
    public final List threads;
    public final long timestamp;
    public final List attachments;

    public SyncMessagesLambda(SpaceDao session, ArrayList messages, ArrayList replies, ArrayList threads, long timestamp, ArrayList attachments) {
        this.session = session;
        this.messages = messages;
        this.replies = replies;
        this.threads = threads;
        this.timestamp = timestamp;
        this.attachments = attachments;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        SpaceDao session = this.session;
        // Throws NullPointerException before any work if the captured session is null.
        session.getClass();
        // These casts succeed for any instance built by this constructor, which only accepts
        // ArrayList values.
        ArrayList messages = (ArrayList) this.messages;
        ArrayList replies = (ArrayList) this.replies;
        ArrayList threads = (ArrayList) this.threads;
        ArrayList attachments = (ArrayList) this.attachments;
        return ChatCacheMapper.saveUnreadCounts(session, messages, replies, threads, timestamp, attachments, continuation);
    }
}
