/*
 * Returns true only for a non-null game whose status is "ended" while active is set.
 */
package app.live

import com.drasavio.socket.model.GameInfo

class EndedStatusCheck {
    fun checkEnded(info: GameInfo?, active: Boolean): Boolean {
        return info?.status == "ended" && active
    }
}
