/*
 * Holds a suspended fetchMorePages call between steps. invokeSuspend records the resume value in
 * result and calls fetchMorePages again with this same object, so the call continues where it left
 * off.
 */
package app.feed7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for PostFeedViewModel.fetchMorePages; the sign bit in label marks a resume.
 */
public final class WelcomeGiftContinuation extends ContinuationImpl {

    /**
     * The view model whose fetchMorePages is re-entered. It is fixed at construction.
     */
    public final PostFeedViewModel owner2;
    public Object result;
    public int label;
    /**
     * Not set by this class. It is filled in by fetchMorePages while the call is running.
     */
    public PostFeedViewModel owner;

    public WelcomeGiftContinuation(PostFeedViewModel postFeedViewModel, Continuation completion) {
        super(completion);
        this.owner2 = postFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing sets only the top bit and keeps the step number in the low bits. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner2.fetchMorePages(this);
    }
}
