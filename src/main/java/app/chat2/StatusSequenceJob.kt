/*
 * Emits the typing user and mention target, shows the unread badge for 2.5 seconds, then hides it.
 */
package app.chat2

import kotlinx.coroutines.delay

class StatusSequenceJob(
    private val vm: ChatViewModel,
    private val uid: Int,
    private val eid: Int,
) {
    suspend fun run() {
        vm.typingUserId.emit(uid)
        vm.mentionTarget.emit(eid)
        vm.unreadBadge.emit(true)
        delay(2500)
        vm.unreadBadge.emit(false)
    }
}
