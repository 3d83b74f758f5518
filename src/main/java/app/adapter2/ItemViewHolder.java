/*
 * Holds one list row whose root view is the seat layout from a SeatBinding. It keeps that binding
 * and the owning BankListAdapter for later binding work.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SeatBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BankListAdapter adapter;
    public final SeatBinding binding;

    public ItemViewHolder(BankListAdapter bankListAdapter, SeatBinding seatBinding) {
        super(seatBinding.seatLayout);
        this.adapter = bankListAdapter;
        this.binding = seatBinding;
    }
}
