package app.remote.calls

import app.remote.repository.AuthApiHolder

class UpdateDobCall(
    private val dob: String,
    private val profileRepository: AuthApiHolder
) {
    /**
     * Sends only the "dob" field, so other profile fields are left out of the request.
     */
    suspend operator fun invoke() =
        profileRepository.api.updateUserInfo(HashMap<String, Any>().apply { put("dob", dob) })
}
