package app.remote.calls

/**
 * Loads donation metadata; takes no arguments beyond the repository.
 */
internal suspend fun fetchDonationMetadata(repository: OrderTask) =
    repository.api.getDonationMetadata()

/** The call as an object, in the argument order its callers use. */
class FetchCurrentUserCoroutine(private val repository: OrderTask, completion: Any? = null) {
    suspend operator fun invoke() = fetchDonationMetadata(repository)
}
