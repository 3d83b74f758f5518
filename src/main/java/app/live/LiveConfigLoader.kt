/*
 * Resets the view model and reads the playback method from the default live config. It then starts
 * the cover upload without waiting for it.
 */
package app.live

import androidx.lifecycle.viewModelScope
import app.remote.calls.FetchDefaultLambda
import com.drasavio.android.model.LiveConfigModel
import kotlinx.coroutines.launch

suspend fun liveConfigLoader(viewModel: LiveViewModel, creatorId: String, event: Boolean) {
    viewModel.resetState()
    // If the returned data is null, playbackMethod becomes null.
    viewModel.playbackMethod = (viewModel.accountRepository.execute(FetchDefaultLambda(viewModel.accountRepository)).data as LiveConfigModel?)?.playbackMethod
    // liveBody is read here, before the launch, so the upload gets the body present at this point.
    val liveBody = viewModel.liveBody
    viewModel.viewModelScope.launch { viewModel.uploadLiveCover(creatorId, liveBody, event) }
}
