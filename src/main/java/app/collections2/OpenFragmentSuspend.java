/*
 * Coroutine body taking only its continuation, which shows a channel fragment for the captured
 * title on the activity's fragment manager. create rebuilds the lambda with the same title and
 * activity, invoke runs that copy, and invokeSuspend does the show.
 */
package app.collections2;

import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;

import kotlin.coroutines.Continuation;
import app.cache.Converters;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenFragmentSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final String title;
    public final PostCollectionsDetailActivity activity;

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // A fresh instance per call keeps each run's coroutine state separate from this one.
        return new OpenFragmentSuspend(this.title, this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((OpenFragmentSuspend) this.create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result is rethrown before any fragment is shown.
        ResultKt.throwOnFailure(object);
        // The mini-app link argument is passed as null.
        Converters.newChannelFragment(this.title, null).show(this.activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }

    public OpenFragmentSuspend(String string, PostCollectionsDetailActivity postCollectionsDetailActivity, Continuation coroutineContinuation) {
        // Arity 1, because invoke takes only the continuation.
        super(1, coroutineContinuation);
        this.title = string;
        this.activity = postCollectionsDetailActivity;
    }
}
