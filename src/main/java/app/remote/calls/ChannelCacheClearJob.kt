package app.remote.calls

import a.withTransaction

class ChannelCacheClearJob(
    private val repository: PurchaseManager,
    private val channelId: String
) {
    suspend operator fun invoke() {
        // Running the clear inside a transaction keeps a failed clear from leaving part of the
        // cache removed.
        repository.channelDao.database.withTransaction { repository.channelDao.clearCache(channelId) }
    }
}
