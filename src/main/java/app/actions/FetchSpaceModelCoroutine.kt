/*
 * Produces a SpaceModel for a slug along one of two paths. Logged-in users get it from the chat
 * repository on the IO dispatcher. Everyone else gets channel information from the event
 * repository, which is then parsed into a SpaceModel. Both paths call onSuccess, possibly with
 * null.
 */
package app.actions

import app.remote.calls.SpaceRepository
import app.remote.calls.LoadSpaceModelLambda
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.calls.fetchChannelInform

suspend fun fetchSpaceModelCoroutine(
    viewModel: MainViewModel,
    slug: String,
    onSuccess: Function1<SpaceModel?, Unit>,
) {
  if (viewModel.isLoggedIn()) {
    val chatRepo: SpaceRepository = viewModel.chatRepository
    val localModel: SpaceModel? = (withContext(Dispatchers.IO,
        LoadSpaceModelLambda(chatRepo, slug, true, null)) as SpaceModel?)
    onSuccess.invoke(localModel)
  } else {
    val response: BaseResponse<*> = viewModel.eventRepository.fetchChannelInform(slug)
    var model: SpaceModel? = null
    val informModel: ChannelInformModel? = (response.data as ChannelInformModel?)
    if (informModel != null) {
      model = informModel.parseSpaceModel()
    }
    onSuccess.invoke(model)
  }
}
