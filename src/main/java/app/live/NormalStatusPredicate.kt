package app.live

import app.space.MemberLevel

class NormalStatusPredicate {

    /**
     * True only when enabled and the level's enum name is exactly NORMAL.
     */
    suspend operator fun invoke(enabled: Boolean, status: MemberLevel): Boolean {
        return enabled && status.name == "NORMAL"
    }
}
