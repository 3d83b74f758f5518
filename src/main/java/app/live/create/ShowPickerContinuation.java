/*
 * Each invoke builds a fresh instance through create, discarding the CoroutineScope argument, and
 * runs invokeSuspend at once. The body never suspends, so it completes in one step and returns
 * Unit.
 */
package app.live.create;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import app.contest.viewer.ViewerActionHandler;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import factory.MediaPickerFactory;

/**
 * Coroutine body that opens the cover image picker on the fragment's child fragment manager.
 */
public final class ShowPickerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventTimerFragment fragment;

    public ShowPickerContinuation(EventTimerFragment eventTimerFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = eventTimerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ShowPickerContinuation(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails with ClassCastException.
        return ((ShowPickerContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the picker is created.
        ResultKt.throwOnFailure(obj);
        Fragment host;
        // The picker is built by MediaPickerFactory with a ViewerActionHandler of kind 7 that
        // holds the fragment, and it is shown through the fragment's child fragment manager.
        MediaPickerFactory.createPicker(new ViewerActionHandler(host = this.fragment, 7)).show(host.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
