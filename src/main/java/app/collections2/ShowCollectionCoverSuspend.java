/*
 * Coroutine body that asks the activity's action sheet view to show itself over the binding's
 * content layout. create rebuilds the lambda with the same activity and binding, invoke runs that
 * copy with Unit, and invokeSuspend makes the single call.
 */
package app.collections2;

import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;

import app.ui.binding.FeedLayoutBinding;
import kotlin.coroutines.Continuation;
import app.dialogs2.PostProgressingView;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowCollectionCoverSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final PostCollectionsDetailActivity activity;
    public final FeedLayoutBinding binding;

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // A new instance per call keeps coroutine state apart between runs.
        return new ShowCollectionCoverSuspend(this.activity, this.binding, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((ShowCollectionCoverSuspend) this.create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result is thrown before the views are touched.
        ResultKt.throwOnFailure(object);
        PostProgressingView actionSheet = this.activity.getActionSheet();
        // When the activity has no action sheet, nothing is shown and the body still completes
        // with Unit.
        if (actionSheet != null) {
            actionSheet.showView(this.binding.contentLayout);
        }
        return Unit.INSTANCE;
    }

    public ShowCollectionCoverSuspend(PostCollectionsDetailActivity postCollectionsDetailActivity, FeedLayoutBinding feedLayoutBinding, Continuation coroutineContinuation) {
        // Arity 1, as invoke takes only a continuation.
        super(1, coroutineContinuation);
        this.activity = postCollectionsDetailActivity;
        this.binding = feedLayoutBinding;
    }
}
