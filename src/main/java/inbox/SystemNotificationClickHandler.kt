package inbox

import android.net.Uri
import android.view.View
import com.drasavio.android.model.InBoxModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.subscription.CreatorSubscriptionDialogFragment
import app.subscription.MembershipTabsFragment
import app.notifications.SettingsNotificationFragment
import androidx.core.os.bundleOf
import app.model2.DateRangeUtils
import app.util.tagName

/** The code shown in the banner when the invitation request gives no message. */
private const val EXTERNAL_DEFAULT_ERROR_CODE = -1

/**
 * Handles click events of the system notification list.
 *
 * Three click modes are dispatched through [kind]:
 * - **Notification item** — full notification row tap, triggers a routing action
 * - **Item action** — toggle read state or delete
 * - **Popup option** — mark-all-as-read or opening another dialog from the overflow menu
 *
 * [fragment] provides access to the parent [SystemNotificationDialogFragment]
 * for ViewModel access and fragment navigation.
 */
internal class SystemNotificationClickHandler(
    private val fragment: SystemNotificationDialogFragment,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /** Dispatches unchecked click data to the correct handler based on [kind]. */
    override fun invoke(first: Any?, second: Any?) {
        // The casts are unchecked; a caller passing arguments that do not match kind throws
        // ClassCastException.
        when (kind) {
            0 -> handleNotification(first as View, second as InBoxModel)
            1 -> handleRead(first as InBoxModel, second as MarkAction)
            else -> handlePopup(first as PopupOptionModel)
        }
    }

    /**
     * Routes the user after tapping a notification item.
     *
     * | `payload.type` | Action |
     * |----------------|--------|
     * | `tvs_transaction` | View TVS transaction details |
     * | `transaction` | View transaction details |
     * | `mcn_invitation` | Mark as read and handle the channel invitation |
     * | `channel_subs` | Open DetailChannelV2 screen |
     * | `creator_active_subs` | Launch CreatorSubscriptionDialog |
     * | `new_subscriber` | Launch MembershipTabs |
     * | `subscription_badge` | Launch CreatorSubscriptionDialog |
     * | `new_subscription` | Open DetailChannelV2 screen |
     * | `common` | Open the clickable URL through [MainActivity]; close on `vip` links |
     * | _else_ | Mark as read only |
     */
    private fun handleNotification(view: View, model: InBoxModel) {
        when (model.content.payload.type) {
            "tvs_transaction" -> {
                fragment.getViewModel().viewTVSTransactionDetails(
                    model,
                    model.content.payload.transactionId,
                    onComplete = StarToggleAction(fragment, 1),
                )
            }

            "transaction" -> {
                fragment.getViewModel().viewTransactionDetails(
                    model,
                    model.content.payload.transactionId,
                    onComplete = StarToggleAction(fragment, 2),
                )
            }

            "mcn_invitation" -> {
                // The item is marked read locally before the invitation request, so it shows as
                // read even if accepting fails.
                fragment.getViewModel().markItemReadAndNotify(model.id)

                fragment.getViewModel().acceptChannelInvitation(
                    model,
                    onError = {
                        fragment.showErrorBanner(
                            it
                                ?: EXTERNAL_DEFAULT_ERROR_CODE.toString()
                        )
                    },
                    onComplete = {
                        fragment.showErrorBanner(
                            it
                                ?: EXTERNAL_DEFAULT_ERROR_CODE.toString()
                        )
                    },
                )
            }

            "channel_subs" -> {
                // The dialog is dismissed before starting the channel screen, unlike the
                // new_subscription branch, which leaves it open.
                fragment.dismissAllowingStateLoss()
                fragment.getViewModel().markItemReadAndNotify(model.id)

                DateRangeUtils.channelDetailIntent(
                    fragment.requireActivity(),
                    model.content.payload.channelSlug,
                ).also { intent ->
                    fragment.startActivity(intent)
                }
            }

            "creator_active_subs" -> {
                fragment.getViewModel().markItemReadAndNotify(model.id)

                // Route to the creator subscription dialog.
                CreatorSubscriptionDialogFragment().apply {
                    // The destination is passed as a raw resource id number; it must match an id
                    // the dialog understands.
                    arguments = bundleOf(
                        "KEY_DESTINATION" to 2131364071,
                    )
                }.also {
                    it.showDialog(fragment.childFragmentManager)
                }
            }

            "new_subscriber" -> {
                fragment.getViewModel().markItemReadAndNotify(model.id)

                // Route to the membership tabs dialog.
                MembershipTabsFragment().also { dialog ->
                    dialog.show(
                        fragment.childFragmentManager,
                        MembershipTabsFragment::class.tagName(),
                    )
                }
            }

            "subscription_badge" -> {
                fragment.getViewModel().markItemReadAndNotify(model.id)

                // Route to the creator subscription dialog.
                CreatorSubscriptionDialogFragment().apply {
                    arguments = bundleOf(
                        "KEY_DESTINATION" to 2131364071,
                    )
                }.also {
                    it.showDialog(fragment.childFragmentManager)
                }
            }

            "new_subscription" -> {
                fragment.getViewModel().markItemReadAndNotify(model.id)

                // Open the channel detail screen.
                DateRangeUtils.channelDetailIntent(
                    fragment.requireActivity(),
                    model.content.payload.channelSlug,
                ).also { intent ->
                    fragment.startActivity(intent)
                }
            }

            "common" -> {
                fragment.getViewModel().markInboxItemRead(
                    model.id,
                    errorUpdate = {
                        fragment.handleDismissOrLoadMore(
                            InboxDismissAction.ERROR_AND_RELOAD_LIST,
                        )
                    },
                )

                // Routing is attempted only for a non-empty URL, and any failure while routing is
                // swallowed.
                if (model.content.payload.clickableUrl?.isNotEmpty() == true) {
                    try {
                        (fragment.activity as? MainActivity)?.let { MainActivity.routeUri(it,
                            Uri.parse(model.content.payload.clickableUrl),
                            true,
                        ) }
                    } catch (_: Exception) {
                    }
                }

                // A null or one-segment URL makes get(1) throw, which is caught and logged, so the
                // dialog simply stays open.
                try {
                    val uri = Uri.parse(model.content.payload.clickableUrl)
                    // Only the second path segment is checked; for example, a path of /x/vip/y
                    // closes the dialog.
                    if (uri?.pathSegments?.get(1) == "vip") {
                        fragment.dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                fragment.getViewModel().markItemReadAndNotify(model.id)
            }
        }
    }

    /**
     * Applies an action triggered from the item's action menu.
     *
     * - **MARK_AS_READ** — toggles the read state of an already read item,
     *   otherwise marks the item as read.
     * - **DELETE** — sends a delete request to the API.
     */
    private fun handleRead(model: InBoxModel, action: MarkAction) {
        when (action) {
            MarkAction.UNREAD -> {
                // A read item is toggled back, so this action works as unread/read switching
                // rather than only marking.
                if (model.read) {
                    // Toggle the read state of an already read item.
                    fragment.getViewModel().toggleItemReadStatus(model.id)
                } else {
                    fragment.getViewModel().markItemReadAndNotify(model.id)
                }
            }

            MarkAction.DELETE -> fragment.getViewModel().removeInboxItem(model.id)
        }
    }

    /**
     * Handles the popup menu item selection: mark-all-as-read (id 1),
     * the notification list dialog (id 2) or the notification settings (id 3).
     */
    private fun handlePopup(model: PopupOptionModel) {
        // Unknown option ids are ignored.
        when (model.id) {
            1 -> fragment.getViewModel().markAllNotificationsLocallyRead {}
            2 -> NotificationListFragment().showDialog(fragment.childFragmentManager)
            3 -> SettingsNotificationFragment().showDialog(fragment.childFragmentManager)
            else -> {}
        }
    }
}
