/*
 * Suspend lambda that receives a SpaceModel and shows the binding's toolbarContainer only when the
 * model reports more than zero posts. create stores the model in data on a new instance, and
 * invoke runs the body at once without suspending.
 */
package app.space.detail;

import android.view.View;
import app.ui.binding.VideoFeedBinding5;
import kotlin.ResultKt;
import com.drasavio.android.model.SpaceModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostsVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final VideoFeedBinding5 binding;

    public PostsVisibilityContinuation(VideoFeedBinding5 videofeedbinding5, Continuation continuation) {
        super(2, continuation);
        this.binding = videofeedbinding5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostsVisibilityContinuation postsVisibilityContinuation = new PostsVisibilityContinuation(this.binding, continuation);
        postsVisibilityContinuation.data = obj;
        return postsVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostsVisibilityContinuation) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the model is read.
        ResultKt.throwOnFailure(obj);
        SpaceModel spacemodel = (SpaceModel) this.data;
        // A null model counts as 0 posts. For example, getPosts() of 3 gives VISIBLE, while 0 or a
        // null model gives GONE, which also removes the container from the layout.
        this.binding.toolbarContainer.setVisibility(((spacemodel != null ? spacemodel.getPosts() : 0) > 0 ? 1 : 0) == 0 ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
