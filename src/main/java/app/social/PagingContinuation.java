/*
 * Resume state for the social links view model's fetchLinks. When resumed, it records the result
 * and calls fetchLinks again with itself and its owner.
 */
package app.social;

public final class PagingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SocialLinksViewModel source;
    public Object result;
    public int label;
    public final SocialLinksViewModel owner;

    public PagingContinuation(SocialLinksViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, flag the resume and re-enter the suspending function
        this.result = result;
        // Setting the sign bit marks a resume while the lower bits keep the step; for example,
        // label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return SocialLinksViewModel.fetchLinks(owner, this);
    }
}
