/*
 * Builds the NavDirections for the three actions of the live subscription summary screen. Each one
 * pairs an action id from R with a Bundle whose keys must match the argument names that the
 * destination reads.
 */
package com.drasavio.android.ui.creatorMode.subscription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasavio.android.R

/** The live subscription summary screen's navigation actions, in the Safe Args form. */
class LiveSubscriptionInformFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionShowSubscriberList(isSubscribing: Boolean): NavDirections =
            Action(R.id.action_show_subscriber_list, Bundle().apply { putBoolean("isSubscribing", isSubscribing) })

        /**
         * Both arguments go into one Bundle, under keys spelled exactly as the destination expects
         * them.
         */
        fun actionOpenSubscriptionSetting(value: Int, fromSettingIcon: Boolean): NavDirections =
            Action(R.id.action_open_subscription_setting, Bundle().apply {
                putInt("value", value)
                putBoolean("fromSettingIcon", fromSettingIcon)
            })

        /**
         * Only value is sent here; fromSettingIcon belongs to the setting action alone.
         */
        fun actionOpenSubscriptionRequested(value: Int): NavDirections =
            Action(R.id.action_open_subscription_requested, Bundle().apply { putInt("value", value) })
    }
}
