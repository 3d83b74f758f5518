/*
 * Runs once per drawer opening as a one-argument suspend lambda: create binds a fresh copy to the
 * caller's continuation, invoke runs that copy with Unit, and invokeSuspend starts the avatar load
 * job in the account host fragment's scope.
 */
package app.home.fragment;

import app.account.AccountHostFragment;
import app.account.AvatarLoadJobKt;
import app.lifecycle.ViewModelUtils;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerOpenedLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ViewerMainFragment fragment;

    public DrawerOpenedLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.fragment = viewerMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new DrawerOpenedLambda(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DrawerOpenedLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure; otherwise the body completes without
        // suspending and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);

        ViewerMainFragment viewerMainFragment = this.fragment;
        // While the account host fragment is not added, no avatar load is started on this opening.
        if (viewerMainFragment.getAdTracker().isAdded()) {
            AccountHostFragment accountHostFragment = viewerMainFragment.getAdTracker();
            ViewModelUtils.launchInScope(accountHostFragment, (scope, continuation) -> AvatarLoadJobKt.AvatarLoadJob(accountHostFragment, continuation));
        }
        return Unit.INSTANCE;
    }
}
