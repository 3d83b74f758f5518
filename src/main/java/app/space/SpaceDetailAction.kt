package app.space

import analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import app.callbacks.ActionInvoker
import app.channel2.LeaveMcnFragment
import app.common.ViewModelCallbacks
import app.core.mapAssetToClass
import app.core.newShareSheet
import app.ext.launchInLifecycle
import app.ext.requireSubscription
import app.ext.showSpaceAction
import app.feed.PackageActionHandler
import app.membership.SubMemberDetailFragment
import app.merchant.MerchantActionHandler
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import app.webview.webViewIntent
import com.drasavio.android.R
import com.drasavio.android.model.ShareModel

/**
 * Click and callback actions of [SpaceFragment]; [action] selects which one runs.
 * Action 0 returns the hosting activity, or the fragment itself when it has none.
 */
class SpaceDetailAction(
    private val fragment: SpaceFragment,
    private val action: Int
) : () -> Any {
    /**
     * Every branch except 0 returns Unit; only action 0 yields a meaningful value.
     */
    override fun invoke(): Any {
        when (action) {
            // Falls back to the fragment itself when it is detached from an activity, so callers
            // never receive null.
            0 -> return fragment.activity ?: fragment
            1 -> {
                fragment.run {
                    // Balance is formatted before the sheet opens; the sheet shows this snapshot,
                    // not a live value.
                    val count = viewModel.balance.value.formatMoney()
                    val id = viewModel.space.value?.ownerId
                    showSpaceAction(
                        "space_detail", count, actionHandler = PackageActionHandler(20),
                        targetFriendId = id, heightRatio = 0.7f
                    )
                }
            }
            2 -> {
                fragment.run {
                    val model = viewModel
                    val onBlocked = MembershipCallback(this, 0)
                    // Does nothing when no space is loaded yet; the owner lookup needs a space.
                    model.space.value?.let { space ->
                        model.launchInBackground(
                            model.errorHandler(false, { onBlocked() }, ViewModelCallbacks(6))
                        ) {
                            model.loadSpaceOwner(space, onBlocked)
                        }
                    }
                }
            }
            3 -> {
                fragment.run {
                    (parentFragment as? DetailChannelDialog)?.dismissAllowingStateLoss()
                }
            }
            4 -> {
                fragment.run {
                    val id = viewModel.space.value?.ownerId
                    // An empty id is sent when the owner is unknown, so the event is still
                    // tracked.
                    AnalyticsTracker.trackFollowedCreator(sourceKey, "auto", id ?: "")
                    showLoadError()
                }
            }
            5 -> {
                fragment.run {
                    showDialogBuyAction()
                }
            }
            6 -> {
                fragment.run {
                    // Only an explicit true counts as verified; null falls through to the alert.
                    if (viewModel.isVerified.value == true) {
                        LeaveMcnFragment().show(childFragmentManager, "VerifiedDescriptionDialogFragment")
                    } else {
                        showAlertDialog()
                    }
                }
            }
            7 -> {
                fragment.startActivity(fragment.requireContext().webViewIntent())
            }
            8 -> {
                fragment.run {
                    val count = viewModel.balance.value.formatMoney()
                    val id = viewModel.space.value?.ownerId
                    showSpaceAction(
                        "space_detail", count, actionHandler = PackageActionHandler(21),
                        targetFriendId = id
                    )
                }
            }
            9 -> {
                fragment.run {
                    // The NSFW gate applies only to NSFW spaces and only opens once the stored
                    // preference allows it; otherwise the dialog is shown and nothing is sent.
                    viewModel.space.value?.let {
                        if (it.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                sendSpaceMessage()
                            } else {
                                NSFWAlert().showNsfwDialog(childFragmentManager)
                            }
                        } else {
                            sendSpaceMessage()
                        }
                    }
                }
            }
            10 -> {
                fragment.run {
                    // A pending request shows the notice and resolves the space on confirm (action
                    // 20) instead of asking again.
                    if (viewModel.space.value?.followRequested == true) {
                        showDialog(
                            message = getString(R.string.callout_is_sent),
                            primaryActionHandler = SpaceDetailAction(fragment, 20)
                        )
                    } else {
                        viewModel.notifyIsAvailable(SpaceDetailAction(fragment, 21))
                    }
                }
            }
            11 -> {
                fragment.apply {
                    // Cancels any pending automatic follow so it cannot race this manual toggle.
                    autoFollowJob?.cancel()

                    val model = viewModel.space.value
                    model?.let {
                        if (it.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                // NSFW and regular spaces pass different analytics and completion
                                // actions (18 vs 19); both completions currently open the buy
                                // dialog.
                                viewModel.toggleFollow(SpaceOwnerAnalyticsAction(this, it, 0), SpaceDetailAction(this, 18))
                            } else {
                                NSFWAlert().showNsfwDialog(childFragmentManager)
                            }
                        } else {
                            viewModel.toggleFollow(SpaceOwnerAnalyticsAction(this, it, 1), SpaceDetailAction(this, 19))
                        }
                    }
                }
            }
            12 -> {
                fragment.run {
                    val lives = viewModel.space.value?.lives
                    // Requires a non-null first live entry, not just a non-empty list.
                    if (!lives.isNullOrEmpty() && lives.getOrNull(0) != null) {
                        viewModel.sendEventRequest(LiveEventHandler2(fragment, 1), LiveEventHandler2(fragment, 2))
                    }
                }
            }
            13 -> {
                // Opening an arbitrary URI can throw, for example when no app handles it; the
                // failure is only logged.
                try {
                    fragment.run {
                        val customLink = viewModel.space.value?.customLink
                        // The wrapped URL takes priority over the raw one.
                        val url = customLink?.wrapUrl ?: customLink?.url
                        if (url != null) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            14 -> {
                fragment.run {
                    viewModel.space.value?.let { model ->
                        if (model.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                // Hidden spaces stay actionable for members; non-members of a
                                // hidden space get no response.
                                if (viewModel.isHidden.value != true ||
                                    viewModel.memberLevel.value.isMember()
                                ) {
                                    // In the NSFW branch a member only sees a toast, while the
                                    // regular branch below opens the member detail sheet.
                                    if (viewModel.memberLevel.value.isMember()) {
                                        showToast(getString(R.string.already_sub_member))
                                    } else {
                                        requireSubscription(model, MembershipCallback(this@run, 1), source = "space_detail")
                                    }
                                }
                            } else {
                                NSFWAlert().showNsfwDialog(childFragmentManager)
                            }
                        } else {
                            if (viewModel.isHidden.value != true ||
                                viewModel.memberLevel.value.isMember()
                            ) {
                                if (viewModel.memberLevel.value.isMember()) {
                                    val sheet = SubMemberDetailFragment()
                                    sheet.onRetry = ActionInvoker(6)
                                    sheet.show(childFragmentManager, SubMemberDetailFragment::class.mapAssetToClass())
                                    // The sheet is shown before its view model is configured;
                                    // without a subpackage it opens unconfigured.
                                    viewModel.space.value?.subpackage?.let { subMember ->
                                        with(sheet.viewModel) {
                                            isOwner = true
                                            purchaseSubscription(subMember)
                                            // An empty id is passed when the subpackage has none.
                                            searchSubscribers(subMember.id ?: "")
                                        }
                                    }
                                } else {
                                    requireSubscription(model, MembershipCallback(this@run, 2), source = "space_detail")
                                }
                            }
                        }
                    }
                }
            }
            15 -> {
                fragment.run {
                    val model = viewModel.space.value
                    val url = model?.miniAppUrl
                    // Null or empty URL means no mini app, so nothing launches.
                    if (!url.isNullOrEmpty()) {
                        // Runs in the fragment lifecycle so the launch stops if the view is
                        // destroyed.
                        launchInLifecycle { openMiniApp(url, model) }
                    }
                }
            }
            16 -> {
                fragment.run {
                    val model = viewModel.space.value
                    // All fields are nullable; a sheet is shown even with no space loaded.
                    ShareModel(
                        model?.images?.thumb,
                        model?.name,
                        model?.slug,
                        model?.shareableUrl,
                        "space",
                        "internal",
                        model?.ownerId,
                        model?.id,
                        model?.verifiedTickBadge
                    ).newShareSheet().also { sheet ->
                        sheet.show(childFragmentManager, ShareBottomSheet::class.mapAssetToClass())
                    }
                }
            }
            17 -> {
                fragment.run {
                    viewModel.space.value?.let {
                        if (it.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                // Donation needs an active live event; without one the tap is
                                // ignored.
                                if (viewModel.liveEvent.value != null) {
                                    showDonationDialog()
                                }
                            } else {
                                NSFWAlert().showNsfwDialog(childFragmentManager)
                            }
                        } else {
                            if (viewModel.liveEvent.value != null) {
                                showDonationDialog()
                            }
                        }
                    }
                }
            }
            18 -> {
                fragment.run {
                    showDialogBuyAction()
                }
            }
            19 -> {
                fragment.run {
                    showDialogBuyAction()
                }
            }
            20 -> {
                fragment.run {
                    viewModel.resolveSpace()
                }
            }
            21 -> {
                fragment.run {
                    showDialogBuyAction()
                }
            }
            22 -> {
                fragment.apply {
                    val model = viewModel.space.value
                    showDialog(
                        message = getString(R.string.merchant_block_user_dialog_message, model?.name),
                        title = getString(R.string.merchant_block_user_dialog_title),
                        primaryActionHandler = SpaceDetailAction(fragment, 2)
                    )
                }
            }
            else -> {
                fragment.run {
                    val count = viewModel.balance.value.formatMoney()
                    showSpaceAction("space_detail", count, actionHandler = MerchantActionHandler(this, 12))
                }
            }
        }
        return Unit
    }
}
