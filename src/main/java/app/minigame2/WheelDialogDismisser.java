/*
 * Replaces any open GameWheelOfFortuneDialog with a new one, but only when it is given a non-null
 * tag. invoke makes a fresh copy through create and runs invokeSuspend. Beyond the null check the
 * tag's text is not read: the old dialog is found by a fixed tag, and the new one gets a
 * MiniGameEventHandler with code 6 as its result callback.
 */
package app.minigame2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import wheel.GameWheelOfFortuneDialog;

public final class WheelDialogDismisser extends SuspendLambda implements Function1<Object, Object> {
    public final String tag;
    public final GameFragment fragment;

    public WheelDialogDismisser(String tag, GameFragment gameFragment, Continuation continuation) {
        super(1, continuation);
        this.tag = tag;
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WheelDialogDismisser(this.tag, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((WheelDialogDismisser) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null tag does nothing, so any open dialog stays as it is.
        if (this.tag != null) {
            GameFragment gameFragment = this.fragment;
            // The lookup uses the literal tag, not this.tag, so it finds only a dialog added under
            // that name. A fragment that is not a DialogFragment is skipped.
            Fragment existing = gameFragment.getChildFragmentManager().findFragmentByTag("GameWheelOfFortuneDialog");
            DialogFragment dialogFragment = existing instanceof DialogFragment ? (DialogFragment) existing : null;
            if (dialogFragment != null) {
                // dismissAllowingStateLoss works even after the fragment has saved its state, so
                // the dismissal does not throw at that point.
                dialogFragment.dismissAllowingStateLoss();
            }
            int noTarget = GameWheelOfFortuneDialog.NO_TARGET;
            MiniGameEventHandler miniGameEventHandler = new MiniGameEventHandler(gameFragment, 6);
            GameWheelOfFortuneDialog gameWheelOfFortuneDialog = new GameWheelOfFortuneDialog();
            // The callback is set before open, so it is already in place when the dialog appears.
            gameWheelOfFortuneDialog.onResultCallback = miniGameEventHandler;
            gameWheelOfFortuneDialog.open(gameFragment.getChildFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
