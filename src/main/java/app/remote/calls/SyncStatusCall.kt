/*
 * Runs a dao callable on the status database, passing the flag as 1 or 0 together with the stored
 * user and channel ids.
 */
package app.remote.calls

import adapters.BindingAdapters
import app.cache.DaoCallable
import app.prefs.SharedPrefsStore

suspend fun SpaceRepository.syncStatusCall(status: Boolean) {
    val dao = database.statusDao()
    val prefs = SharedPrefsStore
    val uid = prefs.getUserId()
    val channel = prefs.getChannelId()
    BindingAdapters.execute(dao.db, DaoCallable(dao, if (status) 1 else 0, uid, channel, 1))
}
