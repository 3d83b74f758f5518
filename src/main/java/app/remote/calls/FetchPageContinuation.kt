/*
 * Calls the owner API's getSubscriptionBenefits for the stored page, passing a fixed 15 as the
 * second argument.
 */
package app.remote.calls

class FetchPageContinuation(private val owner: EventApi, private val pageNumber: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val d = owner.api
        return d.getSubscriptionBenefits(pageNumber, 15)
    }
}
