/*
 * Shows the activity's collection loader view inside the binding's container when run as a
 * one-argument suspend function that takes only its continuation. invoke makes a fresh instance
 * through create with the same activity and binding, then runs invokeSuspend on it. That body has
 * no suspension point, so it finishes in one pass and returns Unit.
 */
package app.space;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import app.dialogs2.PostProgressingView;
import app.ui.binding.VideoFeedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionControllerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final PostCollectionsDetailViewerActivity activity;
    public final VideoFeedBinding binding;

    public CollectionControllerCoroutine(PostCollectionsDetailViewerActivity activity, VideoFeedBinding binding, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        CollectionControllerCoroutine coroutine = new CollectionControllerCoroutine(activity, binding, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1) {
        return ((CollectionControllerCoroutine) create((kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        PostProgressingView progressingView = activity.getCollectionLoader();
        // If the activity has no loader at this moment, nothing is shown and the call still
        // completes with Unit.
        if (progressingView != null) {
            progressingView.showView(binding.container);
        }

        return Unit.INSTANCE;
    }
}
