package app.remote.calls

import app.prefs.SharedPrefsStore

/**
 * Background job that runs the space DAO operation for one space and the
 * current user.
 */
class SpaceFetchJob(
    private val repository: SpaceRepository,
    private val spaceId: String,
    private val forceRefresh: Boolean,
    completion: Any? = null) {
    suspend fun run() {
        val dao = repository.database.spaceDao()
        val userId = SharedPrefsStore.getUserUid()

        // Both branches differ only in the first flag passed to fetchSpace.
        if (forceRefresh) {
            dao.fetchSpace(true, userId, spaceId)
        } else {
            dao.fetchSpace(false, userId, spaceId)
        }
    }
}
