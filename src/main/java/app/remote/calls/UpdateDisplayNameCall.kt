package app.remote.calls

import app.remote.repository.AuthApiHolder

class UpdateDisplayNameCall(
    private val displayName: String,
    private val profileRepository: AuthApiHolder
) {
    /**
     * Sends only "display_name" and calls the validate endpoint, not an update endpoint.
     */
    suspend operator fun invoke() =
        profileRepository.api.validateDisplayName(HashMap<String, Any>().apply { put("display_name", displayName) })
}
