package app.live;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.coroutines.SuspendLambda;
import app.concurrent.CoroutineContinuation;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;
import app.audio.LiveToolsFragment;
import app.device.DeviceInfo;

/**
 * Opens the status dialog on the activity's fragment manager unless one with tag "H" is already
 * there.
 */
public final class ShowStatusDialogAction extends SuspendLambda implements Function1 {
    public final LiveInfoManageFragment fragment;

    public ShowStatusDialogAction(LiveInfoManageFragment liveInfoManageFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowStatusDialogAction(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowStatusDialogAction) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();

        int DEFAULT_INDEX = LiveToolsFragment.DEFAULT_INDEX;
        // The tag check stops repeat triggers from stacking several dialogs.
        if (supportFragmentManager.findFragmentByTag("H") == null) {
            // The current statusState value is passed as a Boolean, so the dialog reflects the
            // state at the time it opens.
            DeviceInfo.newDialog(0, (Boolean) this.fragment.getViewModel().statusState.flow.getValue()).show(this.fragment.requireActivity().getSupportFragmentManager(), "H");

        }
        return Unit.INSTANCE;
    }
}
