/*
 * Fetches the campaign's advocate link and emits it through the view model's flows; the class
 * wraps that call as a launchable block.
 */
package app.space

import app.remote.calls.SubmitCampaignCall
import com.drasavio.android.model.AdvocateResultModel
import kotlinx.coroutines.CoroutineScope

suspend fun SpaceViewModel.AdvocateLinkLoader() {
    val data = SubmitCampaignCall(campaignState.value?.campaignId.orEmpty(), spaceApi)()
        .body()?.data

    advocateResult.emit(AdvocateResultModel(0, 0))
    // A missing body or link stops here, after the reset emit.
    val link = data?.link ?: return
    linkLoading.emit(true)
    linkResult.emit(link)
}

/** AdvocateLinkLoader as the block that ButtonBinding3 launches. */
class AdvocateLinkLoader(private val viewModel: SpaceViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.AdvocateLinkLoader()
}
