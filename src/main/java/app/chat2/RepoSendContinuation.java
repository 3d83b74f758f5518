/*
 * A continuation frame for DmManagerImpl.loadMessagePage. Its fields keep that function's locals
 * across suspension: the channel id, the current item, the iterator and collection being walked,
 * the repository and the message. On resume it stores the result and calls loadMessagePage again
 * with null, null and 0 plus itself, and the function reads its progress from this frame.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSendContinuation extends ContinuationImpl {
    public String channelId;
    public Object item;
    public Iterator iterator;
    public Collection collection;
    public int label;
    public Object result;
    public DmManagerImpl repository;
    public LocalChatMessageModel message;
    /**
     * The instance to re-enter on resume; repository is a separate saved local.
     */
    public final DmManagerImpl outerRepo;

    public RepoSendContinuation(DmManagerImpl dmManagerImpl, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.outerRepo = dmManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.outerRepo.loadMessagePage(null, null, 0, this);
    }
}
