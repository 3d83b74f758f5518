/*
 * Opens the live tools dialog from the live-info fragment, unless a dialog tagged H is already
 * present, as a single-shot suspend block. The dialog is added to the activity's fragment manager,
 * not to the fragment's child manager.
 */
package app.live;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.audio.LiveToolsFragment;
import dialogs.LiveToolsDialogs;

public final class ShowStatusDialogAction extends SuspendLambda implements Function1<Object, Object> {
    public final LiveInfoManageFragment fragment;

    public ShowStatusDialogAction(LiveInfoManageFragment liveInfoManageFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowStatusDialogAction(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowStatusDialogAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // block must run while it is attached.
        FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();

        int DEFAULT_INDEX = LiveToolsFragment.DEFAULT_INDEX;
        // The tag lookup stops a repeated trigger from stacking a second dialog. The same tag is
        // used when showing, so the two must change together.
        if (supportFragmentManager.findFragmentByTag("H") == null) {
            // The current isToolEnabled value is passed as a Boolean, so the dialog reflects the
            // state at the time it opens.
            LiveToolsDialogs.create(0, (Boolean) this.fragment.getViewModel().isToolEnabled().getValue()).show(this.fragment.requireActivity().getSupportFragmentManager(), "H");

        }
        return Unit.INSTANCE;
    }
}
