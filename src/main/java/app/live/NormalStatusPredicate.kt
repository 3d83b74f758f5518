package app.live

import app.space.MemberLevel

class NormalStatusPredicate() : suspend (Any?, Any?) -> Any? {

    /** The compiled-lambda form (arity, kind, completion) that app.event3.SpaceViewModel combines its flows with. */
    constructor(arity: Int, kind: Int, completion: Any?) : this()

    /**
     * True only when enabled and the level's enum name is exactly NORMAL.
     */
    suspend operator fun invoke(enabled: Boolean, status: MemberLevel): Boolean {
        return enabled && status.name == "NORMAL"
    }

    override suspend fun invoke(enabled: Any?, status: Any?): Any? = invoke(enabled as Boolean, status as MemberLevel)
}
