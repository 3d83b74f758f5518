/*
 * Binds one image post cell in an ImageListAdapter list. The constructor caps the container width
 * once per holder. bindImagePost reads the model at the holder's current adapter position from the
 * adapter's items, names the cell for a shared transition, loads the image and sets a click
 * listener. Failures in naming or loading are caught and printed, so one bad item does not stop
 * binding.
 */
package app.feed7;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.data.remote.body.ImagePostModel;

import app.chat.listener.FeedClickListener;
import app.outline.BaseViewHolder;
import app.ui.binding.AvatarItemBinding;
import adapters.BindingAdapters;

/**
 * View holder for a single image post.
 *
 * Limits the container width to the screen width minus a dimension offset,
 * sets the shared transition name, loads the image (local uri with Glide,
 * otherwise through BindingAdapters) and sets the click listener.
 */
public final class ImagePostViewHolder extends BaseViewHolder {

    public final ImageListAdapter callbacks;

    public ImagePostViewHolder(ImageListAdapter callbacks, ViewGroup parent) {
        // The base holder inflates the layout given by this resource id and provides itemView and
        // binding.
        super(parent, 2131559114);
        this.callbacks = callbacks;

        Resources resources = this.itemView.getContext().getResources();
        // Stays 0 when resources or display metrics are unavailable.
        int screenWidth = 0;
        if (resources != null) {
            DisplayMetrics metrics1 = resources.getDisplayMetrics();
            if (metrics1 != null) {
                screenWidth = metrics1.widthPixels;
            }
        }
        Resources resources2 = this.itemView.getContext().getResources();
        int padding = (resources2 != null) ? resources2.getDimensionPixelOffset(2131165564) : 0;
        // Example: a 1080 px wide screen with a 48 px offset gives a 1032 px cap.
        int maxWidth = screenWidth - padding;
        // A result of exactly 0, for instance when both lookups fail, leaves the container's max
        // width unchanged.
        if (maxWidth != 0) {
            ((AvatarItemBinding) this.binding).mContainer.setMaxWidth(maxWidth);
        }
    }

    public final void bindImagePost(ImagePostModel model) {
        ImageListAdapter callbackRef = this.callbacks;
        AvatarItemBinding binding = (AvatarItemBinding) this.binding;
        // The model is taken from this position in the adapter's items, not from the model
        // parameter, so the cell shows the list's current content.
        int position = getBindingAdapterPosition();

        try {
            View childView = binding.mDivider;
            // Example: position 3 gets the name sharedImage3, giving each position its own name
            // within the list.
            childView.setTransitionName("sharedImage" + position);

            ImagePostModel itemModel = (ImagePostModel) callbackRef.items.get(position);
            ShapeableImageView imageView = binding.mImage;
            Uri uriLocal = itemModel.getUriLocal();
            // Local uris load through Glide with an error image; remote ones go through
            // BindingAdapters.
            if (uriLocal != null) {
                Uri uri = itemModel.getUriLocal();
                Context context = imageView.getContext();
                ((RequestBuilder) Glide.with(context).load(uri).error(2131100277)).into(imageView);
            } else {
                BindingAdapters.loadImage(imageView, itemModel.getUri());
            }
        } catch (Exception e) {
            // After a caught failure binding still continues, so the click listener below is set
            // either way.
            e.printStackTrace();
        }

        // Set on every bind, so a recycled itemView gets a listener for this holder and binding.
        this.itemView.setOnClickListener(new FeedClickListener(callbackRef, 19, this, binding));
        // Applies pending data binding now rather than on the next frame, so the cell is correct
        // when drawn.
        binding.executePendingBindings();
    }
}
