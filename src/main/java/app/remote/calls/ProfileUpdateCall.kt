package app.remote.calls

import com.drasavio.android.data.remote.body.ProfileBody

/**
 * Sends the ProfileBody as built by the caller; no fields are checked here.
 */
suspend fun PushTokenRepository.profileUpdateCall(body: ProfileBody) = api.updateProfile(body)
