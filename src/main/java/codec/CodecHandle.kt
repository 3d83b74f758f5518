package codec

import android.media.MediaCodec

/** A started codec that a [CodecFactory] hands out. */
interface CodecHandle {
    val codec: MediaCodec

    /** Stops and releases the codec. */
    fun release()
}
