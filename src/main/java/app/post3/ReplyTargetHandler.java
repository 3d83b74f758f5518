/*
 * Suspending block that reads the view model's pendingPost and calls PostDetailViewModel.setPost
 * with a null first argument and that post's id.
 */
package app.post3;

import com.drasavio.android.model.PostModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReplyTargetHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostDetailViewModel presenter;

    public ReplyTargetHandler(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = postDetailViewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument is ignored; each run uses a fresh instance bound to the same view
        // model.
        return new ReplyTargetHandler(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReplyTargetHandler) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        PostDetailViewModel postDetailViewModel = this.presenter;
        PostModel postModel = postDetailViewModel.pendingPost;
        String id = null;
        if (postModel != null) {
            id = postModel.getId();
        }
        // A missing pending post and a post without an id both become the empty string, so setPost
        // never gets a null id from here. For example, pendingPost null gives "", and an id "p7"
        // stays "p7".
        if (id == null) {
            id = "";
        }
        PostDetailViewModel.setPost(postDetailViewModel, null, id);

        return Unit.INSTANCE;
    }
}
