/*
 * Coroutine that reads the view model's current space and its auto-follow flag, refreshes the
 * space status when auto-follow is on, and asks for confirmation through a dialog when the space
 * exists but is not followed. The two checks are independent, so one run can do both. It never
 * suspends.
 */
package app.live;

import com.drasavio.android.model.SpaceModel;

import app.feed.SwitchAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FollowStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveRoomViewModel viewModel;

    public FollowStateCoroutine(LiveRoomViewModel liveRoomViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveRoomViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FollowStateCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FollowStateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        // The space may be null, in which case the refresh branch uses an empty id and the dialog
        // branch is skipped.
        SpaceModel current = (SpaceModel) viewModel.spaceFlow.flow.getValue();
        // The flag must hold a non-null Boolean, since it is unboxed directly.
        boolean autoFollow = ((Boolean) viewModel.autoFollowEnabled.getValue()).booleanValue();
        if (autoFollow) {
            String id = current != null ? current.getId() : null;
            if (id == null) id = "";
            viewModel.refreshSpaceStatus(id);
        }
        if (current != null && !current.isFollowed()) {
            SwitchAction secondAction = new SwitchAction(19);
            viewModel.showConfirmDialog(new SwitchAction(21), secondAction);
        }
        return Unit.INSTANCE;
    }
}
