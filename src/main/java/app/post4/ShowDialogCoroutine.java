/*
 * Coroutine body that builds a reply fragment with Converters.newReplyFragment, passing null and
 * the stored message, and shows it on the fragment's child fragment manager. invoke takes only a
 * continuation and builds a fresh copy through create with the same message and fragment. It then
 * runs invokeSuspend at once, and that call finishes without suspending.
 */
package app.post4;

import app.cache.Converters;
import kotlin.coroutines.Continuation;
import app.feed4.PostReplyFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowDialogCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final String message;
    public final ReplyChildDialogFragment fragment;

    public ShowDialogCoroutine(String message, ReplyChildDialogFragment fragment, Continuation completion) {
        super(1, completion);
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        ReplyChildDialogFragment fragment = this.fragment;
        return new ShowDialogCoroutine(message, fragment, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ShowDialogCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in result is rethrown here, so the reply fragment is only shown on a normal
        // start.
        ResultKt.throwOnFailure(result);
        final int defaultState = PostReplyFragment.DEFAULT_STATE;
        Converters.newReplyFragment(null, message).show(fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
