package app.action

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.LinkAction
import app.feed.DispatchLambda as DialogAction
import app.adapters.ToggleSettingsFragment as ChannelEventsFragment
import app.channel.ChannelPanelJob
import app.collections.CollectionDetailsFragment
import app.post2.FeedCreatePostDialogFragment as CreateCollectionSheet
import app.feed7.PostFeedViewModel as PostCollectionViewModel
import app.collections2.CollectionActionJob
import app.collections2.CollectionErrorHandler
import app.collections2.CollectionsDetailFragment as CollectionOverviewFragment
import app.collections2.CollectionsEditFragment
import app.collections2.CollectionsPickCallback
import app.collections2.CollectionsPopupAction
import app.lifecycle.ViewModelUtils as FragmentExt
import app.dashboard.ViewerDashboardFragment
import app.databinding.ConversationListBinding
import app.databinding.UnreadConversationBinding
import app.databinding.ViewerDashboardBinding
import app.device.check.DeviceInfoCollector
import confirm.ConfirmDialog as ConfirmDialogs
import app.dm.ConversationListTabFragment
import app.dm.OverlayStateJob
import app.chat2.UnreadConversationTabFragment
import app.live.create.EventTimerFragment as EventPickerDialog
import app.events.PurchaseRefreshHandler as BuyTicketAction
import app.events.PackageSelectionHandler as LiveDetailAction
import app.events.LiveDetailViewerDialog as LiveDetailBuyTicketFragment
import app.explore.ExploreFragment
import app.donation.ui.DonationFragment
import app.live.LiveInfoActionHandler as LiveInfoAction
import app.live.LiveRoomViewModel as LiveInfoViewModel
import app.live.UpdateLiveInfoJob
import app.meeting.spotlight.PublisherResponseHandler as MeetingCallback
import app.meeting.spotlight.SpotlightFragment as MeetingControlFragment
import app.meeting.spotlight.PublisherAction
import app.membership.MembershipAction
import app.minigame2.GameFragment
import app.membership.MembershipFragment
import app.membership.SubscriptionPlanDialog
import app.model3.DateRange
import app.wallet.PayoutOptionsFragment
import app.prefs.SharedPrefsStore
import app.publisher.list.ResultHandler as InvitationCallback
import app.publisher.list.ModerationAction
import app.publisher.list.ActionFunction as ModerationCallback
import app.publisher.list.RoomViewersFragment
import app.room.RoomAction
import app.event.jobs.CallbackInvoker as RoomResultAction
import seat.AudioCaptureTask as SeatView
import app.settings.SettingInfoFragment
import app.settings.SettingInfoVerifyFragment
import app.settings.SettingSuccessDialog
import app.share.ShareBottomSheet
import app.signin.SignInBottomSheet
import login.SignInDialogFragment as SwitchAccountSheet
import app.socket.SocketClient
import app.socket.ModelResponseCallback as SocketAckCallback
import app.socket.SocketEventCallback as SocketEmitCallback
import app.subscription.CreatorSubscriptionFragment
import app.membership.ResultHandler as FailureCallback
import app.ui.helpers.AppUtils
import app.util.ClassTags
import drawables.DrawableUtils as ShareSheets
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.account.menu.subscription.MySubscriptionFragment
import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity
import com.drasavio.android.ui.home.ViewerMainFragment
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import com.drasavio.android.ui.login.LoginFragment
import com.drasavio.android.ui.login.SignupFragment
import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.socket.model.PublisherModel
import org.json.JSONObject

/**
 * Two-argument UI callback whose behaviour is selected by [kind]; [owner] is the object
 * (fragment, view or activity) the callback acts on.
 */
class UiActionCallback(
    val owner: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind; each branch casts owner, p1 and p2 to fixed types, so a mismatched
     * pairing throws ClassCastException rather than being ignored. Any kind above 28 falls through
     * to the MySubscriptionFragment branch. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {

            // ── 0: GameFragment ──────────────────────────────────────────────────────────────────
            // p1 = JSONObject (raw message), p2 = String (error code)
            0 -> {
                val raw  = p1 as JSONObject
                val code = p2 as String
                val frag = owner as GameFragment
                // EC0001 opens the top-up dialog, any other code is shown as a toast
                if (code == "EC0001") {
                    FragmentExt.openPurchaseSheet(frag, "game_" + (frag.gameModel?.title ?: ""), "")
                } else {
                    AppUtils.showToast(frag, code, 0)
                }
                val onDone = RoomAction(2)
                FragmentExt.launchInScope(frag, GameEventJob(frag, raw, onDone, null))
            }

            // ── 1: MeetingControlFragment ────────────────────────────────────────────────────────
            // p1 = PublisherAction, p2 = PublisherModel
            1 -> {
                val action = p1 as PublisherAction
                val user   = p2 as PublisherModel
                val model  = owner as MeetingControlFragment
                when (action) {
                    PublisherAction.SPOT_LIGHT -> {
                        // Spotlight and speaker control are refused while the host is in a game;
                        // audio toggling is not.
                        if (!model.isInGame) {
                            // Sends the inverse of the current spotlight flag; a missing or
                            // unparsable id becomes 0.
                            model.getViewModel().setSpotlight(AppUtils.toLongOrZero(user.id), !AppUtils.isTrue(user.spotlight))
                        } else {
                            model.showToast("Please exit this game to control")
                        }
                    }
                    PublisherAction.MUTE -> {
                        val hostUid    = AppUtils.toLongOrZero(user.id)
                        val noAudioUid = !AppUtils.isTrue(user.audio)
                        model.getViewModel().setPublisherState(hostUid, noAudioUid)
                    }
                    PublisherAction.OUT_STAGE -> {
                        if (!model.isInGame) {
                            val vm       = model.getViewModel()
                            val uid      = AppUtils.toLongOrZero(user.id)
                            val roomCode = vm.meetingId
                            val onResult = MeetingCallback(vm, 2)
                            vm.socketWrapper.takePublisherOffStage(roomCode, uid.toString(), onResult)
                        } else {
                            model.showToast("Please exit this game to control")
                        }
                    }
                }
            }

            // ── 2: RoomViewersFragment ───────────────────────────────────────────────────────────
            // p1 = ModerationAction, p2 = PublisherModel
            2 -> {
                val action = p1 as ModerationAction
                val member = p2 as PublisherModel
                val model  = owner as RoomViewersFragment
                when (action) {
                    ModerationAction.INVITE -> {
                        val vm       = model.getViewModel()
                        val memberId = member.id
                        // An invitation needs a member id; a null id silently sends nothing. A
                        // null socket client also drops the emit.
                        if (memberId != null) {
                            val longValue = memberId.toLong()
                            val eventCode = vm.roomId
                            val onInvited = InvitationCallback(vm, longValue, 0)
                            val session   = vm.socketManager
                            (session.client as SocketClient?)?.emit(
                                "send_invitation",
                                eventCode,
                                longValue,
                                SocketEmitCallback(onInvited, session, 12),
                            )
                        }
                    }

                    ModerationAction.MUTE_CHAT -> {
                        // The same action toggles: a member whose chat is already blocked is
                        // unblocked, any other member is blocked.
                        if (AppUtils.isTrue(member.blockChat)) {
                            val updateHost = model.viewersViewModel.value as LiveInfoViewModel
                            val memberUid  = member.id.toString()
                            val onUnblock  = ModerationCallback(model, member, 0)
                            val code       = updateHost.event?.code
                            // Without an event code neither unblock nor block is sent.
                            if (code != null) {
                                val onResult  = RoomResultAction(onUnblock, 4)
                                val onFailure = FailureCallback(14)
                                val session   = updateHost.socketClient
                                (session.client as SocketClient?)?.emit(
                                    "unblock_chat",
                                    code,
                                    memberUid,
                                    SocketAckCallback(onResult, onFailure, session, 3),
                                )
                            }
                        } else {
                            val updateHost = model.viewersViewModel.value as LiveInfoViewModel
                            val memberUid  = member.id.toString()
                            val onBlock    = ModerationCallback(model, member, 2)
                            val code       = updateHost.event?.code
                            if (code != null) {
                                com.bumptech.glide.e_2.D(updateHost.socketClient, code, memberUid, RoomResultAction(onBlock, 0))
                            }
                        }
                    }

                    ModerationAction.BLOCK -> {
                        model.showConfirmDialog(
                            model.getString(R.string.are_you_sure_you_want_to_block_this_user_permanently),
                            onConfirm = ModerationCallback(model, member, 3),
                        )
                    }

                    ModerationAction.KICK_OUT -> {
                        val onBlockClicked = ModerationCallback(model, member, 1)
                        model.showConfirmDialog(
                            model.getString(R.string.are_you_sure_you_want_to_block_this_user_for_a_day),
                            onConfirm = onBlockClicked,
                        )
                    }
                }
            }

            // ── 3: LiveInfoManageFragment ────────────────────────────────────────────────────────
            // p1 = Double, p2 = List
            3 -> {
                val rotation  = p1 as Double?
                val screens   = p2 as List<*>?
                val frag      = owner as LiveInfoManageFragment
                val vm        = frag.viewModel
                val onSuccess = LiveInfoAction(frag, 12)
                vm.launchSafely(vm.errorHandler(), block = UpdateLiveInfoJob(vm, rotation, screens, onSuccess, null))
            }

            // ── 4: HorizontalPicker ──────────────────────────────────────────────────────────────
            // p1 = View (tile), p2 = Float (slide factor)
            4 -> {
                val tile   = p1 as View
                val factor = p2 as Float
                // The selected tile never resizes the indicator; only neighbouring tiles sliding
                // in do.
                val isSel  = tile.tag.toString() == (owner as HorizontalPicker).selectedTag
                // Zero widths mean the tile or the selected tile has not been laid out yet, and
                // resizing from them would collapse the indicator, so both are skipped.
                if (!isSel && tile.width != 0) {
                    val picker = owner as HorizontalPicker
                    if (picker.selectedWidth != 0) {
                        val lp = picker.binding.indicator.layoutParams as ConstraintLayout.LayoutParams
                        // A tile at least as wide as the selected one scales its own width by
                        // factor instead of interpolating.
                        if (tile.width >= picker.selectedWidth) {
                            lp.width = (tile.width * factor).toInt()
                        } else {
                            // Interpolates the indicator width from selectedWidth down to the
                            // narrower tile as factor moves from 0.85 to 1.0 (a span of about
                            // 0.15). Example: selectedWidth 200, tile 100, factor 0.925 gives 200
                            // - 0.075 * 100 / 0.15 = 150.
                            lp.width = (picker.selectedWidth -
                                (factor - 0.85F) * (picker.selectedWidth - tile.width) / 0.14999998F).toInt()
                        }
                        picker.binding.indicator.layoutParams = lp
                    }
                }
            }

            // ── 5: ChannelEventsFragment ─────────────────────────────────────────────────────────
            // p1 = Int (item id), p2 = ChannelPanelModel
            5 -> {
                val actionId = p1 as Int
                val panel    = p2 as ChannelPanelModel
                val fragment = owner as ChannelEventsFragment
                when (actionId) {
                    1 -> {
                        // The "e" tag guard stops a second close-event dialog from stacking when
                        // the item is tapped twice before the first dialog is shown.
                        if (fragment.childFragmentManager.findFragmentByTag("e") == null) {
                            ConfirmDialogs.newInstance(
                                fragment.getString(R.string.close_event_title),
                                fragment.getString(R.string.close_event_description),
                                fragment.getString(R.string.close_event_close_button),
                            ).apply {
                                onConfirm = DialogAction(17, fragment, panel)
                            }.show(fragment.childFragmentManager, "e")
                        }
                    }
                    2 -> {
                        FragmentExt.launchInScope(fragment, ChannelPanelJob(panel, fragment, null))
                    }
                }
            }

            // ── 6: EventPickerDialog ─────────────────────────────────────────────────────────────
            // p1 = String, p2 = EventModel
            6 -> {
                val description = p1 as String
                val event       = p2 as EventModel
                val fragment    = owner as EventPickerDialog
                fragment.onEventSelected?.invoke(description, event)
                // The selection callback runs before dismissal, so it sees the dialog still
                // attached. Dismissal allows state loss, so it does not throw after
                // onSaveInstanceState.
                fragment.dismissAllowingStateLoss()
            }

            // ── 7: NewSeatContainerView ──────────────────────────────────────────────────────────
            // p1 = Long (uid), p2 = Long (value shown on the seat)
            7 -> {
                val uid    = p1 as Long
                val volume = p2 as Long
                val view   = owner as NewSeatContainerView
                // Only a seat that has both a child view and a model entry for this uid is
                // updated; otherwise the value is dropped.
                val child  = view.seatViews.get(uid) as ViewGroup?
                if (child != null) {
                    val seat = view.seats.firstOrNull { it.uid == uid }
                    if (seat != null && child is SeatView) {
                        val binding = child.binding
                        binding.valueText.text = AppUtils.formatCompact(
                            AppUtils.formatDecimal(2, volume.toString())
                        )
                    }
                }
            }

            // ── 8: ExploreFragment ───────────────────────────────────────────────────────────────
            // p1 = PostModel, p2 = Boolean
            8 -> {
                val post     = p1 as PostModel
                val fragment = owner as ExploreFragment
                fragment.viewModel().onSavePost(post)
            }

            // ── 9: CollectionsEditFragment ───────────────────────────────────────────────────────
            // p1 = Int (adapter pos), p2 = Boolean (selected)
            9 -> {
                val pos     = p1 as Int
                val isSaved = p2 as Boolean
                val feedVm  = (owner as CollectionsEditFragment).vm()
                val list    = feedVm.posts
                // The list slot is replaced with a copy rather than mutated, so the posts list
                // holds a new instance for this position; pos must be a valid index or this
                // throws.
                val post    = (list[pos] as PostModel).copy(isBookmarked = isSaved)
                list[pos] = post
                val removedIds    = feedVm.removedIds
                val selectedIds   = feedVm.selectedIds
                val selectedCount = feedVm.selectedCount
                // Outside edit mode the count comes from selectedIds; in edit mode it is a running
                // feedVm.count adjusted by one per toggle, with removedIds tracking what was
                // unchecked.
                if (isSaved) {
                    if (!feedVm.isEditMode) {
                        // A post without an id is tracked under the empty string, so several
                        // id-less posts share one entry and count once in selectedIds.
                        selectedIds.add(post.id ?: "")
                        selectedCount.value = selectedIds.size
                    } else {
                        removedIds.remove(post.id ?: "")
                        // The edit-mode count is not derived from a set, so toggling the same post
                        // twice in the same direction changes it twice.
                        val newCount = feedVm.count + 1
                        feedVm.count = newCount
                        selectedCount.value = newCount
                    }
                } else if (!feedVm.isEditMode) {
                    selectedIds.remove(post.id ?: "")
                    selectedCount.value = selectedIds.size
                } else {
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
                val postModel = p2 as CollectionsPostModel?
                val fragment  = owner as CollectionOverviewFragment
                when (option.id) {
                    1 -> {
                        com.bumptech.glide.b_2.k0(postModel, CollectionsPopupAction(fragment, 0))
                            .showIn(fragment.childFragmentManager)
                    }
                    2 -> {
                        val colId    = postModel?.id
                        val launcher = fragment
                        CreateCollectionSheet().apply {
                            arguments = bundleOf(Pair("KEY_COLLECTION_CREATE", colId))
                            onCreated = DialogAction(19, this, launcher)
                        }.showSheet(fragment.childFragmentManager)
                    }
                    3 -> {
                        val colId = postModel?.id ?: ""
                        val popup = fragment
                        val tab   = CollectionsPickCallback(popup, 2)
                        CollectionsEditFragment().apply {
                            arguments = bundleOf(Pair("KEY_COLLECTION_ID", colId))
                            onDone = tab
                        }.present(popup.childFragmentManager)
                    }
                    4 -> {
                        // These non-null casts throw if the channel avatar, name or slug has not
                        // been stored; only the verified image is optional.
                        val channelAvatar = SharedPrefsStore.read<String>("KEY_CHANNEL_AVATAR") as String
                        val channelName   = SharedPrefsStore.read<String>("key_channel_name") as String
                        val channelSlug   = SharedPrefsStore.read<String>("KEY_CHANNEL_SLUG") as String
                        val link          = postModel?.shareableUrl ?: ""
                        val postId        = postModel?.id
                        val uid           = SharedPrefsStore.userId().toString()
                        val verifiedImage = SharedPrefsStore.read<String>("KEY_CHANNEL_VERIFIED_IMG")
                        // A badge is attached only when a verified image is stored.
                        val badge         = verifiedImage?.let { VerifiedTickBadge(it, null) }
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
                        // A missing collection id is sent as the empty string.
                        val colId = postModel?.id ?: ""
                        vm.launchSafely(
                            vm.errorHandler(onError = CollectionErrorHandler(6)),
                            block = CollectionActionJob(vm, colId, null),
                        )
                    }
                }
            }

            // ── 11: DonationFragment ──────────────────────────────────────────────────────────────
            // p1 = List?, p2 = Boolean (ticket verified)
            11 -> {
                val packages   = p1 as List<*>?
                val isVerified = p2 as Boolean
                val fragment   = owner as DonationFragment
                // Both branches open the same sheet; only KEY_IS_TIER_LIST_EXIST differs, true
                // when at least one package exists and false for null or empty.
                if (packages.isNullOrEmpty()) {
                    MembershipFragment().apply {
                        arguments = bundleOf(
                            Pair("KEY_TO_MEMBER", false),
                            Pair("KEY_IS_TICKET_VERIFIED", isVerified),
                            Pair("KEY_IS_TIER_LIST_EXIST", false),
                        )
                    }.showSheet(fragment.childFragmentManager)
                } else {
                    MembershipFragment().apply {
                        arguments = bundleOf(
                            Pair("KEY_TO_MEMBER", false),
                            Pair("KEY_IS_TICKET_VERIFIED", isVerified),
                            Pair("KEY_IS_TIER_LIST_EXIST", true),
                        )
                    }.showSheet(fragment.childFragmentManager)
                }
            }

            // ── 12: ViewerDashboardFragment ──────────────────────────────────────────────────────
            // p1 = PopupOptionModel (selected date range)
            12 -> {
                val option   = p1 as PopupOptionModel
                // An unknown option id falls back to LAST_7_DAYS, so the range is never null
                // below.
                val range    = DateRange.fromId(option.id) ?: DateRange.LAST_7_DAYS
                val fragment = owner as ViewerDashboardFragment
                fragment.vm().apply {
                    rangeDays = range.days
                    refreshSummary()
                    refreshList()
                }
                val bodyBinding = fragment.viewBinding() as ViewerDashboardBinding
                val dateTime    = (fragment.viewBinding() as ViewerDashboardBinding).dateRangeText
                dateTime?.text  = DateRange.label(range)
                // The percentage text is chosen by enum ordinal, not by range.days, so reordering
                // DateRange entries changes which figure each range shows.
                bodyBinding.percentageText.text = when (range.ordinal) {
                    0    -> fragment.getString(R.string.viewer_percentage, "60")
                    1    -> fragment.getString(R.string.viewer_percentage, "30")
                    else -> fragment.getString(R.string.viewer_percentage, "7")
                }
            }

            // ── 13: LiveDetailViewerActivity ─────────────────────────────────────────────────────
            // p1 = Int (dialog result), p2 = BalanceModel
            13 -> {
                val result = p1 as Int
                // Only a dialog result of 1 opens the top-up flow; any other result does nothing.
                if (result == 1) {
                    val act = owner as LiveDetailViewerActivity
                    com.bumptech.glide.e_2.P(
                        act,
                        "live_detail",
                        (act.getViewModel().balanceState.value as BalanceModel).formatMoney(),
                        LiveDetailAction(act, 0),
                        cancelable = true,
                    )
                }
            }

            // ── 14: LiveDetailBuyTicketFragment ──────────────────────────────────────────────────
            // p1 = Int (dialog result), p2 = BalanceModel
            14 -> {
                val result = p1 as Int
                // As in kind 13, only result 1 proceeds. The balance cast assumes the state
                // already holds a BalanceModel.
                if (result == 1) {
                    val ticketSheet = owner as LiveDetailBuyTicketFragment
                    FragmentExt.openPurchaseSheet(
                        ticketSheet,
                        "live_detail",
                        (ticketSheet.getViewModel().balanceState.value as BalanceModel).formatMoney(),
                        callback = BuyTicketAction(ticketSheet, 0),
                        cancelable = true,
                    )
                }
            }

            // ── 15: ViewerMainFragment ───────────────────────────────────────────────────────────
            // p1 = PostModel, p2 = Boolean
            15 -> {
                val post     = p1 as PostModel
                val fragment = owner as ViewerMainFragment
                (fragment.userViewModel.value as PostCollectionViewModel).updatePost(post)
            }

            // ── 16: ConversationListTabFragment ──────────────────────────────────────────────────
            // p1 = View (anchor), p2 = LocalConversationsModel
            16 -> {
                val anchor  = p1 as View
                val listTab = owner as ConversationListTabFragment
                val vm      = listTab.viewModel()
                // Sets the overlay state in the view model before the anchor is highlighted and
                // the overlay made visible.
                vm.launchScoped(vm, OverlayStateJob(vm, true, null))
                val overlay = (listTab.binding() as ConversationListBinding).highlightOverlay
                overlay?.highlight(anchor)
                (listTab.binding() as ConversationListBinding).highlightOverlay?.visibility = View.VISIBLE
            }

            // ── 17: UnreadConversationTabFragment ────────────────────────────────────────────────
            // p1 = View (anchor), p2 = LocalConversationsModel
            17 -> {
                val anchor  = p1 as View
                val unreadTab = owner as UnreadConversationTabFragment
                val overlay = (unreadTab.binding() as UnreadConversationBinding).highlightOverlay
                overlay?.highlight(anchor)
                (unreadTab.binding() as UnreadConversationBinding).highlightOverlay?.visibility = View.VISIBLE
            }

            // ── 18: PayoutOptionsFragment ───────────────────────────────────────────────────────
            // p1 = Int, p2 = AvailableMethodModel
            18 -> {
                val method   = p2 as AvailableMethodModel
                val fragment = owner as PayoutOptionsFragment
                // Posts the work to the UI thread because this callback may arrive off the main
                // thread.
                fragment.requireActivity().runOnUiThread(
                    com.google.firebase.perf.metrics.DispatchRunnable(25, method, fragment)
                )
            }

            // ── 19: SignInBottomSheet ────────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            19 -> {
                val b = owner as SignInBottomSheet
                val e = p1 as Throwable
                // Analytics failures are caught and only printed, so the invalid-user handling,
                // sign-out and error callback below still run.
                try {
                    val info = DeviceInfoCollector.collect(b.requireContext())
                    val bundle = Bundle()
                    // Nullable device fields are sent as "unknown" and missing error text as an
                    // empty string, so every bundle key is always present.
                    bundle.putString("installSource", info.installSource ?: "unknown")
                    bundle.putString("from", "BottomSheet")
                    bundle.putBoolean("tampered", info.isTampered)
                    bundle.putString("osVersion", info.osVersion)
                    bundle.putString("deviceModel", info.deviceModel)
                    bundle.putBoolean("isEmulator", info.isEmulator)
                    bundle.putBoolean("vpn", info.isVpnActive)
                    bundle.putBoolean("ipv6Only", info.isIpv6Only)
                    bundle.putString("networkType", info.networkType)
                    bundle.putString("carrierName", info.carrierName ?: "unknown")
                    bundle.putString("wifiSsid", info.wifiSsid ?: "unknown")
                    bundle.putBoolean("proxy", info.hasProxy)
                    bundle.putBoolean("customCA", info.customCaInstalled)
                    bundle.putString("deviceTime", info.deviceTime.toString())
                    bundle.putString("timezone", info.timezone)
                    bundle.putString("tlsVersions", info.supportedTlsVersions?.joinToString(",") ?: "unknown")
                    bundle.putBoolean("isRooted", info.isRooted)
                    bundle.putString("errorMessage", e.message ?: "")
                    bundle.putString("errorCause", e.cause?.message ?: "")
                    e.message
                    FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent("login_status_fail", bundle)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Only FirebaseAuthInvalidUserException triggers the activity's invalid-user
                // handling; other errors just sign out.
                if (e is FirebaseAuthInvalidUserException) {
                    (b.activity as? MainActivity)?.showFeedbackDialog()
                }
                b.googleSignInClient?.signOut()
                b.onError?.invoke(e)
            }

            // ── 20: SwitchAccountSheet ───────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            20 -> {
                val b = owner as SwitchAccountSheet
                val e = p1 as Throwable
                // Unlike the other sign-in branches, the error is reported and the sheet dismissed
                // before analytics are logged, and there is no invalid-user handling.
                b.onError?.invoke(e)
                b.dismiss()
                b.googleSignInClient?.signOut()
                try {
                    val info = DeviceInfoCollector.collect(b.requireContext())
                    val bundle = Bundle()
                    bundle.putString("installSource", info.installSource ?: "unknown")
                    bundle.putString("from", "SwitchAccount")
                    bundle.putBoolean("tampered", info.isTampered)
                    bundle.putString("osVersion", info.osVersion)
                    bundle.putString("deviceModel", info.deviceModel)
                    bundle.putBoolean("isEmulator", info.isEmulator)
                    bundle.putBoolean("vpn", info.isVpnActive)
                    bundle.putBoolean("ipv6Only", info.isIpv6Only)
                    bundle.putString("networkType", info.networkType)
                    bundle.putString("carrierName", info.carrierName ?: "unknown")
                    bundle.putString("wifiSsid", info.wifiSsid ?: "unknown")
                    bundle.putBoolean("proxy", info.hasProxy)
                    bundle.putBoolean("customCA", info.customCaInstalled)
                    bundle.putString("deviceTime", info.deviceTime.toString())
                    bundle.putString("timezone", info.timezone)
                    bundle.putString("tlsVersions", info.supportedTlsVersions?.joinToString(",") ?: "unknown")
                    bundle.putBoolean("isRooted", info.isRooted)
                    bundle.putString("errorMessage", e.message ?: "")
                    bundle.putString("errorCause", e.cause?.message ?: "")
                    e.message
                    FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent("login_status_fail", bundle)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // ── 21: LoginFragment ────────────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            21 -> {
                val b = owner as LoginFragment
                val e = p1 as Throwable
                try {
                    val info = DeviceInfoCollector.collect(b.requireContext())
                    val bundle = Bundle()
                    bundle.putString("installSource", info.installSource ?: "unknown")
                    bundle.putString("from", "SignIn")
                    bundle.putBoolean("tampered", info.isTampered)
                    bundle.putString("osVersion", info.osVersion)
                    bundle.putString("deviceModel", info.deviceModel)
                    bundle.putBoolean("isEmulator", info.isEmulator)
                    bundle.putBoolean("vpn", info.isVpnActive)
                    bundle.putBoolean("ipv6Only", info.isIpv6Only)
                    bundle.putString("networkType", info.networkType)
                    bundle.putString("carrierName", info.carrierName ?: "unknown")
                    bundle.putString("wifiSsid", info.wifiSsid ?: "unknown")
                    bundle.putBoolean("proxy", info.hasProxy)
                    bundle.putBoolean("customCA", info.customCaInstalled)
                    bundle.putString("deviceTime", info.deviceTime.toString())
                    bundle.putString("timezone", info.timezone)
                    bundle.putString("tlsVersions", info.supportedTlsVersions?.joinToString(",") ?: "unknown")
                    bundle.putBoolean("isRooted", info.isRooted)
                    bundle.putString("errorMessage", e.message ?: "")
                    bundle.putString("errorCause", e.cause?.message ?: "")
                    e.message
                    FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent("login_status_fail", bundle)
                } catch (ex: Exception) { ex.printStackTrace() }
                if (e is FirebaseAuthInvalidUserException) {
                    (b.activity as? MainActivity)?.showFeedbackDialog()
                }
                b.googleSignInClient?.signOut()
            }

            // ── 22: SignupFragment ───────────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            22 -> {
                val b = owner as SignupFragment
                val e = p1 as Throwable
                try {
                    val info = DeviceInfoCollector.collect(b.requireContext())
                    val bundle = Bundle()
                    bundle.putString("installSource", info.installSource ?: "unknown")
                    bundle.putString("from", "SignUp")
                    bundle.putBoolean("tampered", info.isTampered)
                    bundle.putString("osVersion", info.osVersion)
                    bundle.putString("deviceModel", info.deviceModel)
                    bundle.putBoolean("isEmulator", info.isEmulator)
                    bundle.putBoolean("vpn", info.isVpnActive)
                    bundle.putBoolean("ipv6Only", info.isIpv6Only)
                    bundle.putString("networkType", info.networkType)
                    bundle.putString("carrierName", info.carrierName ?: "unknown")
                    bundle.putString("wifiSsid", info.wifiSsid ?: "unknown")
                    bundle.putBoolean("proxy", info.hasProxy)
                    bundle.putBoolean("customCA", info.customCaInstalled)
                    bundle.putString("deviceTime", info.deviceTime.toString())
                    bundle.putString("timezone", info.timezone)
                    bundle.putString("tlsVersions", info.supportedTlsVersions?.joinToString(",") ?: "unknown")
                    bundle.putBoolean("isRooted", info.isRooted)
                    bundle.putString("errorMessage", e.message ?: "")
                    bundle.putString("errorCause", e.cause?.message ?: "")
                    e.message
                    FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent("login_status_fail", bundle)
                } catch (ex: Exception) { ex.printStackTrace() }
                if (e is FirebaseAuthInvalidUserException) {
                    (b.activity as? MainActivity)?.showFeedbackDialog()
                }
                b.googleSignInClient?.signOut()
            }

            // ── 23: SettingInfoFragment ──────────────────────────────────────────────────────────
            // p1 = Boolean (success), p2 = String? (error message)
            23 -> {
                val success  = p1 as Boolean
                val message  = p2 as String?
                val fragment = owner as SettingInfoFragment
                fragment.hideLoading()
                // Loading is hidden on both outcomes. On success the dialog is shown on the parent
                // manager, so it survives this fragment's dismissal.
                if (success) {
                    SettingSuccessDialog().showSafely(
                        fragment.parentFragmentManager,
                        ClassTags.tagOf(SettingSuccessDialog::class),
                    )
                    fragment.dismissAllowingStateLoss()
                } else {
                    // A null error message shows an empty toast.
                    AppUtils.showToast(fragment, message ?: "", 0)
                }
            }

            // ── 24: SettingInfoVerifyFragment ────────────────────────────────────────────────────
            // p1 = Boolean (success), p2 = String? (error message)
            24 -> {
                val success  = p1 as Boolean
                val message  = p2 as String?
                val fragment = owner as SettingInfoVerifyFragment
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
                // As in the edit list, the element is replaced by a copy with the new selected
                // flag instead of being changed in place.
                val post      = (list[pos] as CollectionsPostModel).copy(selected = isSel)
                list[pos] = post
                val removedCollection = viewModel.unselectedIds
                val addCollection     = viewModel.selectedIds
                // selectedIds and unselectedIds are kept mutually exclusive for each id: a toggle
                // adds to one set and removes from the other.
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
                when (option.id) {
                    1 -> {
                        // The selected plan may be null, leaving the share link empty and the id
                        // null.
                        val plan          = fragment.vm().selectedPlan.state.value as SubPackageNewModel?
                        val channelAvatar = SharedPrefsStore.read<String>("KEY_CHANNEL_AVATAR") as String
                        val channelName   = SharedPrefsStore.read<String>("key_channel_name") as String
                        val channelSlug   = SharedPrefsStore.read<String>("KEY_CHANNEL_SLUG") as String
                        val link          = plan?.sharableUrl ?: ""
                        val planId        = plan?.id
                        val uid           = SharedPrefsStore.userId().toString()
                        val verifiedImage = SharedPrefsStore.read<String>("KEY_CHANNEL_VERIFIED_IMG")
                        val badge         = verifiedImage?.let { VerifiedTickBadge(it, null) }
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
                        card.onAction = MembershipAction(fragment, 0)
                        card.showSafely(fragment.childFragmentManager, "Q")
                    }
                    3 -> {
                        fragment.showConfirmation(
                            fragment.getString(R.string.are_you_sure_want_to_cancel_auto_renew),
                            onCallback = MembershipAction(fragment, 1),
                        )
                    }
                }
            }

            // ── 27: ShareBottomSheet ────────────────────────────────────────────────────────────
            // p1 = PopupOptionModel, p2 = String
            27 -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as ShareBottomSheet
                when (option.id) {
                    // A null share link is copied or shared as the empty string.
                    1 -> AppUtils.copyToClipboard(fragment.requireContext(), fragment.shareLink ?: "")
                    2 -> AppUtils.shareText(fragment.requireContext(), fragment.shareLink ?: "", LinkAction(fragment, 16))
                }
            }

            // ── 28: CreatorSubscriptionFragment ──────────────────────────────────────────────────
            // p1 = PopupOptionModel (payment filter), p2 = PopupOptionModel
            28 -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as CreatorSubscriptionFragment
                // Maps the filter option to a payment type; any other id clears the filter (null),
                // showing all.
                val tier: String? = when (option.id) {
                    1 -> "star"
                    2 -> "card"
                    3 -> "vip_pass"
                    else -> null
                }
                // Both the active and expired tabs get the same filter and reload; with no adapter
                // yet, nothing happens.
                fragment.pagerAdapter?.let { adapter ->
                    val activeVm = adapter.activeTab.viewModel()
                    activeVm.paymentFilter = tier
                    activeVm.reload()
                    val expiredVm = adapter.expiredTab.viewModel()
                    expiredVm.paymentFilter = tier
                    expiredVm.reload()
                }
            }

            // ── default: MySubscriptionFragment ──────────────────────────────────────────────────
            // p1 = PopupOptionModel (payment filter), p2 = PopupOptionModel
            else -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as MySubscriptionFragment
                // Same mapping as kind 28: 1 star, 2 card, 3 vip_pass, otherwise no filter.
                val tier: String? = when (option.id) {
                    1 -> "star"
                    2 -> "card"
                    3 -> "vip_pass"
                    else -> null
                }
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
        return Unit
    }
}
