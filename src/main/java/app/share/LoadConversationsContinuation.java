/*
 * Keeps the state of a suspended ShareViewModel.loadConversations call. L$0 holds a ShareViewModel
 * across the suspension, L$1 holds the value it resumes with, and label holds the resume position
 * that loadConversations reads when called with this object.
 */
package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for loadConversations. It stores the result and sets label's sign bit
 * before re-entering.
 */
public final class LoadConversationsContinuation extends ContinuationImpl {
    public ShareViewModel L$0;
    public Object L$1;
    public int label;
    public final ShareViewModel this$0;

    public LoadConversationsContinuation(ShareViewModel shareViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = shareViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadConversations(this);
    }
}
