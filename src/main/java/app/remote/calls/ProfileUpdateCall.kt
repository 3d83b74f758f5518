package app.remote.calls

import com.drasavio.android.data.remote.body.ProfileBody

/**
 * Sends the ProfileBody as built by the caller; no fields are checked here.
 */
suspend fun PushTokenRepository.profileUpdateCall(body: ProfileBody) = api.updateProfile(body)

/** The call as an object, in the argument order its callers use. */
class ProfileUpdateCall(private val repository: PushTokenRepository, private val body: ProfileBody, completion: Any? = null) {
    suspend operator fun invoke() = repository.profileUpdateCall(body)
    suspend fun call() = invoke()
}
