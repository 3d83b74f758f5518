/*
 * Binding for a media layout that pairs an aspect-ratio frame, an ad media frame, three image
 * views and a player view; it binds no expressions, so invalidateAll() only marks a pass pending
 * and executeBindings() only clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class VideoPlayerBinding extends PlayerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Ids map to slots 1 to 5; the constructor here takes the views directly rather than
        // mapping them from this table.
        sparseIntArray.put(R.id.media_content, 1);
        sparseIntArray.put(R.id.ad_media_view, 2);
        sparseIntArray.put(R.id.ad_source_logo_image, 3);
        sparseIntArray.put(R.id.player_view_container, 4);
        sparseIntArray.put(R.id.video_thumbnail_imageView, 5);
    }

    /**
     * Views pass straight through to the superclass in parameter order; the two trailing arguments
     * have nearly the same name but differ in type, ShapeableImageView then PlayerView.
     */
    public VideoPlayerBinding(Object bindingComponent, View root, AspectRatioFrameLayout mediaContent, FrameLayout adMediaView, ShapeableImageView adSourceLogoImage, ShapeableImageView playerViewContainer, ShapeableImageView videoThumbnailImageView, PlayerView videoThumbnailImageView2) {
        super(bindingComponent, root, mediaContent, adMediaView, adSourceLogoImage, playerViewContainer, videoThumbnailImageView, videoThumbnailImageView2);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L; // Reset dirty flags
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
