package codec

import android.media.MediaCodec
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController

/** Holds a started [MediaCodec] and its loudness controller, which is told about the codec until release. */
class CodecWrapper(override val codec: MediaCodec, private val controller: LoudnessCodecController?) : CodecHandle {
    init {
        controller?.addMediaCodec(codec)
    }

    override fun release() {
        controller?.removeMediaCodec(codec)
        codec.release()
    }
}
