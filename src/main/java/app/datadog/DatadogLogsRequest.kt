/*
 * Builds a Datadog request either for an explicit URL and content type or for the logs endpoint
 * derived from a base URL. The two constructors differ only in what they pass to the base request
 * and in the kind they record, and tags() later reads that kind to pick the tags.
 */
package app.datadog

import app.holder.MultiTypeHolder
import app.http.OkHttpClientHolder
import app.request.BaseDatadogRequest
import java.util.Locale
import system.info.DeviceInfo

class DatadogLogsRequest : BaseDatadogRequest {
    // 0 when built for the logs endpoint, 1 when built with an explicit url and content type
    val kind: Int

    constructor(
            baseUrl: String,
            apiKey: String,
            source: String,
            service: String,
            okHttpClientHolder: OkHttpClientHolder,
            contentType: String,
            deviceInfo: DeviceInfo,
            MultiTypeHolder: MultiTypeHolder
    ) : super(baseUrl, apiKey, source, service, okHttpClientHolder, contentType, deviceInfo, MultiTypeHolder) {
        kind = 1
    }

    constructor(baseUrl: String, apiKey: String, source: String, service: String, okHttpClientHolder: OkHttpClientHolder, deviceInfo: DeviceInfo, MultiTypeHolder: MultiTypeHolder) : super(String.format(Locale.US, "%s/api/v2/%s", baseUrl, "logs"), apiKey, source, service, okHttpClientHolder, "application/json", deviceInfo, MultiTypeHolder) {
        kind = 0
    }

    override fun tags(): Map<String, String> {
        return when (kind) {
            // For the logs endpoint, the tags are a single ddsource entry in place of whatever the
            // base request would give.
            0 -> mapOf("ddsource" to this.source)
            else -> super.tags()
        }
    }
}
