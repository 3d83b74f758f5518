/*
 * Click listener for the post detail screen's bound views, where mode picks one of three actions.
 * It can empty and close the search area, hide both panels while cancelling the fragment's load
 * job, or run an ActionLambda through runIfLoggedIn. The two-argument constructor always sets mode
 * 2, the runIfLoggedIn action.
 */
package app.post3;

import android.text.Editable;
import android.view.View;

import app.callbacks.ViewHelpers;
import app.ui.binding.FeedScreenBinding;
import app.feed7.ActionLambda;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedScreenBinding binding;
    public final PostDetailFragment fragment;

    public ToolbarClickListener(FeedScreenBinding feedScreenBinding, PostDetailFragment postDetailFragment, int i) {
        this.mode = i;
        this.binding = feedScreenBinding;
        this.fragment = postDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedScreenBinding feedScreenBinding = this.binding;
        PostDetailFragment postDetailFragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i = PostDetailFragment.INITIAL_STATE;
                Editable text = feedScreenBinding.searchInput.getText();
                if (text != null) {
                    text.clear();
                }
                View searchInput = feedScreenBinding.searchInput;
                // The keyboard is hidden before focus is cleared from the same input.
                ViewHelpers.hideKeyboard(searchInput);
                searchInput.clearFocus();
                // An empty list, not null, is submitted, and the four views below are set to GONE
                // so they take no layout space.
                postDetailFragment.getMediaAdapter().submitData(EmptyList.INSTANCE);
                feedScreenBinding.feedList.setVisibility(View.GONE);
                feedScreenBinding.subtitle.setVisibility(View.GONE);
                feedScreenBinding.label.setVisibility(View.GONE);
                feedScreenBinding.thumbnail.setVisibility(View.GONE);
                return;
            case 1:
                int i2 = PostDetailFragment.INITIAL_STATE;
                feedScreenBinding.rightPanel.setVisibility(View.GONE);
                Job job = postDetailFragment.getLoadJob();
                // If no job is running, only the panels are hidden; cancel(null) passes no cause.
                if (job != null) {
                    job.cancel(null);
                }
                feedScreenBinding.leftPanel.setVisibility(View.GONE);
                return;
            default:
                int i3 = PostDetailFragment.INITIAL_STATE;
                // runIfLoggedIn decides whether the action runs; mode 2 does nothing else.
                postDetailFragment.runIfLoggedIn(new ActionLambda(4, postDetailFragment, feedScreenBinding));
                return;
        }
    }

    /**
     * Builds the mode 2 listener; its arguments come in the reverse order of the three-argument
     * constructor.
     */
    public ToolbarClickListener(PostDetailFragment postDetailFragment, FeedScreenBinding feedScreenBinding) {
        this.mode = 2;
        this.fragment = postDetailFragment;
        this.binding = feedScreenBinding;
    }
}
