/*
 * Loads channel data for the space editor by starting two coroutines in the given scope and
 * calling onComplete only after both have joined.
 */
package app.channel2

import app.remote.calls.DonationSettingsFetchCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationSettingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class LoadChannelDataAction(
    private val onComplete: () -> Unit,
    private val viewModel: SpaceEditViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listOf(
            scope.launch {
                ActionCallback2(viewModel)(this)
            },
            scope.launch {
                // Donation settings that are already loaded are kept, so the repository is not
                // called again.
                if (viewModel.donationSettings == null) {
                    viewModel.donationSettings =
                        (viewModel.settingsRepository.execute(
                            call = DonationSettingsFetchCall(viewModel.settingsRepository)
                        ) as BaseResponse<DonationSettingModel>).data
                }
            }
        ).joinAll()
        onComplete()
    }

}
