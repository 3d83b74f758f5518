/*
 * A Glide listener that takes no action: both callbacks return false, so Glide goes on to deliver
 * the drawable or the error to the target as if no listener were set.
 */
package app.ui.helpers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class EmptyImageListener implements RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object obj, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast throws if the load was not for a Drawable.
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
