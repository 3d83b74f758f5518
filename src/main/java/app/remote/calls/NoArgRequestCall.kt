package app.remote.calls

/**
 * Takes no inbox ids; marks every inbox item read in one request.
 */
suspend fun InviteTask.noArgRequestCall() = api.markAllInboxRead()

/** The call as an object, in the argument order its callers use. */
class NoArgRequestCall(private val repository: InviteTask, completion: Any? = null) {
    suspend operator fun invoke() = repository.noArgRequestCall()
}
