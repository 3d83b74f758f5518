/*
 * Handles clicks on the live-detail creator screen, choosing the action from the integer code
 * given at construction. Code 0 leaves the activity. Codes 1 and 5 ask the fragment's view model
 * to load data, with callbacks tied to the fragment. Code 3 copies the clicked view's tag to the
 * clipboard. Codes 2, 4 and 6, and any other value, open a dialog or sheet on the fragment's child
 * fragment manager. Event data for sharing and the bill and detail sheets comes from the current
 * value of the view model's costFlow.
 */
package app.channel3

import android.os.Bundle
import android.view.View
import app.callbacks.FragmentCallbacks
import app.live.flow
import app.event.bill.EventBillFragment
import app.event2.EventDetailFragment
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import app.ui.helpers.AppUtils
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment

class LiveDetailCreatorClickListener(
    val fragment: LiveDetailCreatorFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // onBackPressed runs first so the activity's back handling happens, and finish then
            // closes the activity regardless.
            0 -> fragment.requireActivity().run {
                onBackPressed()
                finish()
            }

            1 -> fragment.getViewModel().loadEventDetails(LiveDetailCreatorCallbacks(fragment, 1))

            2 -> ChannelInformFragment().show(
                fragment.childFragmentManager,
                "InfoMaintenanceDialogFragment"
            )


            // Nothing is copied while the fragment has no context. A view with no tag copies the
            // text "null", because toString on a null tag returns that string.
            3 -> fragment.context?.let { c ->
                AppUtils.copyToClipboard(
                    c,
                    v.tag.toString(),
                    LiveDetailCreatorResultCallbacks(fragment, 0)
                )
            }

            4 -> {
                // A missing preference value fails the cast and throws, as required values
                val userAvatar = SharedPrefsStore.instance.prefs.getString("KEY_CHANNEL_AVATAR", "") as String
                val userName = SharedPrefsStore.instance.prefs.getString("key_channel_name", "") as String
                val userSlug = SharedPrefsStore.instance.prefs.getString("KEY_CHANNEL_SLUG", "") as String
                // With no event in costFlow yet, the share link becomes an empty string, while
                // event_id below stays null.
                val publicUrl = fragment.getViewModel().costFlow.flow.value?.publicUrl ?: ""
                val eventVisibility = "internal"
                val eventType = "live"
                val hostUid = SharedPrefsStore.instance.getUserUid().toString()
                // Despite its name, hostSlug is a VerifiedTickBadge built from the verified-image
                // preference, with its second argument left null.
                val hostSlug = VerifiedTickBadge(
                    SharedPrefsStore.instance.prefs.getString("KEY_CHANNEL_VERIFIED_IMG", "") as String,
                    null
                )
                val event_id = fragment.getViewModel().costFlow.flow.value?.code
                val shareModel = ShareModel(
                    userAvatar,
                    userName,
                    userSlug,
                    publicUrl,
                    eventType,
                    eventVisibility,
                    hostUid,
                    event_id,
                    hostSlug
                )
                val shareSheet = ShareBottomSheet.newInstance(
                    shareModel
                )
                shareSheet.show(fragment.childFragmentManager, "ShareBottomSheet")
            }

            5 -> fragment.getViewModel().getWalletMenu(FragmentCallbacks(fragment, 15))

            // This branch and the else branch both pass the event code under KEY_EVENT_ID, or an
            // empty string before an event is loaded. They differ only in which sheet they show.
            6 -> {
                val eventId =
                    fragment.getViewModel().costFlow.flow.value?.code ?: ""
                EventBillFragment()
                    .apply { arguments = Bundle().apply { putString("KEY_EVENT_ID", eventId) } }
                    .show(fragment.childFragmentManager)
            }

            else -> {
                val eventId =
                    fragment.getViewModel().costFlow.flow.value?.code ?: ""
                EventDetailFragment()
                    .apply { arguments = Bundle().apply { putString("KEY_EVENT_ID", eventId) } }
                    .show(fragment.childFragmentManager)
            }
        }
    }
}
