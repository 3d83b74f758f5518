package identification

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * The identification camera's preview texture: once it is available the front camera is opened
 * onto it at the texture's size. [kind] tells the call sites apart and does not change the result.
 */
class CameraSurfaceListener(
    private val fragment: IdentificationCameraFragment,
    private val kind: Int,
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        fragment.openCamera(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    // True lets the system release the texture.
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
