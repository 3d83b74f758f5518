/*
 * Holds one gift row's data binding for a RecyclerView: the parent-and-layout constructor inflates
 * the row, then the binding constructor makes its root the item view.
 */
package app.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageCaptionBinding;

/**
 * Live chat row of a gift: the sender's avatar and the gift text.
 */
public final class GiftHostHolder extends RecyclerView.ViewHolder {
    public final ImageCaptionBinding binding;

    public GiftHostHolder(ViewGroup viewGroup, int layoutRes) {
        // The layout must inflate to an ImageCaptionBinding or the cast throws; the row stays
        // unattached for the RecyclerView to add.
        this((ImageCaptionBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutRes, viewGroup, false));
    }

    public GiftHostHolder(ImageCaptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
