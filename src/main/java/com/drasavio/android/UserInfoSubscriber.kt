/*
 * Sends the current user's details to analytics each time a user value arrives. When the Rudder
 * flag is on, it gets a Rudder client for the configured data plane URL. For a non-null user, it
 * identifies them with contact traits and adds them to one group per mcn entry. Firebase Analytics
 * is updated in every case, even with a null user or with the flag off.
 */
package com.drasavio.android

import com.drasavio.android.ui.MainActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderTraits
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.UserInfoModel

class UserInfoSubscriber(
    private val rudderEnabled: Boolean,
    private val activity: MainActivity,
    private val rudderLink: String
) : (UserInfoModel?) -> Unit {
    override fun invoke(userInfo: UserInfoModel?) {
        if (rudderEnabled) {
            RudderClient.getInstance(
                activity.application as MainApplication,
                "YOUR_RUDDERSTACK_WRITE_KEY",
                RudderConfig.Builder()
                    .withDataPlaneUrl(rudderLink)
                    .build()
            )?.takeIf { userInfo != null }?.let { rudder ->
                val userId = userInfo?.id.toString()

                rudder.identify(userId, RudderTraits().apply {
                    put("email", userInfo?.email)
                    put("display_name", userInfo?.displayName)
                    put("phone_number", userInfo?.phoneNumber)
                    put("gender", userInfo?.gender)
                    // The identified user is always marked as not anonymous; nothing is identified
                    // when userInfo is null.
                    put("anonymous", false)
                }, RudderOption())

                // Each mcn entry becomes its own group, keyed by its identifier and named by its
                // name.
                userInfo?.mcn?.forEach { mcn ->
                    val groupId = mcn.identifier
                    rudder.group(groupId, RudderTraits().apply {
                        put("name", mcn.name)
                    })
                }
            }
        }
        Firebase.analytics.run {
            // A null user passes null as the user id.
            setUserId(userInfo?.id?.toString())
            // Both properties are set once per entry, so with several entries the last entry's
            // values remain.
            userInfo?.mcn?.forEach { mcn ->
                setUserProperty("business_id", mcn.identifier)
                setUserProperty("business_name", mcn.name)
            }
            // A null user or flag gives the text "null", since (null).toString() is "null".
            setUserProperty("is_streamer", (userInfo?.isStreamer).toString())
            setUserProperty("is_anonymous_user", "false")
        }
    }
}
