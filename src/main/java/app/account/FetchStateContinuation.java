/*
 * Saves the progress of a suspended refreshChannel call. On resumption it stores the result and
 * calls refreshChannel again, passing itself as the continuation.
 */
package app.account;

// Continuation state for AccountViewModel.refreshChannel.
public final class FetchStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountViewModel repository;
    public Object result;
    public int state;
    public final AccountViewModel this$0;

    public FetchStateContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a
        // state of 1 becomes Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.refreshChannel(this);
    }
}
