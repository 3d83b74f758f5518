/*
 * Collects String tags and, for each one, launches a WheelDialogDismisser with that tag on the
 * fragment through ViewModelUtils.launch. invoke stores the tag in a fresh copy through create.
 * invokeSuspend only launches and returns, so the dialog swap happens in a separate coroutine.
 */
package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.lifecycle.ViewModelUtils;
public final class WheelDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The tag from the current emission. Null passes through and makes the launched step do
     * nothing.
     */
    public Object tag;
    public final GameFragment fragment;

    public WheelDialogLauncher(GameFragment gameFragment) {
        this(gameFragment, null);
    }

    public WheelDialogLauncher(GameFragment gameFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        WheelDialogLauncher wheelDialogLauncher = new WheelDialogLauncher(this.fragment, continuation);
        wheelDialogLauncher.tag = value;
        return wheelDialogLauncher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a String throws ClassCastException; null is allowed.
        return ((WheelDialogLauncher) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String tag = (String) this.tag;
        GameFragment gameFragment = this.fragment;
        ViewModelUtils.launch(gameFragment, new WheelDialogDismisser(tag, gameFragment, null));
        return Unit.INSTANCE;
    }
}
