/*
 * Reacts to a RecyclerView's scroll-state changes by toggling binding.refreshLayout, so a
 * pull-to-refresh gesture does not compete with a horizontal drag.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoFeedBinding5;

// Disables pull-to-refresh while a horizontally scrollable list is dragged and re-enables it when idle.
public final class SwipeRefreshScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Both branches behave identically, so any kind value gives the same result.
     */
    public final int kind;
    public final VideoFeedBinding5 binding;

    public SwipeRefreshScrollListener(VideoFeedBinding5 binding, int kind) {
        super();
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        switch (kind) {
            case 0:
                {
                    // State 0 is RecyclerView's idle state and 1 its dragging state. Settling (2)
                    // leaves the current setting unchanged.
                    if (newState == 0) {
                        this.binding.refreshLayout.setEnabled(true);
                    } else if (newState == 1) {
                        // A list that can scroll either way horizontally disables refresh. One
                        // whose content fits entirely keeps it enabled.
                        this.binding.refreshLayout.setEnabled(!(view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)));
                    }
                    return;
                }
            default:
                {
                    if (newState == 0) {
                        this.binding.refreshLayout.setEnabled(true);
                    } else if (newState == 1) {
                        // Same rule as kind 0: refresh is disabled only while a horizontally
                        // scrollable list is dragged.
                        this.binding.refreshLayout.setEnabled(!(view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)));
                    }
                    return;
                }
        }
    }
}
