/*
 * Opens a new DaySelectDialog on the fragment's child fragment manager when invoked as a
 * one-argument coroutine lambda. invoke makes a fresh copy through create and runs invokeSuspend,
 * which shows the dialog and returns Unit without suspending.
 */
package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.minigame.DaySelectDialog;

public final class ShowSubDialog extends SuspendLambda implements Function1<Object, Object> {
    public final GameFragment fragment;

    public ShowSubDialog(GameFragment gameFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowSubDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ShowSubDialog) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int defaultValue = DaySelectDialog.DEFAULT_VALUE;
        // A new dialog is built on every call. Nothing here looks for one that is already shown.
        new DaySelectDialog().showDialog(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
