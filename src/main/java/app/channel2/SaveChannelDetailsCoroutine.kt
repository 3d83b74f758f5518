package app.channel2

import app.remote.calls.PushTokenRepository
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.launch

suspend fun saveChannelDetailsCoroutine(viewModel: SpaceEditViewModel, plainBody: String, topic: String, videoTitle: String, forKey: List<String>, firstTab: SpaceModel?, isProfanityFilter: Boolean, onSave: () -> Unit, onShow: (String?) -> Unit) {
    // Exactly one of the two descriptions is non-null: with no HTML form (no links, no tags) the
    // plain videoTitle is sent and the HTML description is left null.
    (viewModel.profileRepository as PushTokenRepository).processHtmlContent(videoTitle, viewModel.savedSteps, viewModel.createViewModelScope()).also { uploaded ->
        // Keep the plain text only when no HTML form came back
        val fallbackPath = if (uploaded.isNullOrEmpty()) videoTitle else null
        val uploadedPath = if (uploaded.isNullOrEmpty()) null else uploaded
        UpdateMyChannelBody(plainBody, topic, fallbackPath, uploadedPath, forKey, firstTab?.images, null, isProfanityFilter).also {
            // If any media path is set, saving happens inside ServerFetcher on a new scope with
            // its own error callback. Otherwise the body is saved directly.
            if (viewModel.profilePicPath != null || viewModel.coverPhotoPath != null || viewModel.avatarVideoPath != null) {
                val streamPath = viewModel.profilePicPath
                val range = viewModel.coverPhotoPath
                val model = viewModel.avatarVideoPath
                viewModel.createViewModelScope(onError = ViewModelCallback(viewModel, 0))
                    .launch(block = ServerFetcher(viewModel, streamPath, model, range, it, onSave, onShow, null))
            } else {
                viewModel.saveChannel(it, onSave, onShow)
            }
        }
    }
}
