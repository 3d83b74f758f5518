package app.remote.calls

/**
 * Loads donation metadata; takes no arguments beyond the repository.
 */
internal suspend fun fetchDonationMetadata(repository: OrderTask) =
    repository.api.getDonationMetadata()
