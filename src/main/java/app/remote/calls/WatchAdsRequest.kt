/*
 * Sends the held WatchAdsBody to the API's watchAds call when invoked, returning its result.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.WatchAdsBody

class WatchAdsRequest(
    private val repository: DeviceTask,
    private val body: WatchAdsBody
) {
    suspend operator fun invoke() = repository.api.watchAds(body)
}
