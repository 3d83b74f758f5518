/*
 * Continuation object for DmManagerImpl.refreshConversation; its fields hold the message,
 * collection, iterator and current element kept across each suspension, and resuming re-enters
 * that method.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.drasavio.android.model.LocalChatMessageModel;

import java.util.Collection;
import java.util.Iterator;

public final class MessageListContinuation extends ContinuationImpl {
    public Object result;
    public final DmManagerImpl repository;
    public Object item;
    public LocalChatMessageModel message;
    public Collection messages;
    public Object current;
    public DmManagerImpl owner;
    public Iterator iterator;
    public int state;

    public MessageListContinuation(DmManagerImpl chatRepository, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it stores the value in result and sets the sign bit of state. It then calls
        // refreshConversation again, with this object as the continuation and null for the other
        // argument.
        this.state |= Integer.MIN_VALUE;
        return this.repository.refreshConversation(null, this);
    }
}
