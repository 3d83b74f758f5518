/*
 * Saves the view model, callback and user across a suspended refreshUser call. When resumed, it
 * stores the result, flags its state and calls refreshUser again with itself as the continuation.
 */
package app.account;

import com.drasavio.android.model.UserInfoModel;

import kotlin.jvm.functions.Function1;

// Continuation state for AccountViewModel.refreshUser.
public final class UserInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountViewModel repository;
    public Function1 callback;
    public UserInfoModel user;
    public Object result;
    public int state;
    public final AccountViewModel this$0;

    public UserInfoContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits intact, so a state of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.refreshUser(null, this);
    }
}
