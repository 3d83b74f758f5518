/*
 * Opens PostDetailFragment for the captured post on top of the captured MainActivity, as a
 * one-argument suspend lambda that never suspends. It takes the post id, labels the source
 * "deeplink" when the activity's launchedFromDeepLink flag is set and "notification" otherwise,
 * attaches a BaseBinding5 dismiss listener bound to the activity, and then shows the fragment.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.post3.PostDetailFragment;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PostDeepLinkOpener extends SuspendLambda implements Function1<Object, Object> {
    public final PostModel postModel;
    public final MainActivity mainActivity;

    public PostDeepLinkOpener(PostModel postModel, MainActivity mainActivity, Continuation continuation) {
        super(1, continuation);
        this.postModel = postModel;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PostDeepLinkOpener(postModel, mainActivity, continuation);
    }

    @Override
    public final Object invoke(Object result) {
        return ((PostDeepLinkOpener) create((Continuation) result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int initialState = PostDetailFragment.INITIAL_STATE;
        PostModel postModel = this.postModel;
        String id;
        if (postModel != null) {
            id = postModel.getId();
        } else {
            id = null;
        }
        // A null post or a null id both become "", so newInstance always receives a non-null id
        // string.
        String safeId = id == null ? "" : id;
        MainActivity activity = this.mainActivity;
        PostDetailFragment fragment = PostDetailFragment.newInstance(safeId, false, null, activity.launchedFromDeepLink ? "deeplink" : "notification", null, null);
        // The dismiss listener is attached before show, so it is already in place for any
        // dismissal of this fragment.
        fragment.setOnDismissListener(new BaseBinding5(activity, 2));
        fragment.show(activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
