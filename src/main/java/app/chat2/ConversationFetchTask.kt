/*
 * Runs UpdateFlagsCallable inside a database transaction on the conversation DAO, with
 * includeSelf, the stored user uid as text, and query.
 */
package app.chat2

import app.cache.UpdateFlagsCallable
import app.db.FileManager
import app.prefs.SharedPrefsStore

suspend fun conversationFetchTask(viewModel: ChatViewModel, query: String, includeSelf: Boolean) {
    val dao = viewModel.conversationDao
    val s = SharedPrefsStore.getUserUid().toString()
    FileManager.runInTransaction(dao.database, UpdateFlagsCallable(dao, includeSelf, s, query))
}
