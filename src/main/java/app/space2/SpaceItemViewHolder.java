/*
 * View holder for space items that inflates a data-binding layout for the parent and keeps the
 * binding. The public constructor does the inflating. The private constructor hands the root view
 * and the adapter's item listener to ItemViewHolder.
 */
package app.space2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.SpaceItemBinding;

import unnamed.ItemViewHolder;

public final class SpaceItemViewHolder extends ItemViewHolder {
    public final SpaceAdapter adapter;

    public final ViewGroup parent;

    public final SpaceItemBinding binding;

    public SpaceItemViewHolder(SpaceAdapter adapter, ViewGroup parent) {
        // attachToRoot is false: the parent supplies layout parameters only, and adding the view
        // is left to the list.
        this(adapter, parent, (SpaceItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559141, parent, false));
    }

    private SpaceItemViewHolder(SpaceAdapter adapter, ViewGroup parent, SpaceItemBinding binding) {
        super(binding.getRoot(), adapter.itemListener);
        this.adapter = adapter;
        this.parent = parent;
        this.binding = binding;
    }
}
