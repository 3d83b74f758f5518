package app.remote.calls

/**
 * Takes no input; returns whatever getDonationSettings yields, untyped as Any.
 */
suspend fun donationSettingsFetchCall(repository: OrderTask): Any {
    return repository.api.getDonationSettings()
}
