package app.remote.calls

import app.prefs.SharedPrefsStore

/**
 * Background job that runs the channel reload DAO operation for the
 * current user.
 */
class ChannelReloadJob(
    private val repository: SpaceRepository,
) {
    suspend fun run() {
        // The user id is read at run time, so it reflects whoever is signed in when the job runs.
        repository.database.spaceDao().reloadChannels(
            SharedPrefsStore.getUserUid(),
        )
    }
}
