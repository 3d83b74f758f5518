package app.payout

import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SubPackageNewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads what the membership sheet (UiActionCallback kind 11) is opened with: the first page of the
 * creator's own subscription packages (a tier exists when it is not empty) and whether the own
 * channel is verified, and hands both to onResult. A failed call throws, so the launching scope's
 * error handler gets it.
 */
class LoadChannelInfo(
    private val viewModel: PayoutViewModel,
    private val onResult: (Any?, Any?) -> Any?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.balanceRepository
        // Its Java form takes the continuation last, so Kotlin calls it as a suspend function.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val page = (repository.fetch(1) as Any?) as BaseResponse<BaseListDataResponse<SubPackageNewModel>>?
        val channelRepository = viewModel.payoutRepository
        val channel = CoroutineBuilders.callApi(channelRepository) { channelRepository.api.getOrCreateMyChannel(false) }.data
        onResult(page?.data?.results, channel?.isVerified ?: false)
    }
}
