/*
 * Calls the owner API's getDailyGiftStatus with the stored name and returns its result.
 */
package app.remote.calls

class  FetchByNameContinuation(private val owner: ChannelSyncTask, private val name: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.getDailyGiftStatus(name)
    }
}
