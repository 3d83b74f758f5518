/*
 * Refreshes the mini-app area of the live-info fragment as a single-shot suspend block. The host
 * only refreshes its thumbnail. A viewer refreshes the viewer thumbnail and then updates the
 * mini-app's visibility.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LiveToggleAction extends SuspendLambda implements Function1<Object, Object> {
    public final LiveInfoManageFragment fragment;

    public LiveToggleAction(LiveInfoManageFragment liveInfoManageFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new LiveToggleAction(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs on a fresh copy from create, which carries only the fragment.
        return ((LiveToggleAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveInfoManageFragment liveInfoManageFragment = this.fragment;
        // The host check is made when the block runs, so the role at that moment decides the
        // branch.
        if (liveInfoManageFragment.getViewModel().isHost()) {
            liveInfoManageFragment.refreshMiniAppThumb();
        } else {
            // The viewer thumbnail is refreshed before the visibility is updated.
            LiveInfoManageFragment.refreshViewerMiniAppThumb(liveInfoManageFragment);
            liveInfoManageFragment.updateMiniAppVisibility();
        }
        return Unit.INSTANCE;
    }
}
