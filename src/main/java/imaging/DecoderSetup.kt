package imaging

import android.graphics.ImageDecoder

/** The setup of the decoder that reads a picked image for the QR scan (QrDecoderHeaderListener). */
object DecoderSetup {
    /** Decodes into a software bitmap, whose pixels the QR reader can read. */
    @JvmStatic
    fun configure(decoder: ImageDecoder) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
