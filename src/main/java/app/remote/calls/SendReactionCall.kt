/*
 * Wraps reaction and flag in a ReactMessageBody and sends it for roomId through
 * owner.api.reactToMessage.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.ReactMessageBody

internal class SendReactionCall(private val owner: ChatRepository, private val roomId: kotlin.String, private val reaction: kotlin.String, private val flag: kotlin.Boolean, completion: Any? = null) {
    suspend operator fun invoke(): kotlin.Any? = owner.api.reactToMessage(roomId, ReactMessageBody(reaction, flag))
}
