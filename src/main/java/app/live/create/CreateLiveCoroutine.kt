package app.live.create

import com.drasavio.android.data.remote.body.CreateLiveBody
import app.remote.calls.createEvent

/** Creates the live event and passes its code, or an empty string, to the callback. */
suspend fun LiveSettingsViewModel.createLive(body: CreateLiveBody, callback: ((String) -> Unit)?) {
    val code = eventRepository.createEvent(body)
    // A missing response code gives the callback an empty string, so callers must treat empty as
    // failure.
    callback?.invoke(code.data?.code.orEmpty())
}
