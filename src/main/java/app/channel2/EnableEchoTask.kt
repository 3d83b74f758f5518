package app.channel2

import app.remote.calls.DonationSettingsSaveCall
import com.drasavio.android.model.DonationPrice
import com.drasavio.android.model.DonationSettingModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Setup task of the donation template (type 2) that templateSetupJob launches: turns donations on
 * for the channel with the values the donation card shows, $1.00 (100 TVS, the rate the VIP tier
 * uses), and the donation form's defaults for the rest. The card is offered only when the
 * channel has no donation setting yet, so a new one is created.
 */
class EnableEchoTask(private val viewModel: SpaceEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val setting = DonationSettingModel(
                name = "coffee",
                icon = "coffee",
                buttonText = "Tip",
                allowMonthlyDonation = false,
                isActive = true,
                displaySupporterCount = true,
                prices = listOf(DonationPrice(null, "100", "TVS"), DonationPrice(null, "1", "USD")),
            )
            val repository = viewModel.settingsRepository
            viewModel.donationSettings = repository.request(DonationSettingsSaveCall(repository, setting)).data as DonationSettingModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
