/*
 * Coroutine body that opens the turntable dialog in the game fragment when none is shown yet. It
 * checks the child fragment manager for the dialog's class tag. If the tag is absent, it creates
 * the dialog with a false viewer-start flag and shows it there. create copies the fragment, and
 * invoke runs the body at once.
 */
package app.minigame2;

import androidx.core.os.BundleKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.ClassTags;
import kotlin.ResultKt;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import app.minigame.GameTurntableDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowViewerLambda extends SuspendLambda implements Function1<Object, Object> {

    public final GameFragment fragment;

    public ShowViewerLambda(GameFragment gameFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowViewerLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowViewerLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GameFragment gameFragment = this.fragment;
        FragmentManager fragmentManager = gameFragment.getChildFragmentManager();
        String tagOf = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GameTurntableDialog.class));
        // Skips creation when a fragment with this tag is already registered, so a second dialog
        // is not stacked.
        if (fragmentManager.findFragmentByTag(tagOf) == null) {
            GameTurntableDialog gameTurntableDialog = new GameTurntableDialog();
            // The flag is stored under KEY_VIEWER_START with the value false; the dialog decides
            // how to use it.
            gameTurntableDialog.setArguments(BundleKt.bundleOf(new Pair("KEY_VIEWER_START", Boolean.FALSE)));
            gameTurntableDialog.show(gameFragment.getChildFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
