/*
 * Continuation that holds the state of a suspended fetchNotificationSettings call. On resume it
 * stores the result, marks the flags and re-enters that method with false and itself.
 */
package app.space;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadStateContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public Object source;
    public final SpaceViewModel viewModel;

    public ReloadStateContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this as a resumption rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.fetchNotificationSettings(false, this);
    }
}
