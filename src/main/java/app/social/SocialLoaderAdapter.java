/*
 * variant is fixed at construction and decides both which holder onCreateViewHolder builds and how
 * onBindViewHolder treats it, so the casts in onBindViewHolder match. viewType and position are
 * never consulted.
 */
package app.social;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.channel.ActionClickListener;
import app.feed2.FeedItemViewHolder;
import app.outline.BaseBindingAdapter;
import app.ui.binding.SingleButtonBinding;
import app.ui.binding.SingleLayoutBinding2;

import kotlin.jvm.functions.Function0;

/**
 * Adapter that always shows exactly one row: variant 0 shows the add-link footer whose tap runs the
 * given callback (the feed's ShareSheetOpener), any other value shows a single button row.
 */
public final class SocialLoaderAdapter extends BaseBindingAdapter {
    // Selects which single-row layout this adapter shows
    public final int variant;
    public final Function0 onRetry;

    public SocialLoaderAdapter(Function0 function0, int variant) {
        this.variant = variant;
        this.onRetry = function0;
    }

    @Override
    public final int getItemCount() {
        int variant = this.variant;
        // Fixed at one whatever the variant, so the only position is 0.
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                EmptyStateHolder emptyStateHolder = (EmptyStateHolder) holder;
                break;
            default:
                FeedItemViewHolder feedItemViewHolder = (FeedItemViewHolder) holder;
                // The holder's binding must be a SingleButtonBinding for this cast.
                SingleButtonBinding binding = (SingleButtonBinding) feedItemViewHolder.binding;
                // Set on every bind, replacing any listener left from an earlier bind.
                binding.primaryButton.setOnClickListener(new ActionClickListener(feedItemViewHolder.adapter, 27));
                // Applies the binding now instead of on the next frame, so the row is drawn with
                // its data at once.
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0:
                EmptyStateHolder emptyStateHolder = new EmptyStateHolder(parent, 2131559590);
                ((SingleLayoutBinding2) emptyStateHolder.binding).root.setOnClickListener(new ActionClickListener(this, 27));
                return emptyStateHolder;
            default:
                return new FeedItemViewHolder(this, parent);
        }
    }
}
