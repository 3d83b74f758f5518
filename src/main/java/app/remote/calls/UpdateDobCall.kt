/*
 * Each invoke sends updateUserInfo a map holding only the dob entry.
 */
package app.remote.calls


class UpdateDobCall(
    private val dob: String,
    private val profileRepository: PushTokenRepository
) {
    suspend operator fun invoke() =
        profileRepository.api.updateUserInfo(HashMap<String, String>().apply { put("dob", dob) })
}
