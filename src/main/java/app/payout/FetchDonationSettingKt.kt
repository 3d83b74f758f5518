package app.payout

import app.core2.CoroutineBuilders
import app.remote.calls.DonationSettingsFetchCall
import com.drasavio.android.model.DonationSettingModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the space's donation setting and hands it to onResult. A failed fetch throws, so the
 * launching scope's error handler gets it (a 404 means no setting yet).
 */
class FetchDonationSettingKt(
    private val viewModel: PayoutViewModel,
    private val onResult: (DonationSettingModel?) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.settingsRepository
        val setting = CoroutineBuilders.execute(repository, DonationSettingsFetchCall(repository)).data as DonationSettingModel?
        onResult(setting)
    }
}
