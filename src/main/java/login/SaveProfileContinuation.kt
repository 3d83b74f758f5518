package login

import com.drasavio.android.data.remote.body.ProfileBody
import kotlinx.coroutines.CoroutineScope

/** profileSubmit as the block that UpdateProfileContinuation and the avatar upload's SuccessHandler launch. */
class SaveProfileContinuation(private val viewModel: AuthViewModel, private val body: ProfileBody, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = profileSubmit(viewModel, body)
}
