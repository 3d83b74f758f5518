/*
 * Binds an image row cell in an ImageListAdapter list: names it for a shared transition by
 * position and wires its click.
 */
package app.feed7;

import android.view.ViewGroup;

import com.drasavio.android.data.remote.body.ImagePostModel;

import app.chat.listener.FeedClickListener;
import app.outline.BaseViewHolder;
import app.ui.binding.FooterBindingBase;

/**
 * View holder for an image row.
 *
 * Sets the shared transition name and the click listener on the item.
 */
public final class ImageRowViewHolder extends BaseViewHolder {

    public final ImageListAdapter callbacks;

    public ImageRowViewHolder(ImageListAdapter callbacks, ViewGroup parent) {
        super(parent, 2131559116);
        this.callbacks = callbacks;
    }

    public final void bindImageRow(ImagePostModel model) {
        FooterBindingBase binding = (FooterBindingBase) this.binding;
        int position = getBindingAdapterPosition();
        // Uses the same prefix as the image post cells, so position 0 gives sharedImage0.
        binding.btnBack.setTransitionName("sharedImage" + position);
        // Set on each bind so a recycled view gets a listener tied to its current holder.
        this.itemView.setOnClickListener(new FeedClickListener(this.callbacks, 21, this, binding));
        binding.executePendingBindings();
    }
}
