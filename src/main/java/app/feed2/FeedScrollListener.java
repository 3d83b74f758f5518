/*
 * Reacts to RecyclerView scrolling for the target chosen by actionId: id 0 toggles the video
 * feed's swipe refresh on scroll state changes, id 2 toggles the confetti binding's footer as the
 * list moves, and id 1 does nothing in either callback.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentVideoFeedBinding;
import app.ui.binding.ConfettiFragmentBinding;

/**
 * Scroll listener whose actionId picks the target type: 0 a FragmentVideoFeedBinding, 1 a
 * FastScroller, 2 a ConfettiFragmentBinding.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final int actionId;
    public final Object target;

    public FeedScrollListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.actionId) {
            case 0:
                FragmentVideoFeedBinding fragmentVideoFeedBinding = (FragmentVideoFeedBinding) this.target;
                if (i != 0) {
                    if (i == 1) {
                        boolean z = true;
                        // Example: a list resting at its left edge has canScrollHorizontally(1)
                        // true, so z stays true and swipe refresh is turned off; a list that
                        // cannot scroll either way keeps it on.
                        if (!recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollHorizontally(-1)) {
                            z = false;
                        }
                        fragmentVideoFeedBinding.swipeRefresh.setEnabled(!z);
                        return;
                    }
                    return;
                }
                fragmentVideoFeedBinding.swipeRefresh.setEnabled(true);
                return;
            case 1:
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        boolean z2;
        int i3 = this.actionId;
        switch (i3) {
            case 2:
                ConfettiFragmentBinding listContentBinding = (ConfettiFragmentBinding) this.target;
                View footerView = listContentBinding.footerView;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                int visibility;
                // A layout manager that is not a LinearLayoutManager, or a first fully visible
                // position other than 0 (including -1 when no item is fully visible), leaves the
                // footer shown.
                if (linearLayoutManager != null && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    listContentBinding.titleView.setText("");
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                footerView.setVisibility(visibility);
                return;
            default:
                return;
        }
    }
}
