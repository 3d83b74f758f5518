/*
 * Suspend lambda that reacts to a Boolean by refreshing the PostsListFragment's adapter with the
 * reply-allowed value and whether rows are selectable. create binds the Boolean into a fresh copy,
 * invoke runs it at once, and invokeSuspend does its work without suspending. The audience passed
 * at construction stays the same for every call.
 */
package app.post2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.audience.PostVisibility2;
import app.collections2.CollectionsAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReplyAudienceUpdateFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PostsListFragment fragment;
    public boolean includeAll;
    public final PostVisibility2 audience;

    public ReplyAudienceUpdateFunction(PostsListFragment fragment, PostVisibility2 audience, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.audience = audience;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReplyAudienceUpdateFunction function = new ReplyAudienceUpdateFunction(fragment, audience, continuation);
        function.includeAll = (Boolean) value;
        return function;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean includeAll = (Boolean) value;
        return ((ReplyAudienceUpdateFunction) create(includeAll, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean includeAll = this.includeAll;
        PostsListFragment fragment = this.fragment;
        boolean selectable = true;

        CollectionsAdapter adapter = fragment.adapter;
        // Nothing happens while the fragment's adapter is null, so updates arriving before it
        // exists are dropped.
        if (adapter != null) {
            // The reply-allowed value falls back from the current post to the default post and
            // then to "FOLLOWERS", so the adapter never receives null.
            String replyAllowedUser = fragment.getViewModel().getCurrentPost().getReplyAllowedUser();
            if (replyAllowedUser == null) {
                replyAllowedUser = fragment.getViewModel().getDefaultPost().getReplyAllowedUser();
                if (replyAllowedUser == null) {
                    replyAllowedUser = "FOLLOWERS";
                }
            }

            // Rows become unselectable only when includeAll is false and the audience is EVERYONE;
            // every other combination keeps them selectable.
            if (!includeAll) {
                PostVisibility2 everyone = PostVisibility2.EVERYONE;
                if (this.audience == everyone) {
                    selectable = false;
                }
            }

            adapter.setExtra(replyAllowedUser);
            adapter.setSelectable(selectable);
            // notifyDataSetChanged rebinds every row so the new extra value and selectable flag
            // show up.
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
