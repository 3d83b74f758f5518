/*
 * Builds the one navigation action of the requested-subscription screen: it opens the subscription
 * setting with value and fromSettingIcon in its argument Bundle.
 */
package com.drasavio.android.ui.creatorMode.subscription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasavio.android.R

/** The requested-subscription screen's navigation actions, in the Safe Args form. */
class LiveSubscriptionRequestedFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * This uses the same action id and argument keys as actionOpenSubscriptionSetting on the
         * summary screen.
         */
        fun actionOpenSubscriptionSetting(value: Int, fromSettingIcon: Boolean): NavDirections =
            Action(R.id.action_open_subscription_setting, Bundle().apply {
                putInt("value", value)
                putBoolean("fromSettingIcon", fromSettingIcon)
            })
    }
}
