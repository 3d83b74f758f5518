package app.remote.calls

import com.drasavio.android.model.DonationSettingModel

/**
 * Sends the settings model as given, with no checks made here.
 */
suspend fun donationSettingsSaveCall(repository: OrderTask, settings: DonationSettingModel): Any {
    return repository.api.createDonationSetting(settings)
}
