/*
 * RecyclerView view holder whose item view is the binding's container; it keeps the card binding
 * and the adapter that created it.
 */
package app.luckywheel;

import androidx.recyclerview.widget.RecyclerView;

import app.payout.adapter.MultiTypeListAdapter;
import app.ui.binding.ItemCardBinding2;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding2 binding;
    public final MultiTypeListAdapter adapter;

    public ListItemViewHolder(MultiTypeListAdapter adapter, ItemCardBinding2 itemCardBinding2) {
        super(itemCardBinding2.container);
        this.adapter = adapter;
        this.binding = itemCardBinding2;
    }
}
