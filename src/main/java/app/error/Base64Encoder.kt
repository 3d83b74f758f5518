/*
 * Encodes bytes as single-line Base64; NO_WRAP omits line breaks.
 */
package app.error

import android.util.Base64

object Base64Encoder : Function1<ByteArray, String> {
    override fun invoke(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
