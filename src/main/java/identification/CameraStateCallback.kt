package identification

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import app.ui.binding.IdentificationBinding

/**
 * Opens the preview of the identification camera: once the device is open, a session is made on
 * the preview texture (at [previewSize]) and the photo reader, and the preview repeats with
 * continuous autofocus. The builder and session are kept on the fragment for the capture and the
 * retake buttons.
 */
class CameraStateCallback(
    private val fragment: IdentificationCameraFragment,
    private val previewSize: Size,
) : CameraDevice.StateCallback() {

    override fun onOpened(camera: CameraDevice) {
        fragment.cameraDevice = camera
        val texture = (fragment.requireBinding() as IdentificationBinding).textureView.surfaceTexture ?: return
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val previewSurface = Surface(texture)
        val readerSurface = fragment.imageReader?.surface
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        fragment.captureRequestBuilder = builder
        val handler = fragment.backgroundHandler ?: Handler(Looper.getMainLooper())
        @Suppress("DEPRECATION")
        camera.createCaptureSession(
            listOfNotNull(previewSurface, readerSurface),
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The camera may have been closed while the session was being configured.
                    if (fragment.cameraDevice == null) return
                    fragment.captureSession = session
                    session.setRepeatingRequest(builder.build(), null, handler)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {}
            },
            handler,
        )
    }

    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
        fragment.cameraDevice = null
    }

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
        fragment.cameraDevice = null
    }
}
