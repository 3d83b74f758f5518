package app.remote.calls

import app.cache.UpdateSpaceQuery
import app.db.BindingAdapters
import app.prefs.SharedPrefsStore

/**
 * Pinned is stored as 1 or 0, and the row is matched by the current user's uid plus slug, inside
 * one transaction.
 */
suspend fun updateSpace(repo: SpaceRepository, slug: String, pinned: Boolean) {
    val dao = repo.database.spaceDao()
    BindingAdapters.runInTransaction(
        dao.db,
        UpdateSpaceQuery(
            dao = dao,
            pinnedValue = if (pinned) 1 else 0,
            uid = SharedPrefsStore.instance.getUserUid(),
            slug = slug
        )
    )
}
