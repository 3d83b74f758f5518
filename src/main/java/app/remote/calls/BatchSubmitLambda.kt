package app.remote.calls

/** `updateInboxSettings(ids)` service lambda. */
class BatchSubmitLambda(private val service: InviteTask, private val ids: ArrayList<String>) {
    /**
     * The whole id list goes in one request; an empty list is still sent.
     */
    suspend operator fun invoke(): Any? = service.api.updateInboxSettings(ids)
}
