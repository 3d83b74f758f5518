/*
 * Runs the camera preview through the effect SDK on a GLSurfaceView and draws the result to the
 * screen. setup() must run first: it creates the helper objects, the per-config parameter table,
 * the renderer binding and the camera backend. onSurfaceCreated() then initializes the effect SDK
 * on the GL thread and opens the camera. Each camera frame triggers onFrameAvailable(), which
 * requests a render. onDrawFrame() rotates and mirrors the frame off screen, applies effects,
 * hands the pixels or the texture id to the registered callbacks, and draws the result
 * center-cropped. release() closes the camera and queues the GL-side cleanup.
 */
package app.effect

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bef.effectsdk.message.MessageCenter
import com.bumptech.glide.EventBase
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import com.ss.avframework.live.VeLivePusher
import app.camera.Camera2Impl
import app.camera.CallbackWrapper
import app.camera.CameraApi
import app.camera.CameraQuirks
import app.camera.CameraThread
import app.camera.LegacyCameraApi
import app.camera.PreviewState
import app.config.EffectConfig
import app.core3.FragmentRef
import app.effects.EffectListener
import app.effects.EffectManager
import app.effects.license.LicenseManager2
import app.fps.FrameRateMonitor
import app.frame.FrameInfo
import app.gl.FrameBuffers
import app.gl.OrientationTracker
import app.gl.SensorOrientationListener
import app.layout.CallbackHolder
import app.layout.LayoutComputer
import localparams.LocalParamStore
import localparams.ParamTable
import gltexture.TextureHolder as Pair2
import app.preview.PreviewSize
import app.profiler.EffectProfiler
import app.shader.ProgramManager
import app.texture.TextureFrame
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.Locale
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

// Renders the camera preview through the effect SDK on the GL thread and hands the processed frames to the callbacks.
class GlRendererHolder(val context: Context, val glSurfaceView: GLSurfaceView) : GLSurfaceView.Renderer,
    SurfaceTexture.OnFrameAvailableListener, EffectListener, MessageCenter.Listener,
    SensorEventListener {

    /**
     * Created by setup() and initialized in onSurfaceCreated(). Every frame uses it to process
     * textures; release() drops it after queuing its release on the GL thread.
     */
    var effectManager: EffectManager? = null
    var effectParams: LayoutComputer? = null
    var beautyParams: CallbackHolder? = null
    /**
     * Holds the camera thread, its camera backend and the texture holder. onDrawFrame() renders
     * nothing while this is null or its backend is not open.
     */
    var cameraPipeline: PreviewState? = null
    /**
     * Requested preview size and facing code. mode is parsed as an int in onSurfaceCreated() to
     * pick the camera id.
     */
    var previewSize: PreviewSize? = null

    /**
     * Owns the off-screen framebuffer, its target texture, the lazily created ProgramManager and
     * the pixel readout used by the callbacks.
     */
    var frameBuffers: FrameBuffers? = null
    var frameRateMonitor: FrameRateMonitor? = null
    var initConfig: EffectConfig? = null

    /**
     * Written on the GL thread in onSurfaceCreated() and read in every onDrawFrame(). While false,
     * frames bypass the effect SDK and keep the camera texture.
     */
    @Volatile
    var effectReady: Boolean = false
    var surfaceWidth = 0
    var surfaceHeight = 0
    /**
     * Size of the frame after preprocessing. Width and height are swapped from the camera surface
     * size when the sensor orientation is 90 or 270.
     */
    var frameWidth = 0
    var frameHeight = 0

    /**
     * Receives (textureId, width, height) of each output frame, but only while
     * isBufferCallbackEnabled is false.
     */
    var textureCallback: ((Int, Int, Int) -> Unit)? = null
    /**
     * Receives an I420 copy of each output frame plus its width, its height and width * 4. It is
     * called on the GL thread and only while isBufferCallbackEnabled is true.
     */
    var bufferCallback: ((ByteBuffer, Int, Int, Int) -> Unit)? = null
    /**
     * Invoked once per captureNextFrame request, with null if the pixel readout returns nothing.
     */
    var bitmapCallback: ((Bitmap?) -> Unit)? = null

    /**
     * Checked only after the camera-open test, so a paused renderer skips clearing and drawing
     * entirely for that frame.
     */
    var paused = false
    // Determines if the effect SDK's texture is mirrored for the front camera.
    var mirrorFrontCamera = true

    /**
     * One object reused and mutated on every frame. Consumers should copy its fields rather than
     * keep a reference across frames.
     */
    val outputTexture = TextureFrame()
    /**
     * One-shot flag. onDrawFrame() clears it before reading the pixels, so each request yields at
     * most one bitmapCallback call.
     */
    var captureNextFrame: Boolean = false

    var isFirstLaunch: Boolean = true
    @Volatile
    var isEffectEnabled = true // Enabled by default
    /**
     * Picks the delivery path: true sends I420 bytes to bufferCallback, false sends the texture id
     * to textureCallback. A frame never gets both.
     */
    var isBufferCallbackEnabled = true
    var utilsBufferSize = 3000 // Clamped to GL_MAX_TEXTURE_SIZE once the surface exists

    init {
        val bufferCapacity = 1920 * 1080 * 4 // Width * Height * Bytes per pixel (RGBA)
        val sharedBuffer: ByteBuffer = ByteBuffer.allocateDirect(bufferCapacity)
        sharedBuffer.order(ByteOrder.nativeOrder())
    }

    companion object {
        /**
         * Converts tightly packed RGBA (4 bytes per pixel, alpha ignored) into I420 planes written
         * one after another: Y, then U, then V. Luma uses the integer BT.601 limited-range
         * formula. For example, white (255,255,255) gives Y = ((220*255 + 128) >> 8) + 16 = 235
         * and U = V = 128, and black gives Y = 16. Chroma is taken from the average of each
         * horizontal pixel pair on even rows only. Any exception returns null.
         */
        @JvmStatic
        fun convertRgbaToI420(rgbaBuffer: ByteBuffer, width: Int, height: Int): ByteBuffer? {
            try {
                val frameSize = width * height
                val ySize = frameSize
                val uvSize = frameSize / 4

                // The size is width*height for Y plus two quarter-size chroma planes. For 1280x720
                // that is 921600 + 2*230400 = 1382400 bytes.
                val i420Data = ByteBuffer.allocateDirect(ySize + 2 * uvSize)

                // Reads exactly width*height*4 bytes from the start of the buffer. If fewer
                // remain, get() throws and the method returns null.
                val rgba = ByteArray(frameSize * 4)
                rgbaBuffer.rewind()
                rgbaBuffer.get(rgba)

                var yIndex = 0
                var uIndex = 0
                var vIndex = 0
                var rgbIndex = 0

                val uBuffer = ByteArray(uvSize)
                val vBuffer = ByteArray(uvSize)
                val yBuffer = ByteArray(frameSize)

                for (j in 0 until height) {
                    // Steps two pixels at a time. The second pixel of a pair is read only when it
                    // exists, so an odd width handles its last column as a single pixel that adds
                    // no chroma.
                    for (i in 0 until width step 2) {
                        val r1 = rgba[rgbIndex].toInt() and 0xFF
                        val g1 = rgba[rgbIndex + 1].toInt() and 0xFF
                        val b1 = rgba[rgbIndex + 2].toInt() and 0xFF
                        rgbIndex += 4

                        val y1 = ((66 * r1 + 129 * g1 + 25 * b1 + 128) shr 8) + 16
                        yBuffer[yIndex++] = y1.toByte()

                        if (i + 1 < width) {
                            val r2 = rgba[rgbIndex].toInt() and 0xFF
                            val g2 = rgba[rgbIndex + 1].toInt() and 0xFF
                            val b2 = rgba[rgbIndex + 2].toInt() and 0xFF
                            rgbIndex += 4

                            val y2 = ((66 * r2 + 129 * g2 + 25 * b2 + 128) shr 8) + 16
                            yBuffer[yIndex++] = y2.toByte()

                            // Вычисление U и V
                            if (j % 2 == 0) {
                                // Averages the two pixels of the pair with a right shift. The U
                                // and V formulas then add 128 so that neutral gray maps to 128.
                                // For example, r=g=b=100 gives u = ((0*100 + 128) >> 8) + 128 =
                                // 128.
                                val r = (r1 + r2) shr 1
                                val g = (g1 + g2) shr 1
                                val b = (b1 + b2) shr 1

                                val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                                val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128

                                uBuffer[uIndex++] = u.toByte()
                                vBuffer[vIndex++] = v.toByte()
                            }
                        }
                    }
                }

                i420Data.put(yBuffer)
                i420Data.put(uBuffer)
                i420Data.put(vBuffer)
                i420Data.rewind()

                return i420Data
            } catch (e: Exception) {
                return null
            }
        }
    }

    fun release() {
        // Copied into locals because the queued GL event runs later, after the fields below are
        // already set to null.
        val tempEffectManager = effectManager
        val tempFrameBuffers = frameBuffers
        // Closes the camera on the calling thread. Any exception is swallowed, so the GL cleanup
        // and the field resets still happen.
        runCatching {
            cameraPipeline?.apply {
                (cameraThread.handler as CameraApi).close()
                cameraThread.releaseTexture()
                (cameraThread.lock as ArrayList<*>).clear()
            }
        }
        // The effect SDK and the framebuffers hold GL objects, so they are freed on the GL thread.
        // The order is release, then detach the listener, then clear the buffers.
        glSurfaceView.queueEvent { // Ensure release is called on the GL thread
            tempEffectManager?.release()
            tempEffectManager?.listener = null
            tempFrameBuffers?.clear()
        }
        // The orientation listener is shared through OrientationTracker. Resetting rotation to 0
        // makes later frames map to CLOCKWISE_ROTATE_0 until a new listener updates it.
        OrientationTracker.listener?.disable()
        OrientationTracker.listener = null
        OrientationTracker.rotation = 0
        MessageCenter.removeListener(this)
        effectManager = null
        effectParams = null
        beautyParams = null
        frameBuffers = null
        frameRateMonitor = null
        cameraPipeline = null
        textureCallback = null // Clear callback on release
    }

    /**
     * Must be called before the view's surface is created: it registers this object as renderer
     * and sets the EGL version, which GLSurfaceView only accepts before setRenderer().
     */
    fun setup(effectConfig: EffectConfig) {
        initConfig = effectConfig
        LocalParamStore.pendingContext = context.applicationContext
        val dbHelper = LocalParamStore.getInstance()
        val primaryParams = dbHelper.table
        // The parameter table is named after effectConfig.name, so each config keeps its own rows.
        // The create statement is idempotent across launches.
        primaryParams.tableName = effectConfig.name
        val sql =
            "create table if not exists ${primaryParams.tableName} (id integer primary key autoincrement, category text, path text, `key` text, intensity real, arg0 integer, arg1 integer, arg2 integer, arg3 text, selected integer, effect integer)"
        dbHelper.database.execSQL(sql)
        EventBase.effectParamsReady = true
        // The first-launch flag is stored per config name. It reads true once, and commit() writes
        // false synchronously so an immediate restart already sees it.
        val sharedPreferences = context.getSharedPreferences(effectConfig.name, Context.MODE_PRIVATE)
        isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true)
        val editor = sharedPreferences.edit()
        if (isFirstLaunch) {
            editor.putBoolean("isFirstLaunch", false)
            editor.commit()
        }
        effectParams = LayoutComputer(effectConfig.layout)
        beautyParams = CallbackHolder(0)
        frameBuffers = FrameBuffers()
        // The monitor's handler runs on the main looper, while onDrawFrame() appends to timestamps
        // from the GL thread.
        frameRateMonitor = FrameRateMonitor().apply {
            timestamps = LinkedList<Long>()
            handler = Handler(Looper.getMainLooper(), this)
        }
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        effectManager = EffectManager(context as Activity, BaseItemBinding(context, null), LicenseManager2.getInstance(context)).apply {
            listener = this@GlRendererHolder
        }
        MessageCenter.addListener(this)
        val reqGlEsVersion = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo.reqGlEsVersion
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 196608 (3 << 16) means
        // the device reports OpenGL ES 3.0 or newer.
        if (reqGlEsVersion >= 196608) {
            glSurfaceView.setEGLContextClientVersion(3)
        } else {
            glSurfaceView.setEGLContextClientVersion(2)
        }
        glSurfaceView.setRenderer(this)
        // Frames are drawn only when requestRender() is called, which onFrameAvailable() does for
        // each new camera frame.
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        // Default request is mode "1" at 1280x720. onSurfaceCreated() turns mode into camera id 1
        // and passes the size to the camera backend.
        previewSize = PreviewSize().apply {
            mode = "1"
            width = 1280
            height = 720
        }

        val applicationContext = context.applicationContext
        val pipeline = PreviewState()
        pipeline.cameraId = 1
        val cameraThread = CameraThread()
        val model = Build.MODEL
        EventBase.logDebug("Build.MODEL.toLowerCase() =" + model.lowercase(Locale.getDefault()))
        // Camera2 is used only for models without a quirk entry whose cameras all offer a 1920x1080 preview.
        var useCamera2 = false
        // Decides the backend. For example, two cameras that both list 1920x1080 give Camera2. If
        // one lacks it, or no cameras are listed at all (anySupportsFullHd stays false), the
        // legacy API is used. An exception mid-loop keeps the results gathered so far.
        if (!CameraQuirks.quirkModels.contains(model.lowercase(Locale.getDefault()))) {
            val cameraManager = applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
            var allSupportFullHd = true
            var anySupportsFullHd = false
            try {
                val cameraIdList = cameraManager?.cameraIdList ?: arrayOf()
                for (cameraId in cameraIdList) {
                    // Cameras without a stream configuration map are skipped and do not affect
                    // allSupportFullHd.
                    val map = cameraManager!!.getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    if (map != null) {
                        val supportsFullHd = map.getOutputSizes(SurfaceTexture::class.java)
                            .any { size -> size != null && size.height == 1080 && size.width == 1920 }
                        if (supportsFullHd) {
                            anySupportsFullHd = true
                        }
                        allSupportFullHd = allSupportFullHd && supportsFullHd
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            useCamera2 = allSupportFullHd && anySupportsFullHd
        }
        if (useCamera2) {
            cameraThread.handler = Camera2Impl()
        } else {
            val legacyCamera = LegacyCameraApi()
            val manufacturer: String? = Build.MANUFACTURER
            if (manufacturer != null && manufacturer.compareTo("Samsung", ignoreCase = true) != 0) {
                manufacturer.compareTo("meizu", ignoreCase = true)
            }
            // The legacy backend starts with no camera object and a fresh lock object; open() in
            // onSurfaceCreated() is what acquires the device.
            legacyCamera.cameraLock = Any()
            legacyCamera.camera = null
            cameraThread.handler = legacyCamera
        }
        // The texture holder starts with textureId -1 and an empty 16-float transform.
        // onDrawFrame() reads its textureId as the camera input.
        cameraThread.writer = Pair2(16, false).apply {
            textureId = -1
            transformMatrix = FloatArray(16)
        }
        (cameraThread.handler as CameraApi).initCameraInfo(applicationContext)
        cameraThread.lock = ArrayList<Any>()
        pipeline.cameraThread = cameraThread
        pipeline.glView = glSurfaceView
        cameraPipeline = pipeline

        // The listener is created once per process and reused across instances. It is dropped
        // again if the device cannot report orientation, which leaves OrientationTracker.rotation
        // at its current value.
        if (OrientationTracker.listener == null) {
            val sensorListener = SensorOrientationListener(context, SensorManager.SENSOR_DELAY_NORMAL)
            OrientationTracker.listener = sensorListener
            if (sensorListener.canDetectOrientation()) {
                sensorListener.enable()
            } else {
                OrientationTracker.listener = null
            }
        }
    }

    override fun onDrawFrame(gl: GL10?) {
        cameraPipeline?.let {
            // Drawing happens only when the backend is an opened CameraApi and the pipeline is not
            // mid-open. This also covers a handler nulled after a failed open in
            // onSurfaceCreated().
            if (it.cameraThread != null && (it.cameraThread.handler as? CameraApi)?.isOpened == true && it.opening.not()) {
                if (paused) return
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

                // updateTexImage() latches the newest camera image into the external texture. It
                // must run on the GL thread before the texture is sampled below.
                cameraPipeline?.let {
                    if (!it.opening) {
                        ((it.cameraThread.writer as Pair2).surfaceTexture as SurfaceTexture?)?.updateTexImage()
                    }
                }

                // Builds the frame description for the effect SDK. Without frameBuffers the raw
                // camera texture id and the unswapped sizes are passed on.
                val preprocessor = cameraPipeline?.let { pipeline ->
                    val cameraThread = pipeline.cameraThread
                    val cameraApi = cameraThread.handler as CameraApi
                    val inputOutputMap = FrameInfo().apply {
                        textureId = (cameraThread.writer as Pair2).textureId
                        width = cameraApi.surfaceSize[0]
                        height = cameraApi.surfaceSize[1]
                        // Maps device rotation to the SDK enum. Any value other than 90, 180 or
                        // 270 is treated as 0.
                        rotation = when (OrientationTracker.rotation) {
                            90 -> EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_90
                            180 -> EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_180
                            270 -> EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_270
                            else -> EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0
                        }
                        this@GlRendererHolder.frameWidth = cameraApi.surfaceSize[0]
                        this@GlRendererHolder.frameHeight = cameraApi.surfaceSize[1]
                    }

                    if (cameraApi.sensorOrientation % 180 == 90 || EffectsSDKEffectConstants.TextureFormat.Texture_Oes != EffectsSDKEffectConstants.TextureFormat.Texure2D) {
                        // Sideways sensors swap the reported size. For example, a 1280x720 surface
                        // with orientation 90 gives frameWidth 720 and frameHeight 1280.
                        if (cameraApi.sensorOrientation % 180 == 90) {
                            this@GlRendererHolder.frameWidth = cameraApi.surfaceSize[1]
                            this@GlRendererHolder.frameHeight = cameraApi.surfaceSize[0]
                        }
                        // An openCount of 1 is the case this class treats as the front camera,
                        // both here and in setCameraPostion below; only then can mirroring apply.
                        val shouldMirror = if (cameraThread.openCount == 1) mirrorFrontCamera else false
                        val transformMatrix = FloatArray(16).apply { Matrix.setIdentityM(this, 0) }

                        // Rotating by the sensor orientation about the z axis brings the image
                        // upright. The optional y flip is applied after the rotation.
                        val rotation = cameraApi.sensorOrientation
                        Matrix.rotateM(transformMatrix, 0, rotation.toFloat(), 0.0f, 0.0f, 1.0f)
                        if (cameraThread.openCount == 1 && shouldMirror) {
                            Matrix.scaleM(transformMatrix, 0, 1f, -1f, 1f)
                        }
                        val frameBuffers = this@GlRendererHolder.frameBuffers
                        val newTextureId = frameBuffers?.let { buffers ->
                            val inputTexture = (cameraThread.writer as Pair2).textureId
                            val inputFormat = EffectsSDKEffectConstants.TextureFormat.Texture_Oes
                            val width = cameraApi.surfaceSize[0]
                            val height = cameraApi.surfaceSize[1]
                            if (buffers.programs == null) {
                                buffers.programs = ProgramManager()
                            }
                            // Sideways sensors render into a target with swapped dimensions.
                            val swapSize = rotation % 360 % 180 == 90
                            buffers.programs!!.getProgram(inputFormat).drawFrameOffScreen(
                                transformMatrix,
                                inputTexture,
                                if (swapSize) height else width,
                                if (swapSize) width else height
                            )
                        }
                        // When off-screen drawing ran, its result replaces the camera texture as
                        // the input for the effect SDK.
                        if (newTextureId != null) {
                            inputOutputMap.textureId = newTextureId.toInt()
                        }
                    }
                    // Overwrites the size with the possibly swapped frame size so that later
                    // stages see the upright dimensions.
                    inputOutputMap.apply {
                        width = this@GlRendererHolder.frameWidth
                        height = this@GlRendererHolder.frameHeight
                    }
                }

                val viewWidth = glSurfaceView.width
                val viewHeight = glSurfaceView.height
                // Fixed to CENTER_CROP, so only the CENTER_CROP branches of the projection code
                // below take effect.
                val scaleType = ImageView.ScaleType.CENTER_CROP

                val processedFrame = preprocessor?.let { frameInfo ->
                    frameBuffers?.let { buffers ->
                        val width = frameInfo.width
                        val height = frameInfo.height

                        // The framebuffer and its texture are rebuilt on first use and whenever
                        // the frame size changes, for example on switching to a camera with a
                        // different preview size.
                        val needsRecreation = buffers.framebufferIds == null || buffers.textureIds == null || (buffers.size?.let { it.x == width && it.y == height } != true)
                        if (needsRecreation) {
                            // Handle texture deletion
                            val textureIdsToDelete = buffers.textureIds
                            if (textureIdsToDelete != null) {
                                GLES20.glDeleteTextures(1, textureIdsToDelete, 0)
                                buffers.textureIds = null
                            }

                            // Handle framebuffer deletion
                            val framebufferIdsToDelete = buffers.framebufferIds
                            if (framebufferIdsToDelete != null) {
                                GLES20.glDeleteFramebuffers(1, framebufferIdsToDelete, 0)
                                buffers.framebufferIds = null
                            }

                            // Allocates an RGBA texture of the frame size with no initial data,
                            // with linear filtering and edge clamping, and attaches it as the
                            // framebuffer's color target. Both bindings are then reset to 0.
                            buffers.framebufferIds = IntArray(1)
                            buffers.textureIds = IntArray(1)
                            GLES20.glGenFramebuffers(1, buffers.framebufferIds, 0)
                            GLES20.glGenTextures(1, buffers.textureIds, 0)
                            val textureId = buffers.textureIds!![0]
                            val framebufferId = buffers.framebufferIds!![0]

                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId)
                            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0)
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                            buffers.size = Point(width, height)
                        }

                        // The effect SDK writes its output into this texture.
                        val outputTextureId = buffers.textureIds!![0]

                        // Processing needs both the user toggle and a successful SDK init.
                        if (isEffectEnabled && effectReady) {
                            effectManager?.let { manager ->
                                val pipeline = cameraPipeline
                                val frontCamera = pipeline == null || pipeline.cameraThread.openCount == 1
                                manager.renderManager?.setCameraPostion(frontCamera)
                            }

                            val startTime = System.nanoTime()
                            val manager = effectManager
                            val processed = if (manager != null) {
                                // processTexture must run on the EGL context the SDK was
                                // initialized with. If another context is current, the SDK's
                                // context is made current on the current draw surface before
                                // continuing.
                                if (EGL14.eglGetCurrentContext() != manager.eglContext) {
                                    EventBase.logError("EffectManager init and process are not runing in the same glContext")
                                    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
                                    val surface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)
                                    EGL14.eglMakeCurrent(display, surface, surface, manager.eglContext)
                                }
                                // Profiler start and end are guarded by the class lock, so other
                                // threads using the profiler singleton see consistent timing
                                // entries.
                                synchronized(EffectProfiler::class.java) {
                                    val profiler = EffectProfiler.getInstance()
                                    if (profiler.enabled) {
                                        profiler.startTimes.put("effectProcess", System.nanoTime())
                                    }
                                }
                                val result = manager.renderManager.processTexture(frameInfo.textureId, outputTextureId, frameInfo.width, frameInfo.height, frameInfo.rotation, startTime)
                                synchronized(EffectProfiler::class.java) {
                                    EffectProfiler.getInstance().end()
                                }
                                result
                            } else {
                                false
                            }
                            // If the SDK reports failure, the unprocessed input texture is shown
                            // instead of a blank target.
                            outputTexture.textureId = if (processed) outputTextureId else frameInfo.textureId
                        } else {
                            outputTexture.textureId = frameInfo.textureId
                            // With effects toggled off, the SDK pipeline is cleaned on every frame
                            // while it is initialized.
                            if (effectReady) {
                                effectManager?.let { it.renderManager.cleanPipeline() }
                            }
                        }
                        // The size is the upright frame size, not the surface size. Readouts and
                        // callbacks use these dimensions.
                        outputTexture.width = frameInfo.width
                        outputTexture.height = frameInfo.height
                        outputTexture
                    }
                }

                processedFrame?.let { frame ->
                    if (captureNextFrame) {
                        captureNextFrame = false
                        // Reads the output texture back as RGBA8888. The buffer is rewound after
                        // the copy so the same bytes remain readable from the start.
                        val buffer = frameBuffers?.bufferReadout(frame.textureId, EffectsSDKEffectConstants.TextureFormat.Texure2D, EffectsSDKEffectConstants.PixlFormat.RGBA8888, frame.width, frame.height)
                        val bitmap = buffer?.let { byteBuffer ->
                            Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888).apply {
                                byteBuffer.position(0)
                                copyPixelsFromBuffer(byteBuffer)
                                byteBuffer.position(0)
                            }
                        }
                        bitmapCallback?.invoke(bitmap)
                    }
                    if (isBufferCallbackEnabled) {
                        if (bufferCallback != null) {
                            try {
                                // A second readout is done for the I420 path. This costs a
                                // GPU-to-CPU copy plus a CPU conversion on every frame while a
                                // buffer callback is set.
                                val rgbaBuffer: ByteBuffer? = frameBuffers?.bufferReadout(
                                    frame.textureId,
                                    EffectsSDKEffectConstants.TextureFormat.Texure2D,
                                    EffectsSDKEffectConstants.PixlFormat.RGBA8888,
                                    frame.width,
                                    frame.height
                                )

                                rgbaBuffer?.let { byteBuffer ->
                                    val i420Buffer = convertRgbaToI420(byteBuffer, frame.width, frame.height)
                                    i420Buffer?.rewind()
                                    i420Buffer?.let {
                                        bufferCallback?.invoke(
                                            it,
                                            frame.width,
                                            frame.height,
                                            frame.width * 4
                                        )
                                    }
                                }
                            } catch (_: Exception) {}
                        }
                    } else {
                        textureCallback?.invoke(frame.textureId, frame.width, frame.height)
                    }

                    // If the texture id is no longer valid, nothing is drawn on screen, but the
                    // callbacks above have already run.
                    if (!GLES20.glIsTexture(frame.textureId)) {
                        EventBase.logError("Output texture is not valid")
                    } else {
                        val matrix = FloatArray(16).apply { Matrix.setIdentityM(this, 0) }
                        val projectionMatrix = FloatArray(16)
                        val modelMatrix = FloatArray(16)
                        // With any zero dimension, the matrix stays identity and the frame is
                        // stretched to fill the view.
                        if (frame.height > 0 && frame.width > 0 && surfaceWidth > 0 && surfaceHeight > 0) {
                            if (scaleType == ImageView.ScaleType.FIT_XY) {
                                Matrix.orthoM(projectionMatrix, 0, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 3.0f)
                                Matrix.setLookAtM(modelMatrix, 0, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f)
                                Matrix.multiplyMM(matrix, 0, projectionMatrix, 0, modelMatrix, 0)
                            }

                            // Compares aspect ratios. For example, a 1080x2340 surface gives
                            // 0.4615 and a 720x1280 frame gives 0.5625. The frame is wider, so
                            // CENTER_CROP narrows the horizontal view to ±0.82, cropping the sides
                            // so that the height fills the screen.
                            val lossyRatio = surfaceWidth.toFloat() / surfaceHeight.toFloat()
                            val ratio = frame.width.toFloat() / frame.height.toFloat()
                            if (ratio > lossyRatio) {
                                when (scaleType) {
                                    ImageView.ScaleType.CENTER_CROP -> {
                                        Matrix.orthoM(projectionMatrix, 0, -lossyRatio / ratio, lossyRatio / ratio, -1.0f, 1.0f, 1.0f, 3.0f)
                                        Matrix.scaleM(projectionMatrix, 0, 1.0f, 1.0f, 1.0f)
                                    }
                                    ImageView.ScaleType.CENTER_INSIDE -> {
                                        Matrix.orthoM(projectionMatrix, 0, -1.0f, 1.0f, -ratio / lossyRatio, ratio / lossyRatio, 1.0f, 3.0f)
                                    }
                                    ImageView.ScaleType.FIT_START -> {
                                        Matrix.orthoM(projectionMatrix, 0, -1.0f, 1.0f, 1.0f - ratio * 2.0f / lossyRatio, 1.0f, 1.0f, 3.0f)
                                    }
                                    ImageView.ScaleType.FIT_END -> {
                                        Matrix.orthoM(projectionMatrix, 0, -1.0f, 1.0f, -1.0f, ratio * 2.0f / lossyRatio - 1.0f, 1.0f, 3.0f)
                                    }
                                    else -> {}
                                }
                            } else {
                                // Here the frame is relatively taller than the surface, so
                                // CENTER_CROP narrows the vertical range to ±ratio/lossyRatio and
                                // crops the top and bottom.
                                when (scaleType) {
                                    ImageView.ScaleType.CENTER_CROP -> {
                                        Matrix.orthoM(projectionMatrix, 0, -1.0f, 1.0f, -ratio / lossyRatio, ratio / lossyRatio, 1.0f, 3.0f)
                                        Matrix.scaleM(projectionMatrix, 0, 1.0f, 1.0f, 1.0f)
                                    }
                                    ImageView.ScaleType.CENTER_INSIDE -> {
                                        Matrix.orthoM(projectionMatrix, 0, -lossyRatio / ratio, lossyRatio / ratio, -1.0f, 1.0f, 1.0f, 3.0f)
                                    }
                                    ImageView.ScaleType.FIT_START -> {
                                        Matrix.orthoM(projectionMatrix, 0, -1.0f, lossyRatio * 2.0f / ratio - 1.0f, -1.0f, 1.0f, 1.0f, 3.0f)
                                    }
                                    ImageView.ScaleType.FIT_END -> {
                                        Matrix.orthoM(projectionMatrix, 0, 1.0f - lossyRatio * 2.0f / ratio, 1.0f, -1.0f, 1.0f, 1.0f, 3.0f)
                                    }
                                    else -> {}
                                }
                            }
                            // The camera looks from z=1 toward the origin, and the near and far
                            // planes of 1 to 3 keep the quad at z=0 in view.
                            Matrix.setLookAtM(modelMatrix, 0, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f)
                            Matrix.multiplyMM(matrix, 0, projectionMatrix, 0, modelMatrix, 0)
                        }

                        frameBuffers?.let { buffers ->
                            val inputTexture = frame.textureId
                            val inputFormat = EffectsSDKEffectConstants.TextureFormat.Texure2D
                            val width = surfaceWidth
                            val height = surfaceHeight
                            if (buffers.programs == null) {
                                buffers.programs = ProgramManager()
                            }
                            // Draws at the full surface size. The projection matrix alone handles
                            // the aspect-ratio crop.
                            buffers.programs!!.getProgram(inputFormat).drawFrameOnScreen(matrix, inputTexture, width, height)
                        }
                    }
                }

                // Adds one timestamp per drawn frame. The list itself is the lock, so any other
                // reader must synchronize on the same object.
                frameRateMonitor?.let { monitor ->
                    val currentTime = System.currentTimeMillis()
                    val timestamps = monitor.timestamps as LinkedList<Long>
                    synchronized(timestamps) {
                        timestamps.offerLast(currentTime)
                    }
                }
            }
        }
    }

    // Sensor events are not used.
    override fun onSensorChanged(event: SensorEvent?) {

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * A zero width or height is ignored, so the last valid size stays in use and the aspect-ratio
     * math never divides by zero.
     */
    override fun onSurfaceChanged(p1: GL10?, width: Int, height: Int) {
        if (0 != width && 0 != height) {
            surfaceWidth = width
            surfaceHeight = height
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // Shares the renderer's EGL context with the live pusher so it can use the textures this
        // thread produces.
        val currentEglContext = EGL14.eglGetCurrentContext()
        if (currentEglContext != EGL14.EGL_NO_CONTEXT) {
            VeLivePusher.setEGLContext(currentEglContext)
        }
        val maxTextureSize = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0)
        // Caps utilsBufferSize at the GPU limit. For example, a limit of 2048 gives 2048, and a
        // limit of 4096 keeps 3000.
        if (maxTextureSize[0] > 1) {
            utilsBufferSize = minOf(maxTextureSize[0], utilsBufferSize)
        }

        // Initialize the effect SDK; any result other than 0 means failure
        runCatching {
            // An exception, or a null effectManager, yields null. That sets effectReady to false
            // and logs "null" as the error code.
            effectManager?.initialize()
        }.getOrNull().let { result ->
            effectReady = result == 0
            if (!effectReady) EventBase.logError("EffectManager init failed! Error code: $result")
        }

        cameraPipeline?.let {
            // The mode string picks the camera id. "0" gives 0; "1", any other number or
            // unparsable text gives 1.
            var facing = previewSize?.mode?.toIntOrNull() ?: 1
            if (facing != 1 && facing != 0) facing = 1
            val size = previewSize
            // The requested size is passed on only when neither dimension is 0. Without a
            // previewSize, 1280x720 is used.
            if ((size == null || size.width != 0) && (size == null || size.height != 0)) {
                cameraPipeline?.let { pipeline ->
                    val width = size?.width ?: 1280
                    val height = size?.height ?: 720
                    val cameraThread = pipeline.cameraThread
                    val cameraApi = cameraThread.handler as CameraApi
                    val pair2 = cameraThread.writer as Pair2
                    // Passed as (height, width), so the default request reaches the backend as
                    // 720, 1280.
                    cameraApi.setPreviewSize(height, width)
                }
            }

            cameraPipeline?.apply {
                frameListener = this@GlRendererHolder
                cameraId = facing
                val pipeline = this
                // Receives camera-open results through CallbackWrapper, together with the camera
                // thread and the chosen id.
                val callback = FragmentRef(pipeline, 1)
                val cameraThread = pipeline.cameraThread
                try {
                    // Closes the camera and clears its state before opening. If the camera still
                    // reports open, the close is retried, up to three close passes in total. The
                    // counter is decremented only while isOpened is true, and open() is called
                    // regardless after the last pass.
                    var maxRetriesOnError = 2
                    while (true) {
                        (cameraThread.handler as CameraApi).close()
                        cameraThread.releaseTexture()
                        (cameraThread.lock as ArrayList<*>).clear()
                        if ((cameraThread.handler as CameraApi).isOpened && maxRetriesOnError-- > 0) {
                            continue
                        }
                        (cameraThread.handler as CameraApi).open(cameraId, CallbackWrapper(cameraThread, callback, cameraId, 0))
                        break
                    }
                } catch (t: Exception) {
                    // On failure the backend is dropped. onDrawFrame()'s CameraApi check then
                    // fails, and no frames are drawn until the camera is set up again.
                    cameraThread.handler = null
                    EventBase.logError("openCamera fail " + "msg=" + t.message)
                }
            }
        }
        // Clears any pending monitor messages and sends one message with what 0, so exactly one
        // message is queued after each surface creation.
        frameRateMonitor?.let { monitor ->
            monitor.handler.apply {
                removeCallbacksAndMessages(null)
                sendEmptyMessage(0)
            }
        }
        glSurfaceView.onResume()
    }

    /**
     * Called for each new camera image. In RENDERMODE_WHEN_DIRTY this request is what schedules
     * the next onDrawFrame().
     */
    override fun onFrameAvailable(texture: SurfaceTexture?) {
        glSurfaceView.requestRender()
    }

    /**
     * Registered with MessageCenter in setup() and removed in release(); received messages are
     * ignored.
     */
    override fun onMessageReceived(type: Int, code: Int, extra: Int, text: String?) {
    }

}
