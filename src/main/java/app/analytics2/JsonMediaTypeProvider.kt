/*
 * Supplies the OkHttp media type for UTF-8 JSON as a shared zero-argument function.
 */
package app.analytics2

import okhttp3.MediaType as DnsPatterns
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class JsonMediaTypeProvider : Function0<DnsPatterns?> {
    override fun invoke(): DnsPatterns? {
        return try {
            "application/json; charset=utf-8".toMediaTypeOrNull()
        } catch (ignored: Throwable) {
            // Any failure while parsing the media type yields null instead of propagating.
            null
        }
    }

    companion object {
        val instance: JsonMediaTypeProvider = JsonMediaTypeProvider()
    }
}
