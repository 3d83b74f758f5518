/*
 * Wraps one chat row's data binding for a RecyclerView: the parent-and-layout constructor inflates
 * the row and passes the binding on, and the binding's root becomes the item view.
 */
package app.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding2;

/**
 * Live chat row: the sender's avatar and the name-prefixed message text.
 */
public final class ChatMessageHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding2 binding;

    public ChatMessageHolder(ViewGroup viewGroup, int layoutRes) {
        // The row is not attached to the parent here, since the RecyclerView adds it itself.
        this((ImageTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutRes, viewGroup, false));
    }

    public ChatMessageHolder(ImageTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
