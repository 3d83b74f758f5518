/*
 * Adapter with at most one row, a progress item. It reports one row while hasContent is true and
 * none otherwise, and it inflates that row into a ProgressItemBinding held by ProgressItemHolder.
 */
package app.creator.earnings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressItemBinding;

import android.view.LayoutInflater;

public final class PlaceholderAdapter extends RecyclerView.Adapter {
    /**
     * Changing this alone does not update the list; the caller must also notify the adapter, as
     * RevenueListUpdater does.
     */
    public boolean hasContent;

    @Override
    public int getItemCount() {
        // define variables
        boolean hasContent = this.hasContent;
        int itemCount = (hasContent ? 1 : 0);
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // define flag
        int visibility = View.VISIBLE;

        // invoke property
        ProgressItemHolder holder2 = (ProgressItemHolder) holder;

        // invoke dependency
        ProgressItemBinding binding = holder2.binding;

        // set visibility
        binding.root.setVisibility(visibility);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // layout resource
        int flag = 2131559159;

        // inflate layout
        View rootDialogs = LayoutInflater.from(parent.getContext()).inflate(flag, parent, false);
        // The row is inflated without attaching, because RecyclerView adds it itself. The layout's
        // root must be a LinearLayout for the cast that follows.
        if (rootDialogs == null) {
            throw new NullPointerException("rootView");
        }

        // create binding object and wrap it in a holder
        LinearLayout root = (LinearLayout) rootDialogs;
        ProgressItemBinding binding = new ProgressItemBinding(root);
        return new ProgressItemHolder(binding);
    }
}
