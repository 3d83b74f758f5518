package app.remote.calls

import app.prefs.SharedPrefsStore

/**
 * Pinned is stored as 1 or 0, and the row is matched by the current user's uid plus slug, inside
 * one transaction.
 */
suspend fun updateSpace(repo: SpaceRepository, slug: String, pinned: Boolean) {
    val dao = repo.database.spaceDao()
    // UPDATE space_relationship_table SET pin = ? WHERE userId = ? AND spaceId = ?
    dao.database.runStatement(13, if (pinned) 1 else 0, SharedPrefsStore.instance.getUserUid(), slug)
}
