/*
 * Listens for the not-enough-stars flag on the live-info screen. For the host only, it launches
 * the host info dialog. Every emission is logged, whatever its value or the role. A second log
 * line marks the host case, and the viewer side is handled by NotEnoughStarCollector.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.media.AppLogger;
import app.lifecycle.ViewModelUtils;

public final class StarNotEnoughCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean notEnough;
    public final LiveInfoManageFragment fragment;

    public StarNotEnoughCollector(LiveInfoManageFragment liveInfoManageFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        StarNotEnoughCollector collector = new StarNotEnoughCollector(this.fragment, coroutineContinuation);
        // liveEvents also carries null and the live screen's commands; only a Boolean true is the flag.
        collector.notEnough = Boolean.TRUE.equals(obj);
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of any type is accepted, and create reduces it to a boolean.
        return ((StarNotEnoughCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.notEnough;
        // Logged before the role check, so the log records every emission, including the ones that
        // lead to nothing.
        AppLogger.debug("showChargeStarNotEnough", "", new Object[0]);
        LiveInfoManageFragment liveInfoManageFragment = this.fragment;
        // Example: a host receiving true opens the dialog. A host receiving false, or a viewer
        // receiving true, produces only the first log line.
        if (liveInfoManageFragment.getViewModel().isHost() && z) {
            AppLogger.debug("buyActionStarNotEnough ----- ", "", new Object[0]);

            // The dialog coroutine gets true and the fragment, and is started through a separate
            // launch in the fragment.
            ViewModelUtils.launchInFragment(liveInfoManageFragment, new ShowHostInfoDialogCoroutine(true, liveInfoManageFragment, (Continuation) null));

        }
        return Unit.INSTANCE;
    }
}
