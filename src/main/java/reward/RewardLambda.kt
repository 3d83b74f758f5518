package reward

import com.drasavio.android.model.SpaceModel

/**
 * Combines app.event3.SpaceViewModel's space and followed state into its shareUrlState: true once
 * a space is loaded and followed.
 */
class RewardLambda() : suspend (Any?, Any?) -> Any? {

    /** The compiled-lambda form (arity, kind, completion) that app.event3.SpaceViewModel combines its flows with. */
    constructor(arity: Int, kind: Int, completion: Any?) : this()

    suspend operator fun invoke(space: SpaceModel?, followed: Boolean): Boolean = space != null && followed

    override suspend fun invoke(space: Any?, followed: Any?): Any? = invoke(space as SpaceModel?, followed as Boolean)
}
