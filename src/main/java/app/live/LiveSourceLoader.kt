/*
 * Creates an encoder-sourced live and records get-started step 3. It stores the returned event,
 * then fetches that event's config and emits it as the playback state.
 */
package app.live

import com.drasavio.android.data.remote.body.CreateLiveBody
import app.remote.calls.createLive
import app.remote.calls.fetchConfig
import app.remote.calls.bodyOrThrow

suspend fun liveSourceLoader(viewModel: LiveViewModel, body: CreateLiveBody) {
    // This changes the caller's body object, not a copy.
    body.liveSource = "encoder"
    val eventModel = viewModel.accountRepository.createLive(body).data
    app.prefs.SharedPrefsStore.getInstance().addGetStartedStep(3)
    viewModel.event = eventModel
    val code = eventModel?.code
    // When no event or code came back, the config is fetched with an empty string.
    val configModel = viewModel.accountRepository.fetchConfig(code.orEmpty()).bodyOrThrow().data
    viewModel.playbackState.emit(configModel)
}
