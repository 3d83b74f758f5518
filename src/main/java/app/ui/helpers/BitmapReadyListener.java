/*
 * A Glide listener that hands each loaded bitmap to a callback without consuming it, so Glide
 * still delivers the result to its target.
 */
package app.ui.helpers;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

public final class BitmapReadyListener implements RequestListener {
    public final Function1 callback;
    public final int mode;

    public BitmapReadyListener(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Failures are not handled here, and false lets Glide pass the error on to the target.
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            // Mode 0 lets any exception from the callback propagate into Glide, while other modes
            // catch and print it.
            case 0:
                // The load must be requested as a bitmap, or this cast throws.
                Bitmap bitmap = (Bitmap) resource;
                this.callback.invoke(bitmap);
                return false;
            default:
                Bitmap bitmap2 = (Bitmap) resource;
                try {
                    this.callback.invoke(bitmap2);
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
        }
    }
}
