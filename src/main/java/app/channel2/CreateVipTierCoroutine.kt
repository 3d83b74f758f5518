/*
 * Creates a default tier with a name, a description and two price entries through the upload
 * repository. Then, only when the stored KEY_DEFAULT_WHEN_ACTIVE flag is true, it sets the
 * channel's messaging to subscriber and hands the returned channel to saveChannelSpace.
 * Cancellation is rethrown, but any other exception is printed and swallowed, so callers get no
 * failure signal.
 */
package app.channel2

import app.core2.withRepository
import app.prefs.SharedPrefsStore
import app.remote.calls.createTierCall
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateTierBody
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.MessagingSettingModel
import com.drasavio.android.model.TierPriceModel
import kotlinx.coroutines.CancellationException

suspend fun SpaceEditViewModel.createVipTier() {


    try {
        val callback = vipTierCallback()
        val params = CreateTierBody().apply {
            name = "VIP"
            description = "Welcome aboard! Get in on the fun with my exclusive perks!"
            prices = arrayListOf<TierPriceModel>().apply {

                add(TierPriceModel(null, "1", "USD"))
                add(TierPriceModel(null, 100.toString(), "TVS"))

            }
        }

        // If uploadRepository is null, the force-unwrap throws, the generic handler below catches
        // it, and no later step runs.
        withRepository(uploadRepository!!) {
            createTierCall(uploadRepository!!, params)
        }

        val checked = SharedPrefsStore.prefs.getBoolean("KEY_DEFAULT_WHEN_ACTIVE", false)
        // When the flag is false or has never been stored, the function ends once the tier exists
        // and leaves messaging untouched.
        if (!checked) {
            return
        }
        val messaging = MessagingSettingModel("subscriber")
        val body = UpdateMyChannelBody(
            slug = SharedPrefsStore.channelSlug,
            messagingSettings = messaging
        )

        val result = spaceRepository.updateChannel(body)
        (result as BaseResponse<ChannelInformModel>).suspendResult(callback)
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so without this branch the handler below
        // would swallow cancellation.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/** Stores the channel that the messaging update returns, as [setMessaging] does. */
private fun SpaceEditViewModel.vipTierCallback(): suspend (ChannelInformModel?) -> Unit = { saveChannelSpace({}, it) }
