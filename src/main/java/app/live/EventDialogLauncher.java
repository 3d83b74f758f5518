/*
 * Opens a dialog for one event on top of a live-info fragment, run as a single-shot suspend block
 * whose only argument is its continuation. invoke copies the captured fragment and event into a
 * fresh instance through create, then runs invokeSuspend, which builds the dialog and shows it
 * without ever suspending.
 */
package app.live;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.space.NsfwDialogFragment;
import app.wallet.WalletUtils;
import app.contest.ScreenProvider;

public final class EventDialogLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final EventModel $event;
    public final LiveInfoManageFragment fragment;

    public EventDialogLauncher(LiveInfoManageFragment liveInfoManageFragment, EventModel eventModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
        this.$event = eventModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new EventDialogLauncher(this.fragment, this.$event, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs on a new instance, so one launcher object can be launched more than once
        // without sharing state between runs.
        return ((EventDialogLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any dialog is built.
        ResultKt.throwOnFailure(obj);
        int i = NsfwDialogFragment.DEFAULT_VALUE;
        // The dialog is added through the fragment's child fragment manager, so it belongs to that
        // fragment rather than to the activity.
        WalletUtils.newLiveFragment(true, true, new ScreenProvider(this.$event, 24)).showDialog(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
