/*
 * Renders one ListItem state onto the post detail screen's binding. A placeholder shows the panel
 * with the cover. A post item updates the first adapter row, adds any comments as replies and
 * shows the progress. An end item hides the panel, and a text item hides it and shows the text as
 * an error snackbar. Any other subtype throws NoWhenBranchMatchedException. The state, binding and
 * fragment are fixed at construction, and create copies all three.
 */
package app.post3;

import android.view.View;
import com.drasavio.android.model.PostModel;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment2;
import app.channel4.ResponseJsonLambda;
import app.lifecycle.ViewModelUtils;
import app.snackbar.MessageType;
import app.post2.EndListItem;
import app.post2.ListItem;
import app.post2.PlaceholderListItem;
import app.post2.PostListItem;
import app.post2.TextListItem;
import app.ui.binding.FeedScreenBinding;

public final class PostStateRenderer extends SuspendLambda implements Function1<Object, Object> {
    public final ListItem state;
    public final FeedScreenBinding binding;
    public final PostDetailFragment fragment;

    public PostStateRenderer(ListItem listItem, FeedScreenBinding binding, PostDetailFragment postDetailFragment, Continuation continuation) {
        super(1, continuation);
        this.state = listItem;
        this.binding = binding;
        this.fragment = postDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PostStateRenderer) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ListItem listItem = this.state;
        // The checks run in order, and the four subtypes are matched by instanceof.
        boolean z = listItem instanceof PlaceholderListItem;
        PostDetailFragment postDetailFragment = this.fragment;
        FeedScreenBinding binding = this.binding;
        if (z) {
            // Placeholder: the panel is shown with the cover visible and the progress hidden,
            // which is the reverse of the post branch.
            binding.rightPanel.setVisibility(View.VISIBLE);
            String caption = postDetailFragment.getString(2132017962);
            binding.caption.setText(caption);
            binding.progress.setVisibility(View.GONE);
            binding.cover.setVisibility(View.VISIBLE);
        } else if (listItem instanceof PostListItem) {
            PostListItem postListItem = (PostListItem) listItem;
            PostModel post = postListItem.post;
            // Without a post the adapter is left alone, but comments are still handled below.
            if (post != null) {
                PostDetailAdapter postAdapter = postDetailFragment.getListAdapter();
                if (postAdapter != null && post != null) {
                    // Row 0 holds the post. The payload string is handed to notifyItemChanged so
                    // the adapter can rebind that row partly instead of in full.
                    postAdapter.updateItemListData(0, post);
                    postAdapter.notifyItemChanged(0, "updateCommentCount");
                }
            }
            Collection comments = (Collection) postListItem.comments;
            // A null or empty comments collection skips addReplies entirely.
            if (comments != null && !comments.isEmpty()) {
                postDetailFragment.getViewModel().addReplies(postListItem.comments, new ResponseJsonLambda(5));
            }
            // The post branch shows the progress and hides the cover.
            binding.rightPanel.setVisibility(View.VISIBLE);
            String caption = postDetailFragment.getString(2132017961);
            binding.caption.setText(caption);
            binding.progress.setVisibility(View.VISIBLE);
            binding.cover.setVisibility(View.GONE);
            // HideViewDelayedLambda is launched in the fragment's scope with the same binding,
            // after the visibility changes above.
            ViewModelUtils.launchInScope(postDetailFragment, (scope, continuation) -> new HideViewDelayedLambda(binding).invoke(continuation));
        } else if (listItem instanceof EndListItem) {
            // End of list: only the panel is hidden, and the caption and progress keep their last
            // state.
            binding.rightPanel.setVisibility(View.GONE);
        } else {
            if (!(listItem instanceof TextListItem)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            binding.rightPanel.setVisibility(View.GONE);
            String text = ((TextListItem) listItem).text;
            MessageType messageType = MessageType.ERROR;
            // The item's text is passed as the message with MessageType.ERROR, inside the
            // binding's snackbar container.
            BaseFragment2.Companion.showSnackbar(postDetailFragment, binding.snackBarContainer, text, messageType, -1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Reuses the same state, so each run renders the item given at construction.
        return new PostStateRenderer(this.state, this.binding, this.fragment, continuation);
    }
}
