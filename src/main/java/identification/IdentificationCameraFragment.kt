/*
 * Shows a front camera preview on a TextureView and receives JPEG frames through an ImageReader
 * whose listener is FullResImageSaver. onResume starts a background HandlerThread, gets the
 * CameraManager and attaches CameraSurfaceListener; openCamera then picks the front lens and a
 * preview size, builds the reader and opens the device with CameraStateCallback. The camera
 * objects sit in mutable nullable fields, and every helper listener is built with this fragment.
 * onStop also ends the thread, which the next onResume recreates.
 */
package identification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseFragment2
import app.ui.binding.IdentificationBinding
import com.drasavio.android.R
import app.ui.helpers.AppUtils
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.publisher.list.ViewModelStoreProducer
import statusbar.StatusBarHelper
import java.io.File

class IdentificationCameraFragment :
    BaseFragment2<IdentificationBinding, IdentificationViewModel>() {

    val identificationTag = "IdentificationTakePhotoDialogFragment"

    override val screenTag get() = identificationTag
    override fun getLayoutId() = R.layout.fragment_identification_take_photo
    val isEnabled: Boolean get() = true
    override fun getViewModel() = viewModel.value

    var cameraManager  : CameraManager?      = null
    var cameraDevice   : CameraDevice?       = null
    var captureSession : CameraCaptureSession? = null
    var captureRequestBuilder: CaptureRequest.Builder? = null
    var imageReader    : ImageReader?         = null
    var backgroundThread  : HandlerThread?    = null
    var backgroundHandler : Handler?          = null
    var resultCallback: (Any?) -> Unit = {}
    var photoFile : File? = null

    /**
     * The factory comes from FragmentViewModelProducer index 2, which maps to
     * IdentificationViewModel using this fragment's Koin scope.
     */
    val viewModel: Lazy<IdentificationViewModel> = run {
        val ownerProducer = { this }
        createViewModelLazy(
            IdentificationViewModel::class,
            ViewModelStoreProducer(ownerProducer, 8),
            factoryProducer = { FragmentViewModelProducer(2, this, ownerProducer)() as ViewModelProvider.Factory },
        )
    }
    /**
     * All four views share CameraButtonListener, told apart only by its second argument, from 0
     * for coverImage up to 3 for subButton.
     */
    override fun setupViews() {
        ((requireBinding() as IdentificationBinding).coverImage).let { it.setOnClickListener(CameraButtonListener(this, 0)) }
        ((requireBinding() as IdentificationBinding).thumbnail).let { it.setOnClickListener(CameraButtonListener(this, 1)) }
        ((requireBinding() as IdentificationBinding).primaryButton).let { it.setOnClickListener(CameraButtonListener(this, 2)) }
        ((requireBinding() as IdentificationBinding).subButton).let { it.setOnClickListener(CameraButtonListener(this, 3)) }
    }

    val surfaceTextureListener = CameraSurfaceListener(this, 2)

    fun openCamera(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Takes the first camera id whose lens faces front; with no such camera, or no
        // CameraManager, it returns without touching any state.
        val cameraId = cameraManager?.cameraIdList?.firstOrNull {
            val characteristics = cameraManager?.getCameraCharacteristics(it)
            characteristics?.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
        } ?: return

        val characteristics = cameraManager?.getCameraCharacteristics(cameraId)
        val map = characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
        val sizes = map.getOutputSizes(ImageFormat.JPEG)

        // For a 640x480 view, 640x480, 1280x960 and 1440x1080 all pass the filter, and the
        // smallest area, 640x480, wins; areas are compared as Long products. The ratio test
        // truncates, so for a 1000x563 view 1920x1080 passes, since 1920*563/1000 gives 1080.
        // width must be nonzero, and with no match the first JPEG size is used.
        val aspectRatio = Size(width, height)
        val targetWidth = aspectRatio.width
        val targetHeight = aspectRatio.height
        val maxPreviewWidth = 1920
        val maxPreviewHeight = 1080

        // Sizes within 1920x1080 that keep the view's aspect ratio and cover the view
        val previewSize = sizes.filter { size ->
            size.width <= maxPreviewWidth &&
                    size.height <= maxPreviewHeight &&
                    size.height == size.width * targetHeight / targetWidth &&
                    size.width >= width &&
                    size.height >= height
        }.minWithOrNull(FunctionComparator({ a, b -> java.lang.Long.signum((a as Size).width.toLong() * a.height - (b as Size).width.toLong() * b.height) }, 0))
            ?: sizes[0]

        // Closes any previous session, device and reader before their fields are overwritten on a
        // reopen.
        releaseCamera()
        // The reader holds one image at a time at the preview size, and its callbacks fall back to
        // the main looper when backgroundHandler is null.
        imageReader = ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.JPEG, 1).apply {
            setOnImageAvailableListener(
                FullResImageSaver(this@IdentificationCameraFragment),
                backgroundHandler ?: Handler(Looper.getMainLooper())
            )
        }

        surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height)

        // The check comes after the reader is created, so on denial imageReader stays open until
        // releaseCamera or onStop.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireContext(), "Camera permission not granted", Toast.LENGTH_SHORT).show()
            return
        }

        val stateCallback = CameraStateCallback(this, previewSize)

        // From API 28 the executor overload delivers state callbacks on the main thread; older
        // versions use the handler overload, and so the background thread when present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            cameraManager?.openCamera(cameraId, ContextCompat.getMainExecutor(requireContext()), stateCallback)
        else
            cameraManager?.openCamera(cameraId, stateCallback, backgroundHandler ?: Handler(Looper.getMainLooper()))
    }

    override fun onResume() {
        super.onResume()
        // The thread is created when missing, since onStop quits it and drops the reference.
        if (backgroundThread == null) backgroundThread = HandlerThread("CameraBackground").also  { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        cameraManager = (requireContext()).getSystemService(Context.CAMERA_SERVICE) as CameraManager?

        val textureView = (requireBinding() as IdentificationBinding).textureView
        if (textureView != null) {
            textureView.surfaceTextureListener = surfaceTextureListener
            // TextureView notifies its listener only when the texture becomes available, so an
            // already available texture is opened here directly.
            if (textureView.isAvailable)
                textureView.surfaceTexture?.let { openCamera(it, textureView.width, textureView.height) }
        }
        AppUtils.getDialogWindow(this@IdentificationCameraFragment)?.also { window ->
            window.statusBarColor = Color.BLACK
            StatusBarHelper.setLightStatusBar(window, false)
        }
    }

    /** Stops the repeating preview, keeping the session for a retake. */
    fun stopPreview() {
        captureSession?.stopRepeating()
    }

    /** Closes the session, the camera and the reader once the photo is saved. */
    fun releaseCamera() {
        // Each field is nulled after closing, so a repeated call, or onStop after it, does nothing
        // more.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    override fun onStop() {
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        // quitSafely lets messages already due run, and join blocks the main thread until the
        // background thread ends; nulling the handler makes openCamera fall back to the main
        // looper.
        backgroundThread?.quitSafely()
        backgroundThread?.join()
        backgroundThread = null
        backgroundHandler = null
        super.onStop()
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_MODE = 0
    }
}
