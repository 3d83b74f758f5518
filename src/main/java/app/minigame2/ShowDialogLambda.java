/*
 * Coroutine body that shows the gift dialog in the game fragment unless one is already present.
 * create copies the fragment, and invoke runs the body at once.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.ClassTags;
import kotlin.ResultKt;

import androidx.fragment.app.FragmentManager;

import app.cache.Converters;

import kotlin.coroutines.Continuation;

import app.talralin.GiftDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowDialogLambda extends SuspendLambda implements Function1<Object, Object> {

    public final GameFragment fragment;

    public ShowDialogLambda(GameFragment gameFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowDialogLambda(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowDialogLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GameFragment gameFragment = this.fragment;
        FragmentManager fragmentManager = gameFragment.getChildFragmentManager();
        String tagOf = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GiftDialogFragment.class));
        // Looks up an existing dialog by the same class tag that the show call below uses, so a
        // dialog that is already added is not shown again.
        if (fragmentManager.findFragmentByTag(tagOf) == null) {
            // The dialog is built from whether the event view model reports a host, and it gets an
            // action bound to this fragment.
            Converters.newHostFragment(gameFragment.getEventViewModel().isHost(), new GiftCallAction(gameFragment, 13)).show(gameFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GiftDialogFragment.class)));
        }
        return Unit.INSTANCE;
    }
}
