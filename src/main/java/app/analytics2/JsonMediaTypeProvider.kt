package app.analytics2

import adapters.SwitchBindingAdapters
import network.DnsPatterns

class JsonMediaTypeProvider : Function0<DnsPatterns?> {
    override fun invoke(): DnsPatterns? {
        return try {
            // Any parse failure becomes null, so callers must handle a missing media type.
            SwitchBindingAdapters.parse("application/json; charset=utf-8")
        } catch (ignored: Throwable) {
            null
        }
    }

    companion object {
        val instance: JsonMediaTypeProvider = JsonMediaTypeProvider()
    }
}
