/*
 * Adds the response's first result, or null when there is none, as a sub-member under the current
 * space id, which falls back to empty.
 */
package app.live

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.SubMemberNewModel

suspend fun loadSubMember(viewModel: LiveRoomViewModel, response: BaseListDataResponse<*>?) {
    val subMemberNewModel = response?.results?.firstOrNull() as SubMemberNewModel?
    val spaceId = viewModel.spaceState.value?.id ?: ""
    viewModel.spaceRepository.addSubMember(subMemberNewModel, spaceId)
}
