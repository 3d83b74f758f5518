/*
 * Calls the owner API's getDailyRevenueList with the stored id and returns its result.
 */
package app.remote.calls

class  FetchItemContinuation(private val owner: ChannelTask, private val id: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.getDailyRevenueList(id)
    }
}
