/*
 * Publishes a list response's results to linksState, then stores them as JSON through saveSession
 * on the channel repository.
 */
package app.social

import app.remote.calls.saveSession
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.SocialModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import resources.ResourceUtils

internal suspend fun serializeResults(it: BaseListDataResponse<*>?, vm: SocialLinksViewModel) {
    // A null response or null results becomes an empty list, so an empty list is still emitted and
    // saved.
    val list = (it?.results ?: emptyList<SocialModel>()) as List<SocialModel>
    vm.linksState.emit(list)
    // An empty string is stored when the list cannot be serialized
    val json = try {
        MoshiHelper.moshiHelper.adapter(List::class.java).toJson(list)
    } catch (e: Exception) {
        ResourceUtils.logMessage("toJson: ", e.localizedMessage, "MoshiHelper")
        ""
    }
    vm.channelRepository.saveSession(json)
}
