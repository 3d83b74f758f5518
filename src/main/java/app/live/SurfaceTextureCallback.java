/*
 * Texture listener that wraps each available SurfaceTexture in a new Surface, hands it to the
 * callback, and keeps it for later release. At most one Surface is held: a new texture releases
 * the previous one, and destruction releases it and clears the field.
 */
package app.live;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import kotlin.jvm.functions.Function1;

public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {

    public final Function1 callback;

    public Surface surface;

    public SurfaceTextureCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface old = this.surface;
        if (old != null) {
            old.release();
        }
        Surface newSurface = new Surface(surfaceTexture);
        // The callback gets the Surface before it is stored, so if the callback throws, the new
        // Surface is not kept.
        callback.invoke(newSurface);
        this.surface = newSurface;
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Surface old = this.surface;
        if (old != null) {
            old.release();
        }
        this.surface = null;
        // Returning true lets TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
