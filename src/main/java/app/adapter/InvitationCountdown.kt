package app.adapter

import app.ui.helpers.toLongOrZero
import kotlinx.coroutines.delay

class InvitationCountdown(private val owner: MeetingViewModel) {

    suspend fun run() {
        // Waits one second before the first check, then rechecks every second.
        delay(1_000)
        while (true) {
            val invitedAt = toLongOrZero(owner.invitation?.invitedAt)
            // A missing or unparsable invitedAt counts as zero, so elapsed time is huge and the
            // invitation is treated as expired on the first check.
            val ringingSeconds = (System.currentTimeMillis() - invitedAt) / 1_000

            if (ringingSeconds < owner.expireTime) {
                // Publish how many seconds are left before the invitation times out
                val remaining = owner.expireTime - ((System.currentTimeMillis() - invitedAt) / 1_000).toInt()
                owner.invitationDurationState.emit(remaining)
            } else {
                // Timed out: stop the countdown and close the invitation
                owner.job.cancel(null)
                owner.dismissed = true
                owner.emitEvent(1, null)
            }

            delay(1_000)
        }
    }
}
