/*
 * Passes a CreateLiveBody to repository.api.createEvent and returns its Response unchanged.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateLiveBody
import retrofit2.Response

suspend fun createLive(repository: AccountTask, body: CreateLiveBody): Response<*> {
    return repository.api.createEvent(body)
}
