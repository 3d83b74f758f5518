package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that resumes {@link ChatViewModel2#fetchInitialPage} with its result. */
public final class LoadListContinuation extends ContinuationImpl {
    /**
     * Fields filled by the coroutine machinery while fetchInitialPage is suspended.
     */
    public ChatViewModel2 savedFragment;
    public Object result;
    public int label;
    public final ChatViewModel2 fragment;

    public LoadListContinuation(ChatViewModel2 chatFragment, Continuation cont) {
        super(cont);
        this.fragment = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so fetchInitialPage continues from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.fetchInitialPage(this);
    }
}
