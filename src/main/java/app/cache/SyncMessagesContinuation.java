/*
 * Holds the paused state of a ChatCacheMapper.saveUnreadCounts call: the session, message and
 * reply lists, timestamp and latest result wait in fields until the call resumes.
 */
package app.cache;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SyncMessagesContinuation extends ContinuationImpl {
    public int labelFlags;
    public SpaceDao session;
    public List messages;
    public Object pendingResult;
    public List replies;
    public long timestamp;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on each resume, just before saveUnreadCounts is re-entered with null
        // arguments and this object as its continuation.
        labelFlags |= 0x80000000;
        return ChatCacheMapper.saveUnreadCounts(null, null, null, null, 0L, null, this);
    }

    public SyncMessagesContinuation(Continuation continuation) {
        super(continuation);
    }
}
