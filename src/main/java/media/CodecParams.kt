package media

/**
 * What a codec is created and configured with: the codec info (media3 MediaCodecInfo), the
 * MediaFormat, the output Surface (null for none), the MediaCrypto and the loudness controller.
 */
class CodecParams(
    val codecInfo: Any?,
    val mediaFormat: Any?,
    val surface: Any?,
    val crypto: Any?,
    val controller: Any?
)
