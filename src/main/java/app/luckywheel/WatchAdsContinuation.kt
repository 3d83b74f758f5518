/*
 * Asks the ads repository to start an ad, sending adId together with this device's id, and passes
 * the response data to onResult; that data may be null.
 */
package app.luckywheel

import app.device.DeviceInfo
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.WatchAdsBody
import com.drasavio.android.model.WatchAdsModel
import app.remote.calls.watch

internal suspend fun LuckyWheelViewModel.watchAds(adId: String, onResult: (WatchAdsModel?) -> Unit) {
    val result = (adsRepository.watch(WatchAdsBody(DeviceInfo.deviceId(), adId)) as BaseResponse<WatchAdsModel>).data
    onResult(result)
}
