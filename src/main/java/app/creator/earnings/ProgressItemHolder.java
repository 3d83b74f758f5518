/*
 * Keeps the progress row's binding so the adapter can reach its views directly; the binding's root
 * becomes the item view.
 */
package app.creator.earnings;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressItemBinding;

public final class ProgressItemHolder extends RecyclerView.ViewHolder {

    public final ProgressItemBinding binding;

    public ProgressItemHolder(ProgressItemBinding binding) {
        // call super
        super(binding.getRoot());

        // property
        this.binding = binding;
    }
}
