/*
 * Opens the detail view for the held post on the held activity. It takes the post's id, creates a
 * PostDetailFragment tagged "deeplink" or "notification" depending on how the activity was
 * launched, attaches a dismiss listener bound to the activity and shows the fragment. invoke gets
 * a fresh instance from create and runs it straight through.
 */
package app.actions;

import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.MainActivity;

import app.post3.PostDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostShareHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final PostModel post;
    public final MainActivity activity;

    public PostShareHandler(PostModel post, MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.post = post;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int state = PostDetailFragment.INITIAL_STATE;
        PostModel model = this.post;
        String id;
        if (model != null) {
            id = model.getId();
        } else {
            id = null;
        }
        // A null post or a null id both become an empty string, so newInstance never receives null
        // for the id. For example, post == null gives postId "".
        String postId = id == null ? "" : id;
        MainActivity context = this.activity;
        // The fragment gets false and null for the other options. Only the id and the launch
        // source vary between calls.
        PostDetailFragment fragment = PostDetailFragment.newInstance(postId, false, null, context.launchedFromDeepLink ? "deeplink" : "notification", null, null);
        // The listener is attached before show, so it is in place when the fragment is first
        // displayed.
        fragment.setOnDismissListener(new BaseBinding5(context, 0));
        fragment.show(context.getSupportFragmentManager());
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new PostShareHandler(post, activity, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PostShareHandler) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
