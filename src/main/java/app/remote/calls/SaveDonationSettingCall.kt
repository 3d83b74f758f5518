/*
 * Each invoke sends the whole DonationSettingModel to updateDonationSettings on the OrderTask API
 * and returns the response.
 */
package app.remote.calls

import com.drasavio.android.model.DonationSettingModel

class SaveDonationSettingCall(
    private val repository: OrderTask,
    private val settingModel: DonationSettingModel
) {
    suspend operator fun invoke() =
        repository.api.updateDonationSettings(settingModel)
}
