package app.remote.calls

import com.drasavio.android.model.DonationSettingModel

/**
 * Sends the settings model as given, with no checks made here.
 */
suspend fun donationSettingsSaveCall(repository: OrderTask, settings: DonationSettingModel): Any {
    return repository.api.createDonationSetting(settings)
}

/** The call as an object, in the argument order its callers use. */
class DonationSettingsSaveCall(private val repository: OrderTask, private val settings: DonationSettingModel, completion: Any? = null) {
    suspend operator fun invoke() = donationSettingsSaveCall(repository, settings)
}
