/*
 * A one-argument coroutine block that opens a reply page for a given message string, as a child
 * dialog of a HomeFeedFragment. create copies the message and the fragment into a new instance
 * bound to the continuation, and invoke runs that instance straight through.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import app.cache.Converters;
import app.feed4.PostReplyFragment;

public final class ShowDialogSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final HomeFeedFragment $fragment;
    /**
     * Passed as the first argument of Converters.newReplyFragment on each run.
     */
    public final String $message;

    public ShowDialogSuspendLambda(String str, HomeFeedFragment homeFeedFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.$message = str;
        this.$fragment = homeFeedFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowDialogSuspendLambda(this.$message, this.$fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowDialogSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = PostReplyFragment.DEFAULT_PAGE;
        // The reply id is always null here: the reply page opens on the post.
        Converters.newReplyFragment(this.$message, (String) null).show(this.$fragment.getChildFragmentManager());
        // Because the page is shown on the child fragment manager, it is owned by this fragment
        // and is destroyed along with it.
        return Unit.INSTANCE;
    }
}
