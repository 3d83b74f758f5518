/*
 * Creates the user's channel. If an image is pending, it uploads the image into the body first. It
 * then stores the birthday, posts the body and hands the answer to SaveChannelCoroutine. After
 * that it updates the date of birth and space, clears the onboarding keys and calls onDone.
 * Failures of the birthday follow-up are only printed, while failures of the upload or the create
 * call escape before onDone is reached. ChannelSetupCoroutine wraps the function as a block that
 * takes the scope.
 */
package login

import app.campaign.DeferredAction
import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository
import com.google.android.gms.internal.firebase_auth_api.CodeMessageFormatter
import com.drasavio.android.data.remote.body.CreateMyChannelBody
import kotlinx.coroutines.CoroutineScope

suspend fun ChannelSetupViewModel.channelSetupCoroutine(body: CreateMyChannelBody, onDone: DeferredAction, imagePath: String, scope: CoroutineScope) {

    // Runs only when pendingImagePath is non-null; otherwise body.images stays as the caller set
    // it.
    pendingImagePath?.let { path ->
        body.images = uploadChannelImage(
            imagePath,
            path
        )
    }

    SharedPrefsStore.instance.put("KEY_USER_BIRTHDAY", userBirthday)
    val response = remoteSource.createChannel(body)
    response.suspendResult { SaveChannelCoroutine(this, scope, it).saveChannel() }

    try {
        SharedPrefsStore.instance.put("KEY_USER_BIRTHDAY", userBirthday)
        (channelRepository as PushTokenRepository).updateDob(userBirthday ?: "")
        try {
            profileRepository.refreshSpace(userBirthday ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }


    } catch (e: Exception) {
        e.printStackTrace()
    }

    // onboarding flag stored under a key built from the user's uid
    SharedPrefsStore.instance.put(
        CodeMessageFormatter.format(SharedPrefsStore.instance.getUserUid(), "KEY_ONBOARDING"),
        false
    )

    SharedPrefsStore.instance.put(
        "KEY_ONBOARDING",""
    )

    onDone()

}

/** channelSetupCoroutine as the block that OnboardingClickListener launches. */
class ChannelSetupCoroutine(private val viewModel: ChannelSetupViewModel, private val body: CreateMyChannelBody, private val onDone: DeferredAction, private val imagePath: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.channelSetupCoroutine(body, onDone, imagePath, scope)
}
