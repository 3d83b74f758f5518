/*
 * A chat event wrapping an optional message change; equality and hashing depend only on that
 * change.
 */
package app.chat2

import com.drasavio.android.model.ChatMessageChangeModel

class DeleteMessageChange(val change: ChatMessageChangeModel?) : ChatEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteMessageChange) return false
        if (change != other.change) return false
        return true
    }

    /**
     * A null change hashes to 0.
     */
    override fun hashCode(): Int = change?.hashCode() ?: 0

    override fun toString(): String = "DeleteMessage(chatMessageChangeModel=$change)"
}
