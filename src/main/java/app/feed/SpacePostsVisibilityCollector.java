/*
 * Shows the binding's toolbar container only while the emitted SpaceModel reports more than zero
 * posts. Each emission runs invoke, then create (a fresh instance holding the space), then
 * invokeSuspend, which sets the visibility and returns Unit without suspending.
 */
package app.feed;

import android.view.View;
import com.drasavio.android.model.SpaceModel;

import app.ui.binding.VideoFeedBinding5;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpacePostsVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object space;
    public final VideoFeedBinding5 binding;

    public SpacePostsVisibilityCollector(VideoFeedBinding5 videoFeedBinding5, Continuation continuation) {
        super(2, continuation);
        this.binding = videoFeedBinding5;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SpacePostsVisibilityCollector spacePostsVisibilityCollector = new SpacePostsVisibilityCollector(this.binding, completion);
        spacePostsVisibilityCollector.space = value;
        return spacePostsVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null space passes the cast and is handled below as zero posts.
        return ((SpacePostsVisibilityCollector) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result. On the invoke path obj is Unit.
        ResultKt.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.space;
        // A space with 3 posts makes the toolbar VISIBLE. Zero posts or a null space makes it
        // GONE.
        this.binding.toolbarContainer.setVisibility((spaceModel != null ? spaceModel.getPosts() : 0) > 0 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
