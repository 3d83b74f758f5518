package app.remote.calls

/** Creates a referred session for the two given ids. */
internal class UserRelationUpdater(private val repository: ChannelTask, private val userId: String, private val targetId: String) {
    /**
     * Argument order matters: userId first, targetId second.
     */
    suspend operator fun invoke() = repository.api.createReferredSession(userId, targetId)
}
