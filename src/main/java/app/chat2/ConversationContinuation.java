/*
 * Continuation object for DmManagerImpl.refreshConversationById: it carries fields for a
 * collection, an owner, a message and three arguments, and on resume re-enters that method with
 * itself.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public Collection collection;
    public DmManagerImpl owner;
    public LocalChatMessageModel message;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final DmManagerImpl repository;
    public ConversationContinuation(DmManagerImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend( Object result) {
        this.result = result;
        // Sets only the sign bit of stateBits, leaving the lower bits unchanged, before the
        // re-entry passes null as the first argument.
        stateBits |= Integer.MIN_VALUE;
        return repository.refreshConversationById(null, this);
    }
}
