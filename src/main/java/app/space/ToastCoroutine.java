/*
 * A suspend lambda that shows the captured message as a long toast, using the fragment's activity
 * as context. create copies the fragment and message into a fresh instance, and the body completes
 * without suspending.
 */
package app.space;

import android.widget.Toast;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToastCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SpaceFragment fragment;
    public final String message;

    public ToastCoroutine(SpaceFragment spaceFragment, String string, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = spaceFragment;
        this.message = string;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ToastCoroutine(this.fragment, this.message, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToastCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // requireActivity throws IllegalStateException when the fragment has no activity, so this
        // must run while the fragment is attached.
        Toast.makeText(this.fragment.requireActivity(), this.message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
