/*
 * Holds one top-sponsor row for a RecyclerView. The public constructor inflates a
 * TopSponsorItemBinding2 from the parent's context and hands it to the private constructor, which
 * keeps the binding and uses its root view as the item view.
 */
package app.balance;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.binding.TopSponsorItemBinding2;

public final class TopSponsorViewHolder extends ViewHolder {
    public final TopSponsorItemBinding2 binding;

    public TopSponsorViewHolder(ViewGroup group) {
        this(inflate(group));
    }

    private TopSponsorViewHolder(TopSponsorItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // the binding has to exist before the super constructor receives its root view
    private static TopSponsorItemBinding2 inflate(ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        int defaultId = TopSponsorItemBinding2.DEFAULT_ID;
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        return (TopSponsorItemBinding2) DataBindingUtil.inflate(inflater, 2131559276, group, false);
    }
}
