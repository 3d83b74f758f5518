package live

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast
import bindings.NewGoLiveBinding
import com.drasavio.android.R
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import io.agora.rtc2.video.AgoraVideoFrame
import java.nio.ByteBuffer

/** Each processed camera texture ([kind] 1) goes out to the engine that pushes the stream. */
class RendererAction(val activity: NewGoLiveActivity, val kind: Int) : (Int, Int, Int) -> Unit {
    override fun invoke(textureId: Int, width: Int, height: Int) = activity.pushVideoFrame(textureId, width, height)
}

/** Each processed camera frame as an I420 buffer ([kind] 0) goes out to Agora as raw video. */
class RendererCallback(val activity: NewGoLiveActivity, val kind: Int) : (ByteBuffer, Int, Int, Int) -> Unit {
    override fun invoke(buffer: ByteBuffer, width: Int, height: Int, rgbaStride: Int) {
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        val frame = AgoraVideoFrame()
        frame.format = AgoraVideoFrame.FORMAT_I420
        frame.buf = bytes
        frame.stride = width
        frame.height = height
        frame.timeStamp = System.currentTimeMillis()
        activity.rtcEngine?.pushExternalVideoFrame(frame)
    }
}

/** The snapshot the host asked for is saved to the gallery, and a toast tells so. */
class RendererBindingCallback(val activity: NewGoLiveActivity, val binding: NewGoLiveBinding) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (bitmap == null) return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "live_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        binding.root.post { Toast.makeText(activity, activity.getString(R.string.save), Toast.LENGTH_SHORT).show() }
    }
}
