/*
 * Handles a pick from a mini app's popup menu when index is 0; any other index does nothing. The
 * picked option's id chooses the action: 1 tells the page's script that its settings button was
 * clicked, 2 opens the share sheet, 3 adds the app to favorites and 4 pins a shortcut. Options 5
 * and 6 start an intent built by BindingAdapters, 7 goes to the app's channel and 8 opens a chat
 * with it. Options 7 and 8 act only when the owner's parent is a DialogFragment with a window,
 * which they capture and then dismiss. Option 7 also reads the current space from the hosting
 * DetailChannelV2Activity's view model.
 */
package miniapp

import android.os.Build
import androidx.fragment.app.DialogFragment
import app.chat2.DmChatFragment
import app.extensions.scopeOf
import app.lifecycle.ViewModelUtils
import app.model2.DateRangeUtils
import adapters.BindingAdapters
import app.share.ShareBottomSheet
import utils.TimeUtils2
import app.ui.helpers.dialogWindow
import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The kind of MiniAppMenuHandler that no code of the app constructs (index 0, the popup menu's
 * option handler), moved out of it word for word. Its option 3 calls MiniAppFragment.addToFavorite,
 * which exists nowhere in the tree, so this file stays out of the build.
 */
class MiniAppMenuHandlerLibraryKinds(private val owner: MiniAppFragment, private val index: Int) :
    Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a PopupOptionModel or the cast throws ClassCastException; value is not read.
     */
    override fun invoke(p1: Any?, value: Any?) {
        when (index) {
            0 -> {
                val option = p1 as PopupOptionModel

                val activityHolder = owner.activity
                // A non-null holder that is not a DetailChannelV2Activity yields
                // null here.
                val contextContainer =
                    if (activityHolder == null) null else activityHolder as? DetailChannelV2Activity
                // This is null whenever the host is not a DetailChannelV2Activity, and option 7
                // then compares a null slug with shareableSlug.
                val viewModel = contextContainer?.getViewModel()

                val parentFragment = owner.parentFragment
                // Only a DialogFragment parent can be dismissed; otherwise actions 7 and 8 do
                // nothing.
                val dialog =
                    if (parentFragment is DialogFragment)
                        parentFragment
                    else {
                        null
                    }

                when (option.id) {
                    1 -> {
                        // The trailing lambda is empty, so nothing is done with whatever sendToJs
                        // hands back.
                        owner.sendToJs(
                            JSONObject().put("action", "action.app.settingButtonClicked").put("call", "ok")
                        ) {}
                    }

                    2 -> {
                        val verifiedStatus = owner.verifiedStatus
                        // With no verifiedStatus, the share model carries no badge at all.
                        val badge = if (verifiedStatus != null) VerifiedTickBadge(verifiedStatus, null) else null
                        // The share is labelled with the fixed strings "mini_app" and "internal",
                        // and spaceId fills two of its slots. The sheet is shown in the owner's
                        // child fragment manager.
                        ShareBottomSheet.newInstance(
                            ShareModel(
                                owner.thumbUrl,
                                owner.name,
                                owner.shareableSlug,
                                owner.shareableLink,
                                "mini_app",
                                "internal",
                                owner.spaceId,
                                owner.spaceId,
                                badge
                            )
                        ).show(owner.childFragmentManager, "ShareBottomSheet")
                    }
                    3 -> {
                        // Posted to the handler so the favorite is added after the menu callback
                        // returns.
                        owner.handler.post {
                            owner.addToFavorite()
                        }
                    }

                    4 -> {
                        // Pinned shortcuts need API 26; on older devices this option does nothing.
                        if (Build.VERSION.SDK_INT >= 26)
                            // scopeOf may return null, and then no coroutine is launched and the
                            // option does nothing.
                            owner.scopeOf()?.launch {
                                shortcutPinCoroutine(owner)
                            }
                    }

                    5 -> {
                        // A failure to build or start the intent is printed and not rethrown, so
                        // the menu callback does not throw from here; option 6 repeats this
                        // exactly.
                        try {
                            owner.requireActivity()
                                .startActivity(
                                    BindingAdapters.createIntent(
                                        owner.requireActivity()
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    6 -> {
                        try {
                            owner.requireActivity()
                                .startActivity(
                                    BindingAdapters.createIntent(
                                        owner.requireActivity()
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    7 -> {
                        // A missing view model or an unset space state leaves spaceModel null.
                        val spaceModel = viewModel?.spaceState?.value
                        // If the detail screen already shows this mini app's space, only the sheet
                        // closes; otherwise the channel screen is opened first.
                        if (spaceModel?.slug == owner.shareableSlug) {
                            // With no dialog parent or no window, the sheet stays open and nothing
                            // else happens.
                            if (dialog != null) {
                                val window = dialog.dialogWindow
                                if (window != null) {
                                    // The window is captured before dismissal, while it still
                                    // exists.
                                    owner.captureWindow(window)
                                    dialog.dismissAllowingStateLoss()
                                }
                            }
                        } else {
                            // Here too the channel screen opens only inside a dialog that has a
                            // window; otherwise the option does nothing.
                            if (dialog != null) {
                            val dialogWindow = dialog.dialogWindow
                            if(dialogWindow != null){
                                owner.captureWindow(dialogWindow)
                                try {
                                    // channelDetailIntent gets the shareable slug, and its other
                                    // arguments are null or false. If starting it fails, the sheet
                                    // is still dismissed below.
                                    owner.requireActivity()
                                        .startActivity(
                                            DateRangeUtils.channelDetailIntent(
                                                owner.requireActivity(),
                                                owner.shareableSlug,
                                                null,
                                                false,
                                                null
                                            )
                                        )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                dialog.dismissAllowingStateLoss()
                            }
                            }
                        }


                    }

                    8 -> {
                        if (dialog != null) {
                            val window = dialog.dialogWindow
                            if (window != null) {
                                // The window is captured first, while the dialog still exists,
                                // before the chat is built and the sheet is dismissed.
                                owner.captureWindow(window)

                                val channelName = owner.name
                                val avatar = AvatarModel(owner.thumbUrl)
                                val lastMessageAt = TimeUtils2.currentTime()
                                // Unlike the share option, the badge is always built here, even
                                // when verifiedStatus is null.
                                val badge = VerifiedTickBadge(owner.verifiedStatus, null)

                                // The conversation is built locally: it has no id, the current
                                // time as its last activity and the app's thumbnail as its avatar,
                                // and it is marked as not subscribed.
                                val conversation = LocalConversationsModel(
                                    null,
                                    lastActivityAt = lastMessageAt,
                                    verifiedTickBadge = badge,
                                    name = channelName,
                                    isSubscriber = false,
                                    avatar = avatar,
                                    channelSlug = owner.shareableSlug
                                )

                                // The conversation is passed to the chat as JSON built by Moshi.
                                val conversationJson = MoshiHelper.toJson(conversation)
                                // An empty conversation id is passed with the slug and the JSON.
                                // The chat is shown in the activity's fragment manager because the
                                // owner, a child of the dialog dismissed next, goes away with that
                                // dialog.
                                DmChatFragment.newInstance(
                                    "",
                                    owner.shareableSlug,
                                    conversationJson,
                                    false
                                ).show(owner.requireActivity().supportFragmentManager)
                                // dismissAllowingStateLoss does not throw if the activity's state
                                // has already been saved.
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }
}
