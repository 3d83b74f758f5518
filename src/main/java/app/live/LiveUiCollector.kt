/*
 * Applies values from several live flows to the live info screen, and [mode] decides which kind of
 * value each emission carries: 0 is a role string, 1 is a mute flag, 2 is a socket message detail,
 * and anything else is a first-purchase or first-donate status. Every emission writes straight
 * into the binding's views and reads or updates the fragment's view model. Modes 0 and 1 share one
 * set of visibility rules that depend on mute, host and started state, and mode 0 reapplies those
 * rules after a role change. Mode 2 routes chat messages and commands to the chat fragment, the
 * gift reward layouts and an animation loader. The status mode fills in and starts the countdown
 * of one of two auto-closing popups.
 */
package app.live

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.launchWithLifecycle
import gift.GiftModel
import app.ui.binding.LiveInfoManageBinding
import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.MessageDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Applies live state to the live info screen; [mode] picks which flow is handled. */
class LiveUiCollector : FlowCollector<Any?> {
    val binding: LiveInfoManageBinding
    val fragment: LiveInfoManageFragment
    /**
     * Set once at construction; any value other than 0, 1 or 2 falls through to the popup status
     * branch.
     */
    val mode: Int

    constructor(f: LiveInfoManageFragment, b: LiveInfoManageBinding, mode: Int) {
        this.mode = mode
        fragment = f
        binding = b
    }

    /**
     * Sets the same three fields as the other constructor; the two differ only in argument order.
     */
    constructor(b: LiveInfoManageBinding, f: LiveInfoManageFragment, mode: Int) {
        binding = b
        fragment = f
        this.mode = mode
    }

    /**
     * Builds one reward-layout entry from a gift message. A missing gift amount or price becomes 0
     * and a missing avatar becomes an empty string, while a missing giftData makes giftId the
     * string "null", because toString is called on a null id. The whole message is also kept as
     * JSON in allDetails.
     */
    private fun buildGiftModel(model: MessageDetailModel): GiftModel {
        fragment.getString(R.string.message)
        return GiftModel(
            senderId = model.user.id.toString(),
            giftId = model.giftData?.id.toString(),
            giftAmount = model.giftAmount?.toInt() ?: 0,
            amountPerGift = model.giftData?.priceInt ?: 0,
            user = model.user.name,
            imageId = model.giftData?.thumb,
            gifImage = model.giftData?.animBackground,
            avatar = model.user.avatar ?: "",
            tick = model.user.verifiedTickBadge?.image,
            username = model.giftData?.recipientName,
            advanceGift = fragment.viewModel.isPremiumViewer(),
            allDetails = MoshiHelper.toJson(model),
            hasPremium = (model.user.hasPremium == true),
        )
    }

    override suspend fun emit(e: Any?) {
        val vm = fragment.viewModel
        when (mode) {
            0 -> {
                val incomingRole = e as String?
                if (incomingRole == "PUBLISHER") {
                    // A "PUBLISHER" value refreshes the mini-app thumbnail even when the role has
                    // not changed.
                    LiveInfoManageFragment.refreshViewerMiniAppThumb(fragment)
                }
                // The role is written only when it differs, and isPublisher then reads the newly
                // written role, so charging starts only on a switch into publisher with an event
                // that charges viewers in live.
                if (incomingRole != vm.role.value) {
                    vm.role.value = incomingRole.orEmpty()
                    if (vm.isPublisher()) {
                        val event = vm.event
                        if (event != null && event.conditionChargeInLiveViewer) {
                            vm.setChargeStarted(true)
                        }
                    }
                }
                // Reapplies the mute-based layout with the current mute state, so host-dependent
                // buttons follow the new role.
                if (vm.mutedState.value as Boolean) {
                    binding.emojiButton.visibility = if (vm.isHost()) View.VISIBLE else View.GONE
                    binding.secondaryCircleButton.visibility = View.GONE
                    binding.balanceTextOne.visibility = View.GONE
                } else {
                    binding.emojiButton.visibility = View.GONE
                    binding.secondaryCircleButton.visibility =
                        if (vm.isHost() || !vm.isStarted()) View.GONE else View.VISIBLE
                    binding.gamePanelLayout.visibility =
                        if (vm.isHost() || vm.isStarted()) View.GONE else View.VISIBLE
                    binding.balanceTextOne.visibility = if (vm.isHost()) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val muted = e as Boolean
                // When muted, only the host keeps the emoji button, and the game panel is left as
                // it is.
                if (muted) {
                    binding.emojiButton.visibility = if (vm.isHost()) View.VISIBLE else View.GONE
                    binding.secondaryCircleButton.visibility = View.GONE
                    binding.balanceTextOne.visibility = View.GONE
                } else {
                    binding.emojiButton.visibility = View.GONE
                    // Unmuted example: a non-host viewer after the start gets the secondary button
                    // VISIBLE and both the game panel and the balance text GONE, while before the
                    // start the game panel is VISIBLE instead.
                    binding.secondaryCircleButton.visibility =
                        if (vm.isHost() || !vm.isStarted()) View.GONE else View.VISIBLE
                    binding.gamePanelLayout.visibility =
                        if (vm.isHost() || vm.isStarted()) View.GONE else View.VISIBLE
                    binding.balanceTextOne.visibility = if (vm.isHost()) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                // Types other than "msg" and "cmd" are ignored. The !! uses below rely on the fact
                // that a null detail gives a null type, which matches no branch.
                val detail = e as MessageDetailModel?
                when (detail?.type) {
                    "msg" -> {
                        fragment.chatFragment?.addMessage(detail!!)
                        fragment.chatFragment?.updateButtonText(detail!!.msg)
                    }
                    "cmd" -> when (detail!!.msg) {
                        "/wheel_of_fortune" -> {
                            // The wheel-of-fortune handling runs within the fragment's lifecycle
                            // and gets no third argument.
                            fragment.launchWithLifecycle { PinnedCommentCoroutine(fragment, detail, null).invokeSuspend(Unit) }
                        }
                        "/give_gift" -> {
                            // Chat shows a gift only when more than one was sent or the message
                            // forces it, so a single gift with forceShow false appears only in the
                            // reward layout.
                            if ((detail.giftAmount?.toInt() ?: 0) > 1 || detail.forceShow) {
                                fragment.chatFragment?.addMessage(detail)
                                fragment.chatFragment?.updateButtonText(detail.msg)
                            }
                            // Only gifts with an empty teamId reach the reward layouts, and a null
                            // teamId or null giftData skips them.
                            if (detail.giftData?.teamId?.isEmpty() == true) {
                                // The bottom gift view is fed only for non-host viewers whose
                                // comment input is showing, while the top gift view always gets an
                                // entry. Each view receives its own freshly built model.
                                if (!vm.isHost() && fragment.isCommentInputVisible == true) {
                                    val giftViewTwo = binding.bottomGiftView
                                    if (giftViewTwo != null) {
                                        giftViewTwo.binding.rewardLayout.addGift(buildGiftModel(detail))
                                    }
                                }
                                binding.giftView.binding.rewardLayout.addGift(buildGiftModel(detail))
                            }
                            val animationUrl = detail.giftData?.animation ?: ""
                            if (animationUrl.isNotEmpty()) {
                                // The previous job is cancelled before the new one is stored, so a
                                // later animated gift cancels the load started for an earlier one.
                                fragment.pollingJob?.cancel()
                                fragment.pollingJob = CoroutineScope(Dispatchers.Main).launch {
                                    LoadLiveInfoCoroutine(fragment, animationUrl).invoke()
                                }
                            }
                        }
                        "/kick_out_inform_all",
                        "/kick_out_inform_donation",
                        "new_subscriber" -> fragment.chatFragment?.addMessage(detail)
                    }
                }
            }
            else -> {
                val status = e as String?
                if (status == "SHOWED") return
                val giftPopup = binding.llGiftCoin
                // Any status other than the two first-time ones hides both popups.
                giftPopup?.visibility = if (status == "FIRST_PURCHASE") View.VISIBLE else View.GONE
                val donatePopup = binding.llDonate
                donatePopup?.visibility = if (status == "FIRST_DONATE") View.VISIBLE else View.GONE
                if (status == "FIRST_PURCHASE") {
                    val desc = fragment.getString(R.string.first_gift_popup_description)
                    val boldPart = fragment.getString(R.string.first_gift_popup_description_bold_part)
                    val color = ContextCompat.getColor(fragment.requireContext(), R.color.yellow_star)
                    // The bold part is coloured where it occurs in the description. If it does not
                    // occur, indexOf returns -1, setSpan throws, and the result is null, which
                    // skips the popup setup even though the popup is already visible.
                    val ssb = try {
                        val ssb = SpannableString(desc)
                        ssb.setSpan(
                            ForegroundColorSpan(color),
                            desc.indexOf(boldPart),
                            desc.indexOf(boldPart) + boldPart.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb
                    } catch (e: Exception) {
                        null
                    }
                    if (ssb != null) {
                        val firstGiftPopup = binding.llGiftCoin
                        if (firstGiftPopup != null) {
                            val primaryText = fragment.getString(2132021371)
                            val secondaryText = fragment.getString(2132021322)
                            val closeAfterText = fragment.getString(R.string.popup_auto_close_text)
                            val onAction = { fragment.openDeposit() }
                            val popupBinding = firstGiftPopup.binding
                            popupBinding.container.background =
                                ContextCompat.getDrawable(firstGiftPopup.context, 2131232667)
                            popupBinding.descText.text = ssb
                            popupBinding.primaryText.text = primaryText
                            popupBinding.secondaryText.text = secondaryText
                            popupBinding.extraLayout.visibility = View.GONE
                            popupBinding.spacerView.visibility = View.INVISIBLE
                            firstGiftPopup.textCloseAfter = closeAfterText
                            popupBinding.actionButton.setOnClickListener { onAction() }
                            // The countdown text shows 10 at once, and message 0 is posted to the
                            // popup's handler one second later.
                            firstGiftPopup.secondsLeft = 10
                            popupBinding.closeCountdownText.text = "${firstGiftPopup.textCloseAfter} (10)"
                            firstGiftPopup.countdownHandler.sendEmptyMessageDelayed(0, 1000L)
                        }
                    }
                } else if (status == "FIRST_DONATE" && donatePopup != null) {
                    // The mention is built from the space slug and becomes a bare "@" when there
                    // is no space or slug.
                    val space = vm.spaceState.value as SpaceModel?
                    val username = space?.slug ?: ""
                    val onAction = { fragment.showSendGiftDialog(false) }
                    donatePopup.textCloseAfter = donatePopup.context.getString(R.string.popup_auto_close_text)
                    val popupBinding = donatePopup.binding
                    popupBinding.messageText.text =
                        donatePopup.context.getString(R.string.first_donate_message_popup, "@$username")
                    popupBinding.openButton.setOnClickListener { onAction() }
                    donatePopup.secondsLeft = 10
                    popupBinding.closeCountdownText.text = "${donatePopup.textCloseAfter} (10)"
                    donatePopup.countdownHandler.sendEmptyMessageDelayed(0, 1000L)
                }
            }
        }
    }
}
