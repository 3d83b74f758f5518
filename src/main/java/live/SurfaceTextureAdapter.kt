package live

import android.graphics.SurfaceTexture
import android.view.TextureView

/** A texture view listener that hands the surface texture to [onAvailable] once it exists. */
class SurfaceTextureAdapter(val onAvailable: (SurfaceTexture) -> Unit) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = onAvailable(surface)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
