/*
 * Routes two-argument UI events to one of several screens, choosing the handler by the integer
 * kind fixed at construction and acting on the object held in owner. Each branch casts owner and
 * both arguments to the types it expects. It then does one of three things: calls straight into
 * that screen's view model, emits a socket event with an acknowledgement callback, or builds and
 * shows a dialog or sheet whose follow-up action is another small callback object carrying its own
 * kind number. Nothing is stored between calls beyond the two constructor values. The caller must
 * pair each kind with the matching owner type and argument types.
 */
package app.action

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.feed.DispatchLambda as DialogAction
import ext.DialogExt
import app.adapters.ToggleSettingsFragment as ChannelEventsFragment
import app.adapters.ShowChannelDialogLambda
import app.feed7.PostFeedViewModel as PostCollectionViewModel
import app.lifecycle.ViewModelUtils as FragmentExt
import app.device.check.DeviceInfoCollector
import confirm.ConfirmDialog as ConfirmDialogs
import app.live.create.EventTimerFragment as EventPickerDialog
import app.events.PurchaseRefreshHandler as BuyTicketAction
import app.events.PackageSelectionHandler as LiveDetailAction
import app.events.LiveDetailViewerDialog
import app.payout.SpaceDonationSettingsFragment
import app.live.LiveInfoActionHandler as LiveInfoAction
import app.live.LiveRoomViewModel as LiveInfoViewModel
import app.live.UpdateLiveInfoJob
import app.meeting.spotlight.PublisherResponseHandler as MeetingCallback
import app.meeting.spotlight.SpotlightFragment as MeetingControlFragment
import app.meeting.spotlight.PublisherAction
import app.membership.MembershipFragment
import app.wallet.PayoutOptionsFragment
import app.publisher.list.ResultHandler as InvitationCallback
import app.publisher.list.ModerationAction
import app.publisher.list.ActionFunction as ModerationCallback
import app.publisher.list.RoomViewersFragment
import app.event.jobs.CallbackInvoker as RoomResultAction
import seat.AudioCaptureTask as SeatView
import login.SignInDialogFragment as SwitchAccountSheet
import app.socket.SocketClient
import app.socket.ModelResponseCallback as SocketAckCallback
import app.socket.SocketEventCallback as SocketEmitCallback
import app.membership.ResultHandler as FailureCallback
import app.ui.helpers.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel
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
     * pairing throws ClassCastException rather than being ignored. Any kind not listed falls through
     * to the MySubscriptionFragment branch. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The listed kinds are 1 to 7, 11, 13 to 15, 18 and 20 to 22. So kinds 8, 9, 10, 12, 16,
        // 17 and 19, and any negative value, all reach the else branch and need a
        // MySubscriptionFragment owner.
        when (kind) {

            // ── 1: MeetingControlFragment ────────────────────────────────────────────────────────
            // p1 = PublisherAction, p2 = PublisherModel
            1 -> {
                // These casts are to non-null types, so a null p1, p2 or owner throws here before
                // any branch logic runs.
                val action = p1 as PublisherAction
                val user   = p2 as PublisherModel
                val model  = owner as MeetingControlFragment
                when (action) {
                    PublisherAction.SPOT_LIGHT -> {
                        // Spotlight changes and taking a publisher off stage are refused while the
                        // fragment reports it is in a game, but MUTE below has no such guard.
                        if (!model.isInGame) {
                            // Sends the negation of AppUtils.isTrue on the publisher's current
                            // spotlight flag, so the request always asks for the opposite of the
                            // state the model currently reports.
                            model.getViewModel().setSpotlight(AppUtils.toLongOrZero(user.id), !AppUtils.isTrue(user.spotlight))
                        } else {
                            model.showToast("Please exit this game to control")
                        }
                    }
                    PublisherAction.MUTE -> {
                        // noAudioUid is a Boolean, not an id: it is the negation of the
                        // publisher's current audio flag, so the call toggles that publisher's
                        // audio state.
                        val hostUid    = AppUtils.toLongOrZero(user.id)
                        val noAudioUid = !AppUtils.isTrue(user.audio)
                        model.getViewModel().setPublisherState(hostUid, noAudioUid)
                    }
                    PublisherAction.OUT_STAGE -> {
                        if (!model.isInGame) {
                            val vm       = model.getViewModel()
                            val uid      = AppUtils.toLongOrZero(user.id)
                            val roomCode = vm.meetingId
                            // MeetingCallback with kind 2 receives the socket result for the
                            // off-stage request; the id goes over the wire as a decimal string.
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
                        // A member without an id sends no invitation, and nothing reports that the
                        // tap was ignored.
                        if (memberId != null) {
                            val longValue = memberId.toLong()
                            val eventCode = vm.roomId
                            // The invitation callback keeps the numeric id and view model so the
                            // acknowledgement can be matched to this member.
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
                        // blockChat decides the direction: a member already flagged as
                        // chat-blocked is unblocked, any other member is blocked.
                        if (AppUtils.isTrue(member.blockChat)) {
                            val updateHost = model.viewersViewModel as LiveInfoViewModel
                            // toString on a null id yields the text "null", which would then be
                            // sent as the member id.
                            val memberUid  = member.id.toString()
                            val onUnblock  = ModerationCallback(model, member, 0)
                            val code       = updateHost.event?.code
                            // Without a current event code neither request is made, so the tap has
                            // no visible effect.
                            if (code != null) {
                                // The unblock emit has separate handlers: success goes through
                                // RoomResultAction kind 4 into ModerationCallback kind 0, and
                                // failure goes to FailureCallback kind 14.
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
                            val updateHost = model.viewersViewModel as LiveInfoViewModel
                            val memberUid  = member.id.toString()
                            val onBlock    = ModerationCallback(model, member, 2)
                            val code       = updateHost.event?.code
                            if (code != null) {
                                // The block request goes through a helper that takes only the
                                // success action, RoomResultAction kind 0 wrapping
                                // ModerationCallback kind 2.
                                com.bumptech.glide.LifecycleHelpers.blockChatUser(updateHost.socketClient, code, memberUid, RoomResultAction(onBlock, 0))
                            }
                        }
                    }

                    ModerationAction.BLOCK -> {
                        // The permanent block runs only if the user confirms; ModerationCallback
                        // kind 3 is the confirm action and dismissing the dialog does nothing.
                        DialogExt.showConfirmDialog(model.requireActivity(),
                            model.getString(R.string.are_you_sure_you_want_to_block_this_user_permanently),
                            onConfirm = ModerationCallback(model, member, 3)::invoke,
                        )
                    }

                    ModerationAction.KICK_OUT -> {
                        // KICK_OUT uses ModerationCallback kind 1 behind its own confirmation,
                        // whose text speaks of a one-day block.
                        val onBlockClicked = ModerationCallback(model, member, 1)
                        DialogExt.showConfirmDialog(model.requireActivity(),
                            model.getString(R.string.are_you_sure_you_want_to_block_this_user_for_a_day),
                            onConfirm = onBlockClicked::invoke,
                        )
                    }
                }
            }

            // ── 3: LiveInfoManageFragment ────────────────────────────────────────────────────────
            // p1 = Double, p2 = List
            3 -> {
                // Both values are nullable and are passed unchanged to UpdateLiveInfoJob, so a
                // null rotation or screen list reaches the job as null.
                val rotation  = p1 as Double?
                val screens   = p2 as List<*>?
                val frag      = owner as LiveInfoManageFragment
                val vm        = frag.viewModel
                // LiveInfoAction kind 12 is the success action handed to the job; the job's last
                // argument is passed as null.
                val onSuccess = LiveInfoAction(frag, 12)
                // The update runs in the view model's background launcher inside the scope from
                // safeScope, so invoke returns before the update finishes.
                vm.launchInBackground(vm.safeScope(), UpdateLiveInfoJob(vm, rotation, screens, onSuccess, null))
            }

            // ── 4: HorizontalPicker ──────────────────────────────────────────────────────────────
            // p1 = View (tile), p2 = Float (slide factor)
            4 -> {
                val tile   = p1 as View
                val factor = p2 as Float
                // A tile counts as selected when its tag text equals the picker label; a null tag
                // becomes "null" and will not match a real label.
                val isSel  = tile.tag.toString() == (owner as HorizontalPicker).label
                // A width of 0 means the tile has not been measured yet, so resizing is skipped
                // rather than shrinking icAction to nothing.
                if (!isSel && tile.width != 0) {
                    val picker = owner as HorizontalPicker
                    // selectedPosition is used here as a pixel width to compare against the tile;
                    // when it is 0 the icAction size is left alone.
                    if (picker.selectedPosition != 0) {
                        val lp = picker.binding.icAction.layoutParams as ConstraintLayout.LayoutParams
                        // For tiles at least as wide as selectedPosition, the width is scaled by
                        // the factor: a 200 px tile with factor 0.9 gives 180.
                        if (tile.width >= picker.selectedPosition) {
                            lp.width = (tile.width * factor).toInt()
                        } else {
                            // For narrower tiles the width is interpolated: factor 0.85 gives
                            // selectedPosition, and each further 0.15 moves it fully to the tile
                            // width. With selectedPosition 300, tile 200 and factor 0.925, this is
                            // 300 − 0.075 × 100 / 0.15 = 250.
                            lp.width = (picker.selectedPosition -
                                (factor - 0.85F) * (picker.selectedPosition - tile.width) / 0.14999998F).toInt()
                        }
                        // Assigning the params back to the view, rather than only mutating them,
                        // makes the view request a new layout with the new width.
                        picker.binding.icAction.layoutParams = lp
                    }
                }
            }

            // ── 5: ChannelEventsFragment ─────────────────────────────────────────────────────────
            // p1 = Int (item id), p2 = ChannelPanelModel
            5 -> {
                val actionId = p1 as Int
                val panel    = p2 as ChannelPanelModel
                val fragment = owner as ChannelEventsFragment
                // Only item ids 1 and 2 are handled; any other id from the menu is ignored.
                when (actionId) {
                    1 -> {
                        // The "e" tag check stops repeated taps from stacking several close-event
                        // confirmations on top of each other.
                        if (fragment.childFragmentManager.findFragmentByTag("e") == null) {
                            ConfirmDialogs.newInstance(
                                fragment.getString(R.string.close_event_title),
                                fragment.getString(R.string.close_event_description),
                                fragment.getString(R.string.close_event_close_button),
                            ).apply {
                                // DialogAction kind 17 carries the fragment and panel, and runs
                                // only when the close button in the dialog is pressed.
                                onConfirm = DialogAction(17, fragment, panel)
                            }.show(fragment.childFragmentManager, "e")
                        }
                    }
                    2 -> {
                        // The channel dialog is started through FragmentExt.launch with the panel
                        // and fragment; its third argument is null.
                        FragmentExt.launch(fragment, ShowChannelDialogLambda(panel, fragment, null))
                    }
                }
            }

            // ── 6: EventPickerDialog ─────────────────────────────────────────────────────────────
            // p1 = String, p2 = EventModel
            6 -> {
                val description = p1 as String
                val event       = p2 as EventModel
                val fragment    = owner as EventPickerDialog
                // The selection is delivered before dismissing, and only if a listener was set;
                // with no listener, the dialog still closes.
                fragment.onEventSelected?.invoke(description, event)
                // dismissAllowingStateLoss does not throw when the host has already saved its
                // state, unlike dismiss.
                fragment.dismissAllowingStateLoss()
            }

            // ── 7: NewSeatContainerView ──────────────────────────────────────────────────────────
            // p1 = Long (uid), p2 = Long (value shown on the seat)
            7 -> {
                val uid    = p1 as Long
                val volume = p2 as Long
                val view   = owner as NewSeatContainerView
                // Seats are looked up by uid. A uid with no seat view, with no matching entry in
                // seatInfos, or whose view is not a SeatView is skipped silently.
                val child  = view.seatViews.get(uid) as ViewGroup?
                if (child != null) {
                    val seat = view.seatInfos.firstOrNull { it.uid == uid }
                    if (seat != null && child is SeatView) {
                        val binding = child.binding
                        // The value is first passed through formatDecimal with 2, then shortened
                        // by formatAmountShort using the device's default locale.
                        binding.starText.text = AppUtils.formatAmountShort(
                            AppUtils.formatDecimal(2, volume.toString()), java.util.Locale.getDefault()
                        )
                    }
                }
            }

            // ── 11: SpaceDonationSettingsFragment ────────────────────────────────────────────────
            // p1 = List?, p2 = Boolean (ticket verified)
            11 -> {
                val packages   = p1 as List<*>?
                val isVerified = p2 as Boolean
                val fragment   = owner as SpaceDonationSettingsFragment
                // Both branches open the same sheet and differ only in KEY_IS_TIER_LIST_EXIST. A
                // null list and an empty list both give false; any non-empty list gives true.
                // KEY_TO_MEMBER is false in both.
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

            // ── 13: LiveDetailViewerActivity ─────────────────────────────────────────────────────
            // p1 = Int (dialog result), p2 = BalanceModel
            13 -> {
                val result = p1 as Int
                // Only result 1 opens the purchase dialog; p2 is not read, and the balance comes
                // from the activity's view model instead.
                if (result == 1) {
                    val act = owner as LiveDetailViewerActivity
                    // The cast of balanceState.value to a non-null BalanceModel throws if no
                    // balance has been loaded yet. LiveDetailAction kind 0 is the dialog's
                    // callback.
                    com.bumptech.glide.LifecycleHelpers.showStarDialog(
                        act,
                        "live_detail",
                        (act.getViewModel().balanceState.value as BalanceModel).formatMoney(),
                        LiveDetailAction(act, 0),
                        cancelable = true,
                    )
                }
            }

            // ── 14: LiveDetailViewerDialog ───────────────────────────────────────────────────────
            // p1 = Int (dialog result), p2 = BalanceModel
            14 -> {
                val result = p1 as Int
                // Same flow as kind 13 but for the dialog host: result 1 opens the purchase sheet
                // with BuyTicketAction kind 0, and the balance again comes from the view model.
                if (result == 1) {
                    val ticketSheet = owner as LiveDetailViewerDialog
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
                // p2 is not read; the post is handed to the feed view model, and the cast throws
                // if userViewModel holds no value.
                val fragment = owner as ViewerMainFragment
                (fragment.userViewModel.value as PostCollectionViewModel).updatePost(post)
            }

            // ── 18: PayoutOptionsFragment ───────────────────────────────────────────────────────
            // p1 = Int, p2 = AvailableMethodModel
            18 -> {
                // p1 is not read; only the chosen method and the fragment are passed on.
                val method   = p2 as AvailableMethodModel
                val fragment = owner as PayoutOptionsFragment
                // runOnUiThread runs DispatchRunnable kind 25 immediately when already on the main
                // thread, and otherwise posts it there.
                fragment.requireActivity().runOnUiThread(
                    com.google.firebase.perf.metrics.DispatchRunnable(25, method, fragment)
                )
            }

            // ── 20: SwitchAccountSheet ───────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            20 -> {
                val b = owner as SwitchAccountSheet
                // The order matters: the result listener sees the error first, then the sheet
                // closes and Google sign-in is signed out, and only then is the failure logged.
                val e = p1 as Throwable
                b.onResult?.invoke(e)
                b.dismiss()
                b.googleSignInClient?.signOut()
                try {
                    // requireContext throws once the dismissed sheet has detached; the catch below
                    // absorbs that, so the analytics event may be skipped while the sign-in
                    // handling above has already run.
                    val info = DeviceInfoCollector.collect(b.requireContext())
                    val bundle = Bundle()
                    // Nullable device fields are logged as "unknown" rather than omitted, so every
                    // event carries the same set of keys.
                    bundle.putString("installSource", info.installSource ?: "unknown")
                    // All three sign-in failure paths log the same event name; "from" is what
                    // separates the SwitchAccount, SignIn and SignUp flows.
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
                    // A missing error message or cause is logged as an empty string.
                    bundle.putString("errorMessage", e.message ?: "")
                    bundle.putString("errorCause", e.cause?.message ?: "")
                    e.message
                    // Logging uses the application context, so it does not depend on the sheet
                    // still being attached.
                    FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent("login_status_fail", bundle)
                } catch (ex: Exception) {
                    // Any failure in collecting device data or logging is only printed, and is
                    // never passed to the caller.
                    ex.printStackTrace()
                }
            }

            // ── 21: LoginFragment ────────────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            21 -> {
                // Unlike kind 20 there is no result listener and no dismiss: this path logs first,
                // may show feedback, and then signs out.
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
                // Only an invalid-user error opens the feedback dialog, and only when the fragment
                // is hosted by MainActivity; any other host is skipped by the safe cast.
                if (e is FirebaseAuthInvalidUserException) {
                    (b.activity as? MainActivity)?.showFeedbackDialog()
                }
                // Signing out of the Google client happens after logging and feedback, whether or
                // not logging failed.
                b.googleSignInClient?.signOut()
            }

            // ── 22: SignupFragment ───────────────────────────────────────────────────────────────
            // p1 = Throwable (sign-in error), p2 = Boolean
            22 -> {
                // Same sequence as kind 21, differing only in the owner type and the "SignUp"
                // value of "from".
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

            // ── default: MySubscriptionFragment ──────────────────────────────────────────────────
            // p1 = PopupOptionModel (payment filter), p2 = PopupOptionModel
            else -> {
                val option   = p1 as PopupOptionModel
                val fragment = owner as MySubscriptionFragment
                // Option ids map to payment filter strings: 1 gives "star", 2 "card", 3
                // "vip_pass", and any other id sets the filter to null.
                val tier: String? = when (option.id) {
                    1 -> "star"
                    2 -> "card"
                    3 -> "vip_pass"
                    else -> null
                }
                // Without a pager adapter nothing changes. Otherwise both the active and the
                // inactive page get the same filter and are refreshed, so the two lists stay in
                // step.
                fragment.pagerAdapter?.let { adapter ->
                    val activeVm = adapter.activeFragment.getViewModel()
                    // The filter is set before refresh so the reload already uses the new value.
                    activeVm.paymentFilter = tier
                    activeVm.refresh()
                    val expiredVm = adapter.inactiveFragment.getViewModel()
                    expiredVm.paymentFilter = tier
                    expiredVm.refresh()
                }
            }
        }
        // Every branch ends here, so callers always receive Unit whatever kind ran.
        return Unit
    }
}
