package app.remote.calls

/** The event with the given code (the request of AccountTask.login). */
class FetchItemLambda(private val repository: AccountTask, private val eventCode: String, completion: Any? = null) {
    suspend operator fun invoke() = repository.api.getPublicEvent(eventCode)
}
