/*
 * Opens a reply dialog for a post. invoke creates a copy that holds the same post id and fragment,
 * and invokeSuspend builds the reply fragment with the post id first and null second. It then
 * shows that fragment in the fragment's child manager.
 */
package app.post3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.cache.Converters;
import app.feed4.PostReplyFragment;

public final class PostDialogLauncher extends SuspendLambda implements Function1<Object, Object> {
        /**
         * Goes into the first argument of newReplyFragment.
         */
        public final String postId;
        public final PostDetailFragment fragment;

        public PostDialogLauncher(String str, PostDetailFragment postDetailFragment, Continuation continuation) {
            super(1, continuation);
            this.postId = str;
            this.fragment = postDetailFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((PostDialogLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Read to make sure the dialog class is initialized.
            int marker = PostReplyFragment.staticMarker;
            // Mirrors CommentDialogLauncher with the arguments swapped: the id goes first and null
            // second.
            Converters.newReplyFragment(this.postId, null).show(this.fragment.getChildFragmentManager());
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            // Carries both fields into the new instance, so each run opens a dialog for the same
            // post.
            return new PostDialogLauncher(this.postId, this.fragment, continuation);
        }
}
