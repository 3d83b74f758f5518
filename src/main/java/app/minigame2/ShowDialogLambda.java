package app.minigame2;

import app.coroutines.SuspendLambda;

import app.utils.ResultUtils;

import androidx.fragment.app.FragmentManager;

import app.cache.Converters;

import app.concurrent.CoroutineContinuation;

import app.talralin.TalraLinGiftHostDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.intrinsics.CoroutineSingletons;

/**
 * Opens the gift dialog for the call, choosing its form by whether the user is host, once per tag.
 */
public final class ShowDialogLambda extends SuspendLambda implements Function1 {

    public final GameFragment fragment;

    public ShowDialogLambda(GameFragment gameFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = gameFragment;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowDialogLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowDialogLambda) create((CoroutineContinuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        GameFragment gameFragment = this.fragment;
        FragmentManager fragmentManager = gameFragment.getChildFragmentManager();
        String tagOf = ResultUtils.tagOf(Reflection.getOrCreateKotlinClass(TalraLinGiftHostDialog.class));
        // Skips when a fragment with this tag is already attached, so repeated events open only
        // one dialog.
        if (fragmentManager.findFragmentByTag(tagOf) == null) {
            // The show call uses the same class-derived tag that the check above looks up;
            // changing either breaks the duplicate guard.
            Converters.createDialog(gameFragment.getEventViewModel().isHost(), new GiftCallAction(gameFragment, 13)).show(gameFragment.getChildFragmentManager(), ResultUtils.tagOf(Reflection.getOrCreateKotlinClass(TalraLinGiftHostDialog.class)));
        }
        return Unit.INSTANCE;
    }
}
