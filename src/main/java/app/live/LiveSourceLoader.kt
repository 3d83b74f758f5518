package app.live

import com.drasavio.android.data.remote.body.CreateLiveBody
import app.remote.calls.createLive
import app.remote.calls.fetchConfig

suspend fun liveSourceLoader(viewModel: LiveViewModel, body: CreateLiveBody) {
    // The source is marked as "encoder" before the body is sent, so the created live carries it.
    body.setLiveSource("encoder")
    val eventModel = createLive(viewModel.accountRepository, body).data
    app.prefs.SharedPrefsStore.getInstance().addGetStartedStep(3)
    viewModel.event = eventModel
    val code = eventModel?.code
    // A missing event code is sent as an empty string rather than skipping the config fetch.
    val configModel = fetchConfig(viewModel.accountRepository, code.orEmpty()).data
    viewModel.playbackState.emit(configModel)
}
