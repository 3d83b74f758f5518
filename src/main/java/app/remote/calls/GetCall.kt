package app.remote.calls

/**
 * Takes no input; returns the inbox types response as given.
 */
suspend fun InviteTask.getCall(): Any? {
    return api.getInboxTypes()
}

/** The call as an object, in the argument order its callers use. */
class GetCall(private val repository: InviteTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.getCall()
}
