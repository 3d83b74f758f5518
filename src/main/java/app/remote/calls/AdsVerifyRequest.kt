/*
 * Sends the held AdsVerifyBody to the API's verifyAds call each time it is invoked.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.AdsVerifyBody

class AdsVerifyRequest(
    private val repository: DeviceTask,
    private val body: AdsVerifyBody
) {
    suspend operator fun invoke() = repository.api.verifyAds(body)
}
