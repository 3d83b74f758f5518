/*
 * Sends the stored id and live body to updateEvent through the AccountTask api.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateLiveBody

class CreateLiveCall(private val liveRepository: AccountTask, private val id: String, private val body: CreateLiveBody) {
  suspend operator fun invoke() = liveRepository.api.updateEvent(id, body)
}
