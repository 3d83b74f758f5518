/*
 * Suspend block that shows a StarNotEnoughInLiveDialog in the fragment's child fragment manager.
 * The dialog always gets a close action and an IS_HOST argument, and only for a host does it also
 * get a confirm action. Both actions are LiveInfoActionHandler instances on the same fragment,
 * told apart by the codes 18 and 19.
 */
package app.live;

import android.os.Bundle;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import app.dialogs.StarNotEnoughInLiveDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowHostInfoDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final boolean isHost;
    public final LiveInfoManageFragment fragment;

    public ShowHostInfoDialogCoroutine(boolean isHost, LiveInfoManageFragment liveInfoManageFragment, Continuation continuation) {
        super(2, continuation);
        this.isHost = isHost;
        fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and only the host flag and the fragment carry over.
        return new ShowHostInfoDialogCoroutine(isHost, fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowHostInfoDialogCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Static read that makes sure the dialog class is initialised.
        int instanceId = StarNotEnoughInLiveDialog.INSTANCE_ID;
        LiveInfoActionHandler action = new LiveInfoActionHandler(fragment, 18);
        StarNotEnoughInLiveDialog dialog = new StarNotEnoughInLiveDialog();
        dialog.setOnCloseAction(action);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_HOST", isHost);
        // Arguments are set before show so that the dialog can read IS_HOST when it is created.
        dialog.setArguments(bundle);
        if (isHost) {
            dialog.setOnConfirmAction(new LiveInfoActionHandler(fragment, 19));
        }
        // Showing it in the child manager ties the dialog to the fragment rather than to its
        // activity.
        dialog.show(fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
