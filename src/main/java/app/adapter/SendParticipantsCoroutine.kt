/*
 * Suspends to emit the given participants model, which may be null, into the view model's
 * itemsFlow.
 */
package app.adapter

import com.drasavio.socket.model.SocketMeetingParticipantsModel

internal class SendParticipantsCoroutine(private val outer: ParticipantsViewModel, private val participants: SocketMeetingParticipantsModel?) {
    suspend operator fun invoke() {
        outer.itemsFlow.emit(
            participants
        )
    }
}
