package codec

import media.CodecParams
import java.io.IOException

/** Makes a configured, started codec handle from [CodecParams] (as media3's MediaCodecAdapter.Factory). */
interface CodecFactory {
    @Throws(IOException::class)
    fun createAdapter(params: CodecParams): CodecHandle
}
