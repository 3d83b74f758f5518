package app.remote.calls

/**
 * Fetches the daily revenue reports up to the given date.
 */
class ReportListCall(private val repository: ChannelTask, private val toDate: Long, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getDailyRevenueList(toDate)
}
