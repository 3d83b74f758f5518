/*
 * RecyclerView view holder whose item view is the binding's root layout; it keeps the text item
 * binding and the owning task adapter.
 */
package app.luckywheel;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextItemBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;
    public final LuckyWheelTaskAdapter owner;

    public RowViewHolder(LuckyWheelTaskAdapter luckyWheelTaskAdapter, TextItemBinding textItemBinding) {
        super(textItemBinding.rootLayout);
        this.owner = luckyWheelTaskAdapter;
        this.binding = textItemBinding;
    }
}
