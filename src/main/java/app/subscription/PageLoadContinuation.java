/*
 * Resumption state for PageLoader.loadPage. invokeSuspend stores the resumed value, sets the top
 * bit of stateFlags as the resume marker and re-enters loadPage with this same object.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PageLoadContinuation extends ContinuationImpl {
    public PageLoader L$0;
    public Object result;
    public final PageLoader owner;
    public int stateFlags;

    public PageLoadContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.loadPage(this);
    }
}
