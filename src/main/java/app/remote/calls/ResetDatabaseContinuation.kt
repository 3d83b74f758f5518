package app.remote.calls

import app.cache.ResetSpaceQuery
import app.db.BindingAdapters
import app.prefs.SharedPrefsStore

/**
 * Runs the reset inside one transaction, scoped to the current user's uid and this slug only.
 */
suspend fun resetDatabase(repo: SpaceRepository, slug: String) {
    val dao = repo.database.spaceDao()
    BindingAdapters.runInTransaction(
        dao.db,
        ResetSpaceQuery(
            dao = dao,
            uid = SharedPrefsStore.instance.getUserUid(),
            slug = slug
        )
    )
}
