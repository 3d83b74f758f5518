package app.remote.calls

/**
 * Calls the API for the "android" platform.
 */
class AndroidConfigFetchContinuation(private val repository: ChannelTask, completion: Any? = null) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // The platform value is fixed; this call never varies by input.
        return repository.api.getPremiumPackages(("android"))
    }
}
