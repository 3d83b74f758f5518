/*
 * Opens a reply dialog for a comment. invoke makes a fresh instance carrying the same comment id
 * and fragment, then runs invokeSuspend. That builds the reply fragment with the comment id and
 * shows it in the fragment's child fragment manager.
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

public final class CommentDialogLauncher extends SuspendLambda implements Function1<Object, Object> {
        /**
         * Passed as the second argument of newReplyFragment; the first is left null.
         */
        public final String commentId;
        public final PostDetailFragment fragment;

        public CommentDialogLauncher(String str, PostDetailFragment postDetailFragment, Continuation continuation) {
            super(1, continuation);
            this.commentId = str;
            this.fragment = postDetailFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((CommentDialogLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Read to make sure the dialog class is initialized.
            int marker = PostReplyFragment.staticMarker;
            // The argument order differs from PostDialogLauncher, which passes its id first and
            // null second. Swapping them would open a reply to the wrong kind of target.
            Converters.newReplyFragment(null, this.commentId).show(this.fragment.getChildFragmentManager());
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            // Copies both fields, so every run targets the same comment and host fragment.
            return new CommentDialogLauncher(this.commentId, this.fragment, continuation);
        }
}
