/*
 * Each invoke sends validateDisplayName a map holding only display_name and returns its result.
 */
package app.remote.calls


class UpdateDisplayNameCall(
    private val displayName: String,
    private val profileRepository: PushTokenRepository
) {
    suspend operator fun invoke() =
        profileRepository.api.validateDisplayName(HashMap<String, String>().apply { put("display_name", displayName) })
}
