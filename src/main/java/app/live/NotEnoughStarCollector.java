/*
 * Listens for a not-enough-stars flag on the live-info screen. For a viewer only, it launches the
 * out-of-stars dialog. A host receiving the same flag is ignored here; StarNotEnoughCollector
 * applies the opposite role check.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.lifecycle.ViewModelUtils;

public final class NotEnoughStarCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean notEnough;
    public final LiveInfoManageFragment fragment;

    public NotEnoughStarCollector(LiveInfoManageFragment liveInfoManageFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        NotEnoughStarCollector collector = new NotEnoughStarCollector(this.fragment, coroutineContinuation);
        // liveEvents also carries null and the live screen's commands; only a Boolean true is the flag.
        collector.notEnough = Boolean.TRUE.equals(obj);
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is not cast, so a value of any type is accepted; create turns it into
        // a boolean.
        return ((NotEnoughStarCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.notEnough;
        LiveInfoManageFragment liveInfoManageFragment = this.fragment;
        // Both conditions must hold, so a host or a false flag does nothing. Example: a viewer
        // receiving true gets the dialog, while a viewer receiving null gets nothing.
        if (!liveInfoManageFragment.getViewModel().isHost() && z) {

            // The dialog is started through a separate launch in the fragment, rather than shown
            // inside this block.
            ViewModelUtils.launchInFragment(liveInfoManageFragment, new OutOfStarDialogLauncher(liveInfoManageFragment, (Continuation) null));
        }
        return Unit.INSTANCE;
    }
}
