package app.remote.calls

/**
 * Takes no input; returns whatever getDonationSettings yields, untyped as Any.
 */
suspend fun donationSettingsFetchCall(repository: OrderTask): Any {
    return repository.api.getDonationSettings()
}

/** The call as an object, in the argument order its callers use. */
class DonationSettingsFetchCall(private val repository: OrderTask, completion: Any? = null) {
    suspend operator fun invoke() = donationSettingsFetchCall(repository)
}
