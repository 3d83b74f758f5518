/*
 * Delivers a bitmap finished by a Glide load to one of two places chosen by kind. For kind 0, when
 * the bitmap's config is known, a copy becomes the tab icon of the ViewerMainFragment held in
 * target. For any other kind, the bitmap is set directly on the ShapeableImageView held in target.
 * The target is stored as Object and cast only on delivery, so kind and target must agree.
 */
package app.home.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.ui.home.ViewerMainFragment;

import app.media.AppLogger;


import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget<Bitmap> {
    private void applyFallback(Drawable icon) {
    }

    private void applyPlaceholder(Drawable result) {
    }

    public ImageTarget(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadCleared(Drawable icon) {
        int i = this.kind;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmapIcon;
        switch (this.kind) {
            case 0:
                Bitmap favicon = resource;
                try {
                    // Bitmap.getConfig can return null, and copy needs a config, so in that case
                    // the tab icon is left unchanged.
                    Bitmap.Config config = favicon.getConfig();
                    if (config != null) {
                        ViewerMainFragment fragment = (ViewerMainFragment) this.target;
                        // Copying gives the drawable its own bitmap rather than the one Glide
                        // handed in, which Glide may reuse once the load is cleared.
                        Bitmap bitmapCopy = favicon.copy(config, favicon.isMutable());
                        BitmapDrawable bd = new BitmapDrawable(fragment.getResources(), bitmapCopy);
                        fragment.setTabIcon(bd);
                    }
                } catch (Exception e) {
                    AppLogger.error("updateChannelTab " + e, new Object[0]);
                }
                break;
            default:
                bitmapIcon = resource;
                ((ShapeableImageView) this.target).setImageBitmap(bitmapIcon);
                break;
        }
    }

    public final int kind;
    // A ViewerMainFragment for kind 0, otherwise a ShapeableImageView
    public final Object target;
}
