/*
 * Routes every value a flow hands to this collector to one handler, chosen by the integer tag
 * fixed at construction. The untyped owner and extra are cast inside each handler, so the caller
 * must pair each tag with the owner and extra types that branch expects, or the emit fails with a
 * ClassCastException. Some tags turn the value into another value and re-emit it to owner as a
 * downstream FlowCollector: 0, 1, 3, 6, 15 and the fallback. The others write into view bindings,
 * update a pager's current holder or show dialogs. Tags 9, 10 and 12 share one list-state pattern,
 * and tag 11 branches on a LuckyMoneyEvent ordinal.
 */
package app.flow

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BaseViewModel
import app.callbacks.ActionInvoker
import app.callbacks.ViewHelpers
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.model.LuckyMoneyGameModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.media.MediaViewActivity
import app.bookmark.HideAfterDelayLambda
import app.feed5.PostViewHolder
import app.feed5.DelayedHideCoroutine
import app.ui.binding.ArrivalDateBinding
import app.ui.binding.PagerBinding
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel
import app.ui.binding.FragmentChannelListBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.LottieLoadingBinding
import app.campaign2.CallbackDispatcher
import kotlinx.coroutines.flow.FlowCollector
import app.post2.EndListItem
import app.post2.ListItem
import app.post2.PlaceholderListItem
import app.post2.PostListItem
import app.post2.TextListItem
import app.livestream.reward.LuckyMoneyEvent
import app.livestream.reward.SetStateTrueCoroutine
import app.game.dialog.LuckyMoneyDialogFragment
import app.game.dialog.RewardAction
import app.game.dialog.ToolbarDialogFragment
import dialog.MessageDialogFragment
import app.minigame2.GameFragment
import app.minigame2.GiftCallAction
import app.minigame2.HideAfterAnimationListener
import app.feed6.DelayedHideContinuation
import app.post4.ReplyChildDialogFragment
import app.post4.StateRenderCoroutine
import app.post3.PostDetailFragment
import app.post3.PostStateRenderer
import app.ui.binding.FeedScreenBinding
import app.event3.SpaceViewModel
import app.channel2.SpaceEditViewModel
import app.feed3.SpaceListViewModel
import utils.TimeUtils2
import app.completedialog.CompleteDialog
import app.ui.binding.RevenueDetailBinding
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment
import viewutils.ViewLifecycleUtils
import app.payment.ui.ArrivalDateFragment
import java.text.DecimalFormat

/**
 * The casts of owner to FlowCollector<Any?>, of extra to a suspend lambda and of value to
 * List<PayoutOptionModel> are unchecked. Type erasure means a wrong element or parameter type only
 * shows up later, when an element or argument is used.
 */
@Suppress("UNCHECKED_CAST")
class StateCollector<T>(val tag: Int, val owner: Any, val extra: Any) : FlowCollector<T> {
    /**
     * Downstream emits are suspend calls, so this emit does not return until owner's emit returns.
     * Tags 5, 7 and 9 to 14 emit nothing downstream.
     */
    override suspend fun emit(value: T) {
        when (tag) {
            0 -> {
                // Emits true when the incoming page code differs from the view model's current
                // one, for example "b" against "a". A null value fails the non-null String cast.
                val changed = (value as String) != (extra as TabsViewModel).pageCode
                (owner as FlowCollector<Any?>).emit(changed)
            }
            1 -> {
                // Both sides are compared as Int after toInt truncates, so a Double 5.9 against
                // pageIndex 5 gives 5 == 5 and emits false.
                val changed = (value as Number).toInt() != (extra as PageIndexViewModel).pageIndex
                (owner as FlowCollector<Any?>).emit(changed)
            }
            3 -> {
                // A null model leaves text null, and null is emitted.
                val model = value as SpaceModel?
                val description = model?.description
                var text: String? = null
                // Only an exact match with this fixed default description is swapped for a
                // localized resource string. Any other non-null model passes its own description
                // through, which may itself be null. A match implies model is non-null.
                if (description == "Welcome to my Space. If you enjoy my content, please consider supporting what I do. Thank you.") {
                    val viewModel = extra as SpaceEditViewModel
                    text = BaseViewModel.getLocalizedString(2132022074)
                } else if (model != null) {
                    text = model.description
                }
                (owner as FlowCollector<Any?>).emit(text)
            }
            5 -> {
                // Only true does anything; false leaves the label and dialogs as they are.
                if (value as Boolean) {
                    val fragment = owner as LiveDetailCreatorFragment
                    (extra as RevenueDetailBinding).valueLabel2.visibility = View.VISIBLE
                    // Title, message and button text are read from the fragment's resources before
                    // the dialog is built, so they follow the fragment's current locale.
                    val title = fragment.getString(2132019699)
                    val message = fragment.getString(2132019680)
                    val buttonText = fragment.getString(2132019668)
                    val dialog = CompleteDialog()
                    // The arguments bundle holds the texts under the keys "title", "des" and
                    // "button". A new CompleteDialog is created on every true value, with no
                    // lookup of one already shown.
                    val bundle = TimeUtils2.bundleOf("title", title, "des", message)
                    bundle.putString("button", buttonText)
                    dialog.arguments = bundle
                    dialog.show(fragment.childFragmentManager)
                }
            }
            6 -> {
                (extra as suspend (T) -> Unit).invoke(value)
                (owner as FlowCollector<Any?>).emit(value)
            }
            7 -> bindPayoutOptions(value)
            9 -> {
                // value must be a ListItem. Only the four subclasses below have a branch, so any
                // other subclass changes nothing.
                val item = value as ListItem
                val activity = extra as MediaViewActivity
                val binding = owner as PagerBinding
                when (item) {
                    is PlaceholderListItem -> {
                        // Placeholder state: the container is shown with the loading text, the
                        // avatar is hidden and the progress indicator is shown.
                        binding.emptyContainer.visibility = View.VISIBLE
                        val string = activity.getString(2132017962)
                        binding.subtitleText.text = string
                        binding.avatarImage.visibility = View.GONE
                        binding.progressIndicator.visibility = View.VISIBLE
                    }
                    is PostListItem -> {
                        // Post state: the same container gets a different string, and avatar and
                        // progress swap visibility compared with the placeholder.
                        binding.emptyContainer.visibility = View.VISIBLE
                        val string = activity.getString(2132017961)
                        binding.subtitleText.text = string
                        binding.avatarImage.visibility = View.VISIBLE
                        binding.progressIndicator.visibility = View.GONE
                        // Only the holder on screen now counts the new reply and hands its updated
                        // post to the callback. Any other holder type is left as it is.
                        val holder = activity.pagerAdapter?.currentHolder
                        if (holder is PostViewHolder) {
                            // The two holder types take their callbacks differently. The first
                            // gets a lambda that forwards its argument to a dispatcher of kind 4,
                            // while the app.feed6 holder gets a kind 5 dispatcher directly.
                            holder.incrementCount { CallbackDispatcher(4, activity, holder)(it) }
                        } else if (holder is app.feed6.PostViewHolder) {
                            holder.incrementReplyCount(CallbackDispatcher(5, activity, holder))
                        }
                        // The hide job is launched after the holder update has been requested and
                        // receives the same binding whose views were just shown.
                        LifecycleHelpers.launchOnMain(activity, HideAfterDelayLambda(binding))
                    }
                    is EndListItem -> {
                        // End state only hides the container. Avatar and progress keep whatever
                        // visibility the last placeholder or post state gave them.
                        binding.emptyContainer.visibility = View.GONE
                    }
                    is TextListItem -> {
                        binding.emptyContainer.visibility = View.GONE
                        // Text state hides the container and passes the item's text to
                        // BaseActivity.showMessage.
                        BaseActivity.showMessage(activity, item.text)
                    }
                }
            }
            // The branch order has no effect, because each tag is a distinct constant; 11 sitting
            // before 10 changes nothing.
            11 -> onRewardAction(value)
            10 -> onPlayerPostStateChanged(value)
            12 -> onPostPhotoStateChanged(value)
            13 -> {
                val item = value as ListItem
                val binding = extra as FeedScreenBinding
                val fragment = owner as PostDetailFragment
                // Rendering of post-detail state is handed to PostStateRenderer, launched through
                // ViewLifecycleUtils with the fragment, the feed binding and a null last argument.
                ViewLifecycleUtils.launch(fragment, PostStateRenderer(item, binding, fragment, null))
            }
            14 -> {
                val item = value as ListItem
                val binding = extra as FragmentChannelListBinding
                val fragment = owner as ReplyChildDialogFragment
                // Same hand-off as tag 13, but for the reply dialog, using StateRenderCoroutine
                // and the channel-list binding.
                ViewLifecycleUtils.launch(fragment, StateRenderCoroutine(item, binding, fragment, null))
            }
            15 -> emitLoadingMessage(value)
            else -> {
                // Every tag not matched above, including 2, 4, 8 and any negative value, lands
                // here and reads value as SpaceModel?. Without a model or donation, null is
                // emitted.
                val model = value as SpaceModel?
                val donation = model?.donation
                var buttonText: String? = null
                if (donation != null) {
                    // Only the exact default "Donate" is swapped for a localized string. Any other
                    // button text, such as "Support", is emitted unchanged.
                    if (donation.buttonText == "Donate") {
                        val viewModel = extra as SpaceViewModel
                        buttonText = BaseViewModel.getLocalizedString(2132022018)
                    } else {
                        buttonText = donation.buttonText
                    }
                }
                (owner as FlowCollector<Any?>).emit(buttonText)
            }
        }
    }

    private suspend fun bindPayoutOptions(value: T) {
        // Walks every option in list order. Only the ids "fast" and "saving" do anything and other
        // ids are skipped. An empty list changes no view, and a repeated id is written twice with
        // the later one winning.
        val payoutOptions = value as List<PayoutOptionModel>
        val binding = owner as ArrivalDateBinding
        val fragment = extra as ArrivalDateFragment

        for (option in payoutOptions) {
            val id = option.id
            if (id == "fast") {
                // Missing metadata or a missing duration becomes 0, which takes the short-duration
                // branch below.
                val duration = option.metadata?.payoutDuration ?: 0

                // A duration of 2 or more is rendered by the fragment's formatArrivalDate. For 0
                // or 1, a fixed text built with the argument "24" is shown, with a second string
                // colored inside it.
                if (duration > 1) {
                    val durationView = binding.fastDurationText
                    durationView.text = fragment.formatArrivalDate(duration)
                } else {
                    val hoursView = binding.fastDurationText
                    val str = fragment.getString(2132023647, "24")
                    val str2 = fragment.getString(2132023601)
                    // setColoredSubstring receives the full text and the part within it to color,
                    // plus a color resource id.
                    ViewHelpers.setColoredSubstring(hoursView, str, str2, 2131099655)
                }

                // A null fee rate clears the text. A rate equal to 0.0 shows a dedicated string,
                // and any other rate is formatted with a percent sign.
                val feeRate = option.percentFeeRate
                if (feeRate != null) {
                    if (feeRate.toDouble() == 0.0) {
                        // The fee views are reached through fragment.getBinding() rather than
                        // owner, and ?. skips the write when that view is null.
                        val feeView = (fragment.getBinding() as ArrivalDateBinding).fastFeeText
                        feeView?.text = fragment.getString(2132023621)
                    } else {
                        // "###.#" keeps at most one decimal and drops a trailing zero, rounding
                        // half-even. So 2.5 gives "2.5%", 2.0 gives "2%", 100.0 gives "100%" and
                        // 1.25 gives "1.2%".
                        val decimalFormat = DecimalFormat("###.#")
                        val feeView = (fragment.getBinding() as ArrivalDateBinding).fastFeeText
                        feeView?.text = fragment.getString(2132023620, "${decimalFormat.format(feeRate.toDouble())}%")
                    }
                } else {
                    val feeView = (fragment.getBinding() as ArrivalDateBinding).fastFeeText
                    feeView?.text = ""
                }

                // Only the fast branch re-enables its row and sets its views back to full alpha,
                // after its texts are filled. Nothing in this method dims it again.
                binding.fastOption.isEnabled = true
                binding.fastIcon.alpha = 1.0f
                binding.fastTitleText.alpha = 1.0f
                binding.fastDivider.alpha = 1.0f
                binding.fastSelector.alpha = 1.0f
                binding.fastDivider.alpha = 1.0f
                binding.fastDurationText.alpha = 1.0f

            } else if (id == "saving") {
                // The saving option follows the same duration and fee rules as fast, but on the
                // saving views and with no enable or alpha step.
                val duration = option.metadata?.payoutDuration ?: 0

                if (duration > 1) {
                    val durationView = binding.savingDurationText
                    durationView.text = fragment.formatArrivalDate(duration)
                } else {
                    val hoursView = binding.savingDurationText
                    val str = fragment.getString(2132023647, "24")
                    val str2 = fragment.getString(2132023601)
                    ViewHelpers.setColoredSubstring(hoursView, str, str2, 2131099655)
                }

                val feeRate = option.percentFeeRate
                if (feeRate != null) {
                    if (feeRate.toDouble() == 0.0) {
                        val feeView = (fragment.getBinding() as ArrivalDateBinding).savingFeeText
                        feeView?.text = fragment.getString(2132023621)
                    } else {
                        val decimalFormat = DecimalFormat("###.#")
                        val feeView = (fragment.getBinding() as ArrivalDateBinding).savingFeeText
                        feeView?.text = fragment.getString(2132023620, "${decimalFormat.format(feeRate.toDouble())}%")
                    }
                } else {
                    val feeView = (fragment.getBinding() as ArrivalDateBinding).savingFeeText
                    feeView?.text = ""
                }
            }
        }
    }

    private suspend fun onRewardAction(value: T) {
        // Branches on the enum ordinal, not on constant names, so reordering LuckyMoneyEvent's
        // constants changes which branch runs. owner is always the GameFragment; extra is read
        // only for ordinal 5.
        val ordinal = (value as LuckyMoneyEvent).ordinal
        val fragment = owner as GameFragment
        when (ordinal) {
            0 -> {
                // Ordinal 0 runs whether or not the channel is the viewer's own. It shows and
                // plays the host reward animation on binding2, attaches a listener built from that
                // binding and 0, and then refreshes the lucky money state.
                val binding = fragment.binding2 as LottieLoadingBinding
                val player = binding.animationA
                player.visibility = View.VISIBLE
                player.setAnimation("lucky_money_host_reward.json")
                player.addAnimatorListener(HideAfterAnimationListener(binding, 0))
                player.playAnimation()
                fragment.refreshLuckyMoney()
            }
            1 -> {
                // Ordinals 1 and 2 run only for the channel owner and differ only in the
                // GiftCallAction kind, 5 or 6, attached to the dialog button.
                if (fragment.eventViewModel.isOwnChannel()) {
                    val creatorModel = fragment.luckyMoneyViewModel.gameFlowReadOnly.value as LuckyMoneyGameModel?
                    val amountStr = creatorModel?.totalRewardString
                    // Only the exact value "star" maps to "Star". Any other currency, or a null
                    // model, gets the other label.
                    val currency = if (creatorModel?.rewardCurrency == "star") "Star" else "Tevi coin"
                    // The winner wording depends on whether winner equals "follower"; every other
                    // value, including null, uses the second string.
                    val winner = if (creatorModel?.winner == "follower") fragment.getString(2132019219) else fragment.getString(2132019225)
                    val name = fragment.getString(2132019236, "$amountStr $currency", winner)
                    // The span covers the first occurrence of the amount in the formatted text. If
                    // amountStr is "100" and first appears at index 8, the spans run from 8 to 11.
                    // With a null model, the argument becomes "null" plus the label, indexOf("")
                    // returns 0 and the length is 0, so both spans are empty at 0..0.
                    val start = name.indexOf(amountStr ?: "", 0, false)
                    val amountLen = amountStr?.length ?: 0
                    val endIndex = amountLen + start
                    val sb = SpannableString(name)
                    val color = ContextCompat.getColor(fragment.requireContext(), 2131099666)
                    val colorSpan = ForegroundColorSpan(color)
                    // Color and bold share one range. EXCLUSIVE_EXCLUSIVE keeps text inserted at
                    // either edge from taking the style.
                    sb.setSpan(colorSpan, start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    sb.setSpan(styleSpan, start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val title = fragment.getString(2132019211)
                    val des = sb
                    val button = fragment.getString(2132019245)
                    val action = GiftCallAction(fragment, 5)
                    // The SpannableString itself is passed as the description, so color and bold
                    // reach showStyledDialog.
                    fragment.showStyledDialog(title, des, button, action)
                }
            }
            2 -> {
                if (fragment.eventViewModel.isOwnChannel()) {
                    val creatorModel = fragment.luckyMoneyViewModel.gameFlowReadOnly.value as LuckyMoneyGameModel?
                    val amountStr = creatorModel?.totalRewardString
                    val currency = if (creatorModel?.rewardCurrency == "star") "Star" else "Tevi coin"
                    val winner = if (creatorModel?.winner == "follower") fragment.getString(2132019219) else fragment.getString(2132019225)
                    val name = fragment.getString(2132019236, "$amountStr $currency", winner)
                    val start = name.indexOf(amountStr ?: "", 0, false)
                    val amountLen = amountStr?.length ?: 0
                    val endIndex = amountLen + start
                    val sb = SpannableString(name)
                    val color = ContextCompat.getColor(fragment.requireContext(), 2131099666)
                    val colorSpan = ForegroundColorSpan(color)
                    sb.setSpan(colorSpan, start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    sb.setSpan(styleSpan, start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val title = fragment.getString(2132019211)
                    val des = sb
                    val button = fragment.getString(2132019245)
                    val action = GiftCallAction(fragment, 6)
                    fragment.showStyledDialog(title, des, button, action)
                }
            }
            3 -> {
                // Viewers only. Any ToolbarDialogFragment under tag "u" is dismissed, allowing
                // state loss, before the lucky money dialog is shown under tag "t", and then the
                // open animation is played.
                if (fragment.eventViewModel.isOwnChannel().not()) {
                    var toolbarDialog: ToolbarDialogFragment? = null
                    val found = fragment.childFragmentManager.findFragmentByTag("u")
                    if (found is ToolbarDialogFragment) {
                        toolbarDialog = found
                    }
                    if (toolbarDialog != null) {
                        toolbarDialog.dismissAllowingStateLoss()
                    }
                    val luckyMoneyDialog = LuckyMoneyDialogFragment(true)
                    val dialog = luckyMoneyDialog.dialog
                    if (dialog != null) {
                        // Closing the dialog resets the reward, as the onDismiss below does.
                        dialog.setOnDismissListener { GiftCallAction(fragment, 7)() }
                    }
                    // The dialog's own dismiss and cancel callbacks use GiftCallAction kinds 7 and
                    // 8.
                    luckyMoneyDialog.onDismiss = GiftCallAction(fragment, 7)
                    luckyMoneyDialog.onCancel = GiftCallAction(fragment, 8)
                    luckyMoneyDialog.show(fragment.childFragmentManager, "t")
                    GameFragment.playLottieAnimation(fragment, "lucky_money_open.json")
                }
            }
            4 -> {
                if (fragment.eventViewModel.isOwnChannel().not()) {
                    // Viewers only, and only when a reward message is present with isRewardExist
                    // true. The get-reward sound plays, and then SetStateTrueCoroutine is launched
                    // in the view model's lifecycle scope.
                    val message = fragment.luckyMoneyViewModel.rewardModelFlowReadOnly.value as SocketLuckyMoneyMessageModel?
                    if (message != null) {
                        if (message.isRewardExist) {
                            fragment.luckyMoneyViewModel.playSound(RewardAction.GET_REWARD)
                            val viewModel = fragment.luckyMoneyViewModel
                            viewModel.launchInLifecycleScope(viewModel) { SetStateTrueCoroutine(viewModel)() }
                        }
                    }
                }
            }
            5 -> {
                if (fragment.eventViewModel.isOwnChannel().not()) {
                    // This is the only branch that uses extra. INVISIBLE keeps the view's layout
                    // space while it is hidden, and the running animation is cancelled.
                    val binding = extra as LottieLoadingBinding
                    binding.animationE.visibility = View.INVISIBLE
                    binding.animationE.cancelAnimation()
                }
            }
            6 -> {
                // Viewers only. Plays the open-reward sound and the same open animation as ordinal
                // 3, without showing a dialog.
                if (fragment.eventViewModel.isOwnChannel().not()) {
                    val viewModel = fragment.luckyMoneyViewModel
                    viewModel.playSound(RewardAction.OPEN_REWARD)
                    GameFragment.playLottieAnimation(fragment, "lucky_money_open.json")
                }
            }
            7 -> {
                if (fragment.eventViewModel.isOwnChannel().not()) {
                    val viewModel = fragment.luckyMoneyViewModel
                    // Viewers only. The state coroutine is launched first. The dialog built with
                    // false gets dismiss, start and cancel callbacks of kinds 9, 10 and 11 and is
                    // shown under the same tag "t" as ordinal 3. Then the reward sound and the
                    // host reward animation play.
                    viewModel.launchInLifecycleScope(viewModel) { SetStateTrueCoroutine(viewModel)() }
                    val dialog = LuckyMoneyDialogFragment(false)
                    dialog.onDismiss = GiftCallAction(fragment, 9)
                    dialog.onStart = GiftCallAction(fragment, 10)
                    dialog.onCancel = GiftCallAction(fragment, 11)
                    dialog.show(fragment.childFragmentManager, "t")
                    val rewardViewModel = fragment.luckyMoneyViewModel
                    rewardViewModel.playSound(RewardAction.REWARD)
                    GameFragment.playLottieAnimation(fragment, "lucky_money_host_reward.json")
                }
            }
            8 -> {
                // Gated on rewardFlow's current value, not on channel ownership. A null value
                // fails the non-null Boolean cast.
                val visible = fragment.eventViewModel.rewardFlow.value as Boolean
                if (visible) {
                    val creatorModel = fragment.luckyMoneyViewModel.gameFlowReadOnly.value as LuckyMoneyGameModel?
                    val amountStr = creatorModel?.totalRewardString
                    val currency = if (creatorModel?.rewardCurrency == "star") "Star" else "Tevi coin"
                    // This message takes a single argument, so no winner wording is added. The
                    // span range is computed as in ordinals 1 and 2.
                    val name = fragment.getString(2132019237, "$amountStr $currency")
                    val start = name.indexOf(amountStr ?: "", 0, false)
                    val amountLen = amountStr?.length ?: 0
                    val endIndex = amountLen + start
                    val sb = SpannableString(name)
                    val color = ContextCompat.getColor(fragment.requireContext(), 2131099666)
                    val colorSpan = ForegroundColorSpan(color)
                    sb.setSpan(colorSpan, start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    sb.setSpan(styleSpan, start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val title = fragment.getString(2132019242)
                    val des = sb
                    val button = fragment.getString(2132019203)
                    val icon = 2131232794
                    val action = GiftCallAction(fragment, 12)
                    // Confirm goes to GiftCallAction kind 12, while cancel uses ActionInvoker(11).
                    val cancel = ActionInvoker(11)
                    try {
                        val childFragmentManager = fragment.childFragmentManager
                        val existing = childFragmentManager.findFragmentByTag("b")
                        // A dialog already present under tag "b" suppresses a new one, so a
                        // repeated ordinal 8 while it is showing does nothing.
                        if (existing == null) {
                            val dialog = MessageDialogFragment()
                            // KEY_DES is left null because the description is a SpannableString
                            // and putString takes a String. It reaches the dialog through
                            // messageSpannable instead, which keeps its spans.
                            val args = TimeUtils2.bundleOf("KEY_TITLE", title, "KEY_DES", null)
                            if (button != null) {
                                args.putString("KEY_POSITIVE", button)
                            }
                            args.putInt("KEY_ICON", icon)
                            dialog.arguments = args
                            dialog.onConfirm = action
                            dialog.onCancel = cancel
                            dialog.messageSpannable = des
                            dialog.show(fragment.childFragmentManager, "b")
                        }
                    } catch (e: Exception) {
                        // Any Exception thrown while finding or showing the dialog is printed and
                        // dropped, so this emit still returns normally.
                        e.printStackTrace()
                    }
                }
            }
            else -> {}
        }
    }

    private suspend fun onPostPhotoStateChanged(value: T) {
        // Same list-state pattern as tag 9, with extra as the photo viewer activity and owner as a
        // HomeScreenBinding.
        val item = value as ListItem
        val activity = extra as PostPhotoViewActivity
        val binding = owner as HomeScreenBinding
        when (item) {
            is PlaceholderListItem -> {
                binding.content.visibility = View.VISIBLE
                val string = activity.getString(2132017962)
                binding.titleText.text = string
                binding.avatar.visibility = View.GONE
                binding.loadingIndicator.visibility = View.VISIBLE
            }
            is PostListItem -> {
                binding.content.visibility = View.VISIBLE
                val string = activity.getString(2132017961)
                binding.titleText.text = string
                binding.avatar.visibility = View.VISIBLE
                binding.loadingIndicator.visibility = View.GONE
                // A null adapter or a null attached holder skips the reply-count update, but the
                // hide job below is still launched.
                val adapter = activity.pagerAdapter
                if (adapter != null) {
                    val viewHolder = adapter.attachedHolder
                    if (viewHolder != null) {
                        // The attached holder gets a dispatcher of kind 10 directly, not wrapped
                        // in a lambda.
                        val runnable = CallbackDispatcher(10, activity, viewHolder)
                        viewHolder.incrementReplyCount(runnable)
                    }
                }
                // The hide step is a DelayedHideContinuation built from the binding and null,
                // launched on the activity through LifecycleHelpers.launchOnMain.
                LifecycleHelpers.launchOnMain(activity, DelayedHideContinuation(binding, null))
            }
            is EndListItem -> {
                binding.content.visibility = View.GONE
            }
            is TextListItem -> {
                binding.content.visibility = View.GONE
                BaseActivity.showMessage(activity, item.text)
            }
        }
    }

    /**
     * The video pager's status row follows the same rules as the photo viewer's (kind 12); its
     * views are the pager binding's empty container, progress, icon and status text (id 104d).
     */
    private suspend fun onPlayerPostStateChanged(value: T) {
        val item = value as ListItem
        val activity = extra as PlayerViewActivityV2
        val binding = owner as PagerBinding
        when (item) {
            is PlaceholderListItem -> {
                binding.emptyContainer.visibility = View.VISIBLE
                val string = activity.getString(2132017962)
                binding.subtitleText.text = string
                binding.avatarImage.visibility = View.GONE
                binding.progressIndicator.visibility = View.VISIBLE
            }
            is PostListItem -> {
                binding.emptyContainer.visibility = View.VISIBLE
                val string = activity.getString(2132017961)
                binding.subtitleText.text = string
                binding.avatarImage.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.GONE
                // The video pager's current holder comes from videoAdapter. It is skipped when the
                // adapter or holder is null, and otherwise gets a lambda forwarding to a kind 7
                // dispatcher.
                val viewHolder = activity.videoAdapter?.getCurrentViewHolder()
                if (viewHolder != null) {
                    val runnable = CallbackDispatcher(7, activity, viewHolder)
                    viewHolder.incrementCount { runnable(it) }
                }
                // The lambda builds DelayedHideCoroutine around the binding and calls run on it.
                LifecycleHelpers.launchOnMain(activity) { DelayedHideCoroutine(binding).run() }
            }
            is EndListItem -> {
                binding.emptyContainer.visibility = View.GONE
            }
            is TextListItem -> {
                binding.emptyContainer.visibility = View.GONE
                BaseActivity.showMessage(activity, item.text)
            }
        }
    }

    private suspend fun emitLoadingMessage(value: T) {
        // A null value fails the Boolean cast.
        val flag = value as Boolean
        val viewModel = extra as SpaceListViewModel
        val str: String
        // Both branches format the same outer resource and differ only in the localized string
        // passed as its argument: 2132018910 for true and 2132018913 for false.
        if (flag) {
            str = BaseViewModel.getLocalizedStringWithArg(2132018929, BaseViewModel.getLocalizedString(2132018910))
        } else {
            str = BaseViewModel.getLocalizedStringWithArg(2132018929, BaseViewModel.getLocalizedString(2132018913))
        }
        (owner as FlowCollector<Any?>).emit(str)
    }
}
