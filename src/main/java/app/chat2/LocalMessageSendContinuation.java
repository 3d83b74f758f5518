package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

/**
 * Continuation state for DmManagerImpl.cancelMessage; the fields hold values kept across
 * suspension.
 */
public final class LocalMessageSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public DmManagerImpl spilledRepository;
    public LocalChatMessageModel message;
    public Function1 callback;
    public String text;
    public Object result;
    public final DmManagerImpl repository;

    public LocalMessageSendContinuation(DmManagerImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because the real arguments are restored from this
        // continuation.
        return this.repository.cancelMessage(null, null, this);
    }
}
