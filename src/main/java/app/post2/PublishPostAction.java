/*
 * Coroutine body that closes the editor once a post is done. It hides the keyboard, passes the
 * event view model's items to the fragment's secondary formatter, and hands the post to
 * onPostEdited. Only then does it dismiss the fragment. It runs in one step without suspending.
 */
package app.post2;

import com.drasavio.android.model.PostModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.collections2.CollectionsViewModel;

public final class PublishPostAction extends SuspendLambda implements Function1<Object, Object> {
    public final PostModel $post;
    public final EditPostFragment this$0;

    public PublishPostAction(EditPostFragment editPostFragment, PostModel postModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = editPostFragment;
        this.$post = postModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation coroutineContinuation) {
        return new PublishPostAction(this.this$0, this.$post, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((PublishPostAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditPostFragment editPostFragment = this.this$0;
        // The keyboard is hidden before dismissal, while requireView can still return the view.
        app.callbacks.ViewHelpers.hideKeyboard(editPostFragment.requireView());
        editPostFragment.getSecondaryFormatter().invoke(((CollectionsViewModel) editPostFragment.getEventViewModel()).getItems2());
        editPostFragment.onPostEdited.invoke(this.$post);
        // dismissAllowingStateLoss still works after the state has been saved, whereas a plain
        // dismiss throws IllegalStateException in that case.
        editPostFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
