/*
 * Routes a two-argument UI callback to one of several screens: the kind chosen at construction
 * picks a branch, which casts owner to that screen and p1 and p2 to the values it passes, then
 * updates the screen's view model, binding, dialogs or sheets. Nothing is stored between calls, so
 * each call works only from owner, kind and the two arguments. A cast that does not match the kind
 * throws ClassCastException before that branch does any work.
 */
package app.action

import android.os.Bundle
import android.view.View
import app.actions.LinkAction
import app.callback.DialogAction
import app.collections.CollectionDetailsFragment
import app.collections.CreateCollectionSheet
import app.collections2.CollectionActionJob
import app.collections2.CollectionErrorHandler
import app.collections2.CollectionOverviewFragment
import app.collections2.CollectionsEditFragment
import app.collections2.CollectionsPickCallback
import app.collections2.CollectionsPopupAction
import app.common.FragmentExt
import app.dashboard.ViewerDashboardFragment
import app.databinding.ConversationListBinding
import app.databinding.UnreadConversationBinding
import app.databinding.ViewerDashboardBinding
import app.device.check.DeviceInfoCollector
import app.dm.ConversationListTabFragment
import app.dm.OverlayStateJob
import app.chat2.UnreadConversationTabFragment
import app.explore.ExploreFragment
import app.membership.MembershipAction
import app.membership.MembershipFragment
import app.membership.SubscriptionPlanDialog
import app.model3.DateRange
import app.prefs.SharedPrefsStore
import app.room.RoomAction
import app.settings.SettingInfoFragment
import app.settings.SettingInfoVerifyFragment
import app.settings.SettingSuccessDialog
import app.share.ShareBottomSheet2
import app.signin.SignInBottomSheet
import app.subscription.CreatorSubscriptionFragment
import app.ui.helpers.AppUtils
import app.util.ClassTags
import app.util.ShareSheets
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.MainActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel
import org.json.JSONObject

/**
 * The kinds of [UiActionCallback] that no code of the app constructs, moved out of it word for
 * word: unbuilt callbacks of the app's own screens (game top-up, explore, collections, viewer
 * dashboard, conversation tabs, sign-in sheet, setting-info, membership, share sheet, creator
 * subscriptions) over classes and view-model members that exist nowhere in the tree. Their classes
 * exist nowhere in the tree, so this file stays out of the build.
 */
class UiActionCallbackLibraryKinds(
    val owner: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The when has no else branch, so a kind with no case does nothing and the call simply returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            // ── 0: GameFragment ──────────────────────────────────────────────────────────────────
            // p1 = JSONObject (raw message), p2 = String (error code)
            0 -> {
                // All three casts come first, so a wrong argument type fails before any dialog,
                // toast or job is started.
                val raw  = p1 as JSONObject
                val code = p2 as String
                val frag = owner as GameFragment
                // EC0001 opens the top-up dialog, any other code is shown as a toast
                if (code == "EC0001") {
                    FragmentExt.showBuyStars(frag, "game_" + (frag.gameModel?.title ?: ""), "")
                } else {
                    AppUtils.showToast(frag, code, 0)
                }
                // The event job is launched after either branch, so a failed message still gets
                // its follow-up, with RoomAction(2) passed to the job as its completion.
                val onDone = RoomAction(2)
                FragmentExt.launchInScope(frag, GameEventJob(frag, raw, onDone, null))
            }

            // ── 8: ExploreFragment ───────────────────────────────────────────────────────────────
            // p1 = PostModel, p2 = Boolean
            8 -> {
                val post     = p1 as PostModel
                val fragment = owner as ExploreFragment
                // Only the post is used; the Boolean in p2 is ignored.
                fragment.viewModel().onSavePost(post)
            }

            // ── 9: CollectionsEditFragment ───────────────────────────────────────────────────────
            // p1 = Int (adapter pos), p2 = Boolean (selected)
            9 -> {
                val pos     = p1 as Int
                val isSaved = p2 as Boolean
                val feedVm  = (owner as CollectionsEditFragment).vm()
                val list    = feedVm.posts
                // A copy with isBookmarked replaced is written back at the same index; pos must
                // lie within the posts list.
                val post    = (list[pos] as PostModel).copy(isBookmarked = isSaved)
                list[pos] = post
                val removedIds    = feedVm.removedIds
                val selectedIds   = feedVm.selectedIds
                val selectedCount = feedVm.selectedCount
                // Four cases follow: outside edit mode the selected-id set is the source and the
                // count is its size; in edit mode a running count is moved by one and removed ids
                // are tracked instead.
                if (isSaved) {
                    if (!feedVm.isEditMode) {
                        // A post with no id is stored as an empty string, so all id-less posts
                        // share one entry.
                        selectedIds.add(post.id ?: "")
                        selectedCount.value = selectedIds.size
                    } else {
                        removedIds.remove(post.id ?: "")
                        // Saving again in edit mode takes the id back out of removedIds and raises
                        // the count; for example a count of 5 becomes 6.
                        val newCount = feedVm.count + 1
                        feedVm.count = newCount
                        selectedCount.value = newCount
                    }
                } else if (!feedVm.isEditMode) {
                    selectedIds.remove(post.id ?: "")
                    selectedCount.value = selectedIds.size
                } else {
                    // Unsaving in edit mode records the id as removed and lowers the count; with a
                    // count of 5 both feedVm.count and selectedCount become 4.
                    removedIds.add(post.id ?: "")
                    val newCount = feedVm.count - 1
                    feedVm.count = newCount
                    selectedCount.value = newCount
                }
            }

            // ── 10: CollectionOverviewFragment ───────────────────────────────────────────────────
            // p1 = PopupOptionModel, p2 = CollectionsPostModel?
            10 -> {
                val option    = p1 as PopupOptionModel
                // The post model may be null; the branches below then fall back to a null or empty
                // collection id and an empty link.
                val postModel = p2 as CollectionsPostModel?
                val fragment  = owner as CollectionOverviewFragment
                // Only option ids 1 to 5 are handled; any other id does nothing.
                when (option.id) {
                    1 -> {
                        // The edit sheet reports back to this fragment through
                        // CollectionsPopupAction with action 0.
                        com.bumptech.glide.ToolbarHelpers.newCollectionEditFragment(postModel, CollectionsPopupAction(fragment, 0))
                            .showIn(fragment.childFragmentManager)
                    }
                    2 -> {
                        val colId    = postModel?.id
                        val launcher = fragment
                        // Inside apply, this is the new sheet, so DialogAction(19, ...) gets the
                        // sheet and the overview fragment as its two targets.
                        CreateCollectionSheet().apply {
                            arguments = androidx.core.os.bundleOf(Pair("KEY_COLLECTION_CREATE", colId))
                            onCreated = DialogAction(19, this, launcher)
                        }.showSheet(fragment.childFragmentManager)
                    }
                    3 -> {
                        val colId = postModel?.id ?: ""
                        val popup = fragment
                        val tab   = CollectionsPickCallback(popup, 2)
                        // The edit screen gets the collection id, empty when the post model is
                        // null, and reports back through CollectionsPickCallback with action 2.
                        CollectionsEditFragment().apply {
                            arguments = androidx.core.os.bundleOf(Pair("KEY_COLLECTION_ID", colId))
                            onDone = tab
                        }.present(popup.childFragmentManager)
                    }
                    4 -> {
                        // These three reads are cast to non-null String, so each key must hold a
                        // value or the cast throws; only the verified image may be absent.
                        val channelAvatar = SharedPrefsStore.read<String>("KEY_CHANNEL_AVATAR") as String
                        val channelName   = SharedPrefsStore.read<String>("key_channel_name") as String
                        val channelSlug   = SharedPrefsStore.read<String>("KEY_CHANNEL_SLUG") as String
                        val link          = postModel?.shareableUrl ?: ""
                        val postId        = postModel?.id
                        val uid           = SharedPrefsStore.userId().toString()
                        val verifiedImage = SharedPrefsStore.read<String>("KEY_CHANNEL_VERIFIED_IMG")
                        // A badge is built only when a verified image is stored; otherwise the
                        // share model gets null.
                        val badge         = verifiedImage?.let { VerifiedTickBadge(it, null) }
                        // The share model is filled in order: avatar, name, slug, link, type post,
                        // internal, user id, post id and badge; the sheet uses the tag
                        // ShareBottomSheet.
                        ShareSheets.newInstance(
                            ShareModel(
                                channelAvatar,
                                channelName,
                                channelSlug,
                                link,
                                "post",
                                "internal",
                                uid,
                                postId,
                                badge,
                            ),
                        ).showSafely(fragment.childFragmentManager, "ShareBottomSheet")
                    }
                    5 -> {
                        val vm    = fragment.vm()
                        val colId = postModel?.id ?: ""
                        // The collection job runs under the view model's error handler with
                        // CollectionErrorHandler(6), and an empty id is passed when the post model
                        // is null.
                        vm.launchSafely(
                            vm.errorHandler(onError = CollectionErrorHandler(6)),
                            block = CollectionActionJob(vm, colId, null),
                        )
                    }
                }
            }

            // ── 12: ViewerDashboardFragment ──────────────────────────────────────────────────────
            // p1 = PopupOptionModel (selected date range)
            12 -> {
                val option   = p1 as PopupOptionModel
                // An option id that DateRange does not know falls back to the last seven days.
                val range    = DateRange.fromId(option.id) ?: DateRange.LAST_7_DAYS
                val fragment = owner as ViewerDashboardFragment
                // rangeDays is set before both refreshes, so the summary and the list load with
                // the new range.
                fragment.vm().apply {
                    rangeDays = range.days
                    refreshSummary()
                    refreshList()
                }
                val bodyBinding = fragment.viewBinding() as ViewerDashboardBinding
                val dateTime    = (fragment.viewBinding() as ViewerDashboardBinding).dateRangeText
                // dateRangeText is nullable, so the label is set only when that view exists.
                dateTime?.text  = DateRange.label(range)
                // The percentage argument follows the range's ordinal: 0 gives 60, 1 gives 30 and
                // every later ordinal gives 7.
                bodyBinding.percentageText.text = when (range.ordinal) {
                    0    -> fragment.getString(R.string.viewer_percentage, "60")
                    1    -> fragment.getString(R.string.viewer_percentage, "30")
                    else -> fragment.getString(R.string.viewer_percentage, "7")
                }
            }

            // ── 16: ConversationListTabFragment ──────────────────────────────────────────────────
            // p1 = View (anchor), p2 = LocalConversationsModel
            16 -> {
                val anchor  = p1 as View
                val listTab = owner as ConversationListTabFragment
                val vm      = listTab.viewModel()
                // The overlay state job is launched with true before the overlay is drawn, so the
                // view model knows the overlay is shown.
                vm.launchScoped(vm, OverlayStateJob(vm, true, null))
                val overlay = (listTab.binding() as ConversationListBinding).highlightOverlay
                // The overlay highlights the anchor view first and is then made visible; both
                // steps are skipped when the binding has no overlay.
                overlay?.highlight(anchor)
                (listTab.binding() as ConversationListBinding).highlightOverlay?.visibility = View.VISIBLE
            }

            // ── 17: UnreadConversationTabFragment ────────────────────────────────────────────────
            // p1 = View (anchor), p2 = LocalConversationsModel
            17 -> {
                // Same overlay steps as kind 16, but without a view-model call.
                val anchor  = p1 as View
                val unreadTab = owner as UnreadConversationTabFragment
                val overlay = (unreadTab.binding() as UnreadConversationBinding).highlightOverlay
                overlay?.highlight(anchor)
                (unreadTab.binding() as UnreadConversationBinding).highlightOverlay?.visibility = View.VISIBLE
            }

            // ── 19: SignInBottomSheet ────────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            19 -> {
                val b = owner as SignInBottomSheet
                val e = p1 as Throwable
                // All analytics work is inside try, so a failure while collecting device info or
                // logging is printed and sign-out and the error callback still run.
                try {
                    val info = DeviceInfoCollector.collect(b.requireContext())
                    val bundle = Bundle()
                    // Nullable device fields are logged as unknown rather than dropped.
                    bundle.putString("installSource", info.installSource ?: "unknown")
                    bundle.putString("from", "BottomSheet")
                    bundle.putBoolean("tampered", info.tampered)
                    bundle.putString("osVersion", info.osVersion)
                    bundle.putString("deviceModel", info.deviceModel)
                    bundle.putBoolean("isEmulator", info.isEmulator)
                    bundle.putBoolean("vpn", info.vpn)
                    bundle.putBoolean("ipv6Only", info.ipv6Only)
                    bundle.putString("networkType", info.networkType)
                    bundle.putString("carrierName", info.carrierName ?: "unknown")
                    bundle.putString("wifiSsid", info.wifiSsid ?: "unknown")
                    bundle.putBoolean("proxy", info.proxy)
                    bundle.putBoolean("customCA", info.customCA)
                    bundle.putString("deviceTime", info.deviceTime.toString())
                    bundle.putString("timezone", info.timezone)
                    // TLS versions are joined with commas, so a list of TLSv1.2 and TLSv1.3 is
                    // logged as TLSv1.2,TLSv1.3.
                    bundle.putString("tlsVersions", info.tlsVersions?.joinToString(",") ?: "unknown")
                    bundle.putBoolean("isRooted", info.isRooted)
                    // The error message and its cause's message are logged as empty strings when
                    // null.
                    bundle.putString("errorMessage", e.message ?: "")
                    bundle.putString("errorCause", e.cause?.message ?: "")
                    e.message
                    FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent("login_status_fail", bundle)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // An invalid-user error is handled by the activity only when the sheet is attached
                // to a MainActivity.
                if (e is FirebaseAuthInvalidUserException) {
                    (b.activity as? MainActivity)?.handleInvalidUser()
                }
                // The Google client is signed out before the error is forwarded, and both calls
                // are skipped only when the client or callback is null.
                b.googleSignInClient?.signOut()
                b.onError?.invoke(e)
            }

            // ── 23: SettingInfoFragment ──────────────────────────────────────────────────────────
            // p1 = Boolean (success), p2 = String? (error message)
            23 -> {
                val success  = p1 as Boolean
                val message  = p2 as String?
                val fragment = owner as SettingInfoFragment
                // The loading indicator is hidden first, whatever the outcome.
                fragment.hideLoading()
                if (success) {
                    // The success dialog is shown on the parent fragment manager, so it does not
                    // belong to this fragment, which is dismissed right after.
                    SettingSuccessDialog().showSafely(
                        fragment.parentFragmentManager,
                        ClassTags.tagOf(SettingSuccessDialog::class),
                    )
                    fragment.dismissAllowingStateLoss()
                } else {
                    // A failure with no message shows an empty toast.
                    AppUtils.showToast(fragment, message ?: "", 0)
                }
            }

            // ── 24: SettingInfoVerifyFragment ────────────────────────────────────────────────────
            // p1 = Boolean (success), p2 = String? (error message)
            24 -> {
                val success  = p1 as Boolean
                val message  = p2 as String?
                val fragment = owner as SettingInfoVerifyFragment
                // Same flow as kind 23: the loader is hidden, then either the success dialog
                // replaces the screen or the message is shown.
                fragment.hideLoading()
                if (success) {
                    SettingSuccessDialog().showSafely(
                        fragment.parentFragmentManager,
                        ClassTags.tagOf(SettingSuccessDialog::class),
                    )
                    fragment.dismissAllowingStateLoss()
                } else {
                    AppUtils.showToast(fragment, message ?: "", 0)
                }
            }

            // ── 25: CollectionDetailsFragment ────────────────────────────────────────────────────
            // p1 = Int (adapter pos), p2 = Boolean (selected)
            25 -> {
                val pos       = p1 as Int
                val isSel     = p2 as Boolean
                val viewModel = (owner as CollectionDetailsFragment).vm()
                val list      = viewModel.posts
                // The selected flag is replaced in a copy written back at pos; pos must lie within
                // the posts list.
                val post      = (list[pos] as CollectionsPostModel).copy(selected = isSel)
                list[pos] = post
                val removedCollection = viewModel.unselectedIds
                val addCollection     = viewModel.selectedIds
                // The id is moved between the two sets, so after each call it is in exactly one of
                // them; selecting post a puts a in selectedIds and takes it out of unselectedIds.
                if (isSel) {
                    addCollection.add(post.id ?: "")
                    removedCollection.remove(post.id ?: "")
                } else {
                    addCollection.remove(post.id ?: "")
                    removedCollection.add(post.id ?: "")
                }
            }

            // ── 26: MembershipFragment ───────────────────────────────────────────────────────────
            // p1 = PopupOptionModel, p2 = SubPackageNewModel
            26 -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as MembershipFragment
                // Option ids 1 to 3 are handled; any other id does nothing.
                when (option.id) {
                    1 -> {
                        // The selected plan is read from the view model's state and may be null,
                        // giving an empty link and a null plan id.
                        val plan          = fragment.vm().selectedPlan.state.value as SubPackageNewModel?
                        val channelAvatar = SharedPrefsStore.read<String>("KEY_CHANNEL_AVATAR") as String
                        val channelName   = SharedPrefsStore.read<String>("key_channel_name") as String
                        val channelSlug   = SharedPrefsStore.read<String>("KEY_CHANNEL_SLUG") as String
                        val link          = plan?.sharableUrl ?: ""
                        val planId        = plan?.id
                        val uid           = SharedPrefsStore.userId().toString()
                        val verifiedImage = SharedPrefsStore.read<String>("KEY_CHANNEL_VERIFIED_IMG")
                        val badge         = verifiedImage?.let { VerifiedTickBadge(it, null) }
                        // Same share sheet as collection option 4, but with the plan's link, type
                        // membership and the plan id.
                        ShareSheets.newInstance(
                            ShareModel(
                                channelAvatar,
                                channelName,
                                channelSlug,
                                link,
                                "membership",
                                "internal",
                                uid,
                                planId,
                                badge,
                            ),
                        ).showSafely(fragment.childFragmentManager, "ShareBottomSheet")
                    }
                    2 -> {
                        val plan = fragment.vm().selectedPlan.state.value as SubPackageNewModel?
                        val card = SubscriptionPlanDialog(plan)
                        // The plan dialog reports back through MembershipAction with action 0 and
                        // is shown with the tag Q.
                        card.onAction = MembershipAction(fragment, 0)
                        card.showSafely(fragment.childFragmentManager, "Q")
                    }
                    3 -> {
                        // Confirming the cancel question runs MembershipAction with action 1.
                        fragment.showConfirmation(
                            fragment.getString(R.string.are_you_sure_want_to_cancel_auto_renew),
                            onCallback = MembershipAction(fragment, 1),
                        )
                    }
                }
            }

            // ── 27: ShareBottomSheet2 ────────────────────────────────────────────────────────────
            // p1 = PopupOptionModel, p2 = String
            27 -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as ShareBottomSheet2
                when (option.id) {
                    // Option 1 copies the link and option 2 shares it, using an empty string when
                    // there is no link; other ids do nothing.
                    1 -> AppUtils.copyToClipboard(fragment.requireContext(), fragment.shareLink ?: "")
                    2 -> AppUtils.shareText(fragment.requireContext(), fragment.shareLink ?: "", LinkAction(fragment, 16))
                }
            }

            // ── 28: CreatorSubscriptionFragment ──────────────────────────────────────────────────
            // p1 = PopupOptionModel (payment filter), p2 = PopupOptionModel
            28 -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as CreatorSubscriptionFragment
                // Option 1 maps to star, 2 to card and 3 to vip_pass; any other id gives null.
                val tier: String? = when (option.id) {
                    1 -> "star"
                    2 -> "card"
                    3 -> "vip_pass"
                    else -> null
                }
                // When the pager adapter exists, both tabs get the same filter and reload, so they
                // stay in step; without it nothing changes.
                fragment.pagerAdapter?.let { adapter ->
                    val activeVm = adapter.activeTab.viewModel()
                    activeVm.paymentFilter = tier
                    activeVm.reload()
                    val expiredVm = adapter.expiredTab.viewModel()
                    expiredVm.paymentFilter = tier
                    expiredVm.reload()
                }
            }
        }
        // Every kind, handled or not, returns Unit once it finishes.
        return Unit
    }
}
