/*
 * A Glide listener that puts a loaded bitmap onto a view itself instead of letting Glide's target
 * do it. Mode 0 sets it as a ConstraintLayout background and any other mode sets it on an
 * ImageView. Both paths post the change to the view so it runs on the main thread, and return true
 * so the target's own onResourceReady is skipped.
 */
package app.ui.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Mode 0 sets a background on a layout, mode 1 fills an image view. The photo editor's mode 2,
 * which passes the result on to the main thread, stands in ImageLoadListenerLibraryKinds.
 */
public final class ImageLoadListener implements RequestListener {
    public final int mode;
    public final Object target;

    /**
     * obj must be a ConstraintLayout for mode 0 and an ImageView for any other mode, or the cast
     * on success throws.
     */
    public ImageLoadListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                // Glide may pass a null exception, hence the check; returning false lets the
                // target show its error state.
                if (e != null) {
                    e.printStackTrace();
                }
                return false;
            default:
                if (e != null) {
                    e.printStackTrace();
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object obj, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                ConstraintLayout constraintLayout = (ConstraintLayout) this.target;
                Resources resources = constraintLayout.getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                bitmapDrawable.setGravity(Gravity.FILL);
                bitmapDrawable.setGravity(Gravity.BOTTOM);
                bitmapDrawable.setGravity(Gravity.CENTER_HORIZONTAL);
                // CLAMP repeats the bitmap's edge pixels wherever the drawable's bounds exceed the
                // bitmap.
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                bitmapDrawable.setTileModeXY(tileMode, tileMode);
                // Posted to the view's queue so the background is set on the main thread.
                constraintLayout.post(() -> constraintLayout.setBackground(bitmapDrawable));
                // True marks the resource as handled, so Glide will not also hand it to the
                // target.
                return true;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                ImageView imageView = (ImageView) this.target;
                imageView.post(() -> imageView.setImageBitmap(bitmap2));
                return true;
        }
    }
}
