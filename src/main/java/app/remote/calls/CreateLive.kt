package app.remote.calls

import com.drasavio.android.data.remote.body.CreateLiveBody

/**
 * Passes the body straight to event creation and returns its response.
 */
suspend fun createLive(repository: AccountTask, body: CreateLiveBody): GeneralResponse<LiveEventResponse> {
    return repository.api.createEvent(body)
}
