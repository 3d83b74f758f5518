package app.space2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.SpaceItemBinding;

import unnamed.ItemViewHolder;

/**
 * View holder that inflates the space item layout with data binding and keeps the binding for
 * later binds.
 */
public final class SpaceItemViewHolder extends ItemViewHolder {
    public final SpaceAdapter adapter;

    public final ViewGroup parent;

    public final SpaceItemBinding binding;

    public SpaceItemViewHolder(SpaceAdapter adapter, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flags = SpaceItemBinding.NO_FLAGS;
        // attachToRoot is false, because the RecyclerView adds the view itself.
        SpaceItemBinding binding = (SpaceItemBinding) DataBindingUtil.inflate(inflater, 2131559141, parent, false);
        View root = binding.getRoot();
        // The holder uses the adapter's shared item listener.
        super(root, adapter.itemListener);
        this.adapter = adapter;
        this.parent = parent;
        this.binding = binding;
    }
}
