package app.chat2

import com.drasavio.android.model.ChatItemMenuModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SubPackageNewModel
import analytics.AnalyticsTracker
import app.ui.helpers.AppUtils

/**
 * The kind of ChatMenuActionHandler2 that no code of the app constructs, moved out of it: the
 * subscription thanks dialog (13), over an analytics event (AnalyticsTracker.logEvent with a
 * category and prices) and a DmChatFragment.showInfoDialog that exist nowhere, so this file stays
 * out of the build. (Kind 3, the new-message row, is back in ChatMenuActionHandler2.)
 */
internal class ChatMenuActionHandler2LibraryKinds(
    private val owner: DmChatFragment,
    private val flags: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (flags) {
            13 -> {
                val model = value as SubPackageNewModel?
                val utmParams = "${model?.usdPrice} USD"
                // Logged before the dialog, so the event is recorded even if the dialog cannot
                // show.
                AnalyticsTracker.logEvent(
                    category = "membership",
                    starPrice = model?.starPrice ?: "",
                    usdPrice = utmParams,
                )
                val title = owner.getString(R.string.thank_you_for_subscription)
                val description = owner.getString(R.string.subscription_active)
                owner.showInfoDialog(
                    title = title,
                    description = description,
                    buttonText = owner.getString(R.string.button_continue),
                    iconId = R.drawable.ic_check,
                    featuredImageUrl = null,
                )
                // Set before reload so leaving the screen after the subscription notifies the
                // caller.
                owner.notifyOnExit = true
                owner.getViewModel().resetAndLoad()
            }

        }
    }
}
