/*
 * Each instance binds a SpaceFragment to one action code, so it can be passed wherever a () -> Any
 * callback is expected and run later. Branches read the fragment's viewModel state (space,
 * balance, memberLevel, isHidden, donationConfigState) when invoked, not when constructed, so they
 * act on current values. Some actions chain by building new instances: 10 leads to 20 or 21, 11 to
 * 18 or 19, and 22 to 2. For NSFW spaces, actions 9, 11, 14 and 17 first check
 * SharedPrefsStore.isAllowNsfw() and otherwise show the sheet from
 * WalletUtils.newLiveFragment(false).
 */
package app.space

import analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import app.callbacks.ActionInvoker
import app.channel2.LeaveMcnFragment
import androidx.appcompat.app.AppCompatActivity
import app.util.tagName
import drawables.DrawableUtils
import app.ext.launchInLifecycle
import app.base.SpaceDialogLauncher
import app.lifecycle.ViewModelUtils
import app.feed.PackageActionHandler
import app.membership.SubMemberDetailFragment
import app.merchant.MerchantActionHandler
import app.prefs.SharedPrefsStore
import app.share.ShareBottomSheet
import app.wallet.WalletUtils
import kotlinx.coroutines.launch
import web.WebViewIntents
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
     * Only branch 0 returns early; every other path, the else branch included, falls through to
     * return Unit.
     */
    override fun invoke(): Any {
        when (action) {
            0 -> return fragment.activity ?: fragment
            1 -> {
                fragment.run {
                    val count = viewModel.balance.value.formatMoney()
                    val id = viewModel.space.value?.ownerId
                    // Actions 1 and 8 open the same purchase sheet with the formatted balance and
                    // differ only in the PackageActionHandler code, 20 versus 21.
                    ViewModelUtils.openPurchaseSheet(
                        this, "space_detail", count, callback = PackageActionHandler(20)
                    )
                }
            }
            2 -> {
                fragment.run {
                    val model = viewModel
                    // MembershipCallback 0 is both the error handler of the safe scope, which gets
                    // the exception message, and the callback passed to loadSpaceOwnerCoroutine.
                    val onBlocked = MembershipCallback(this, 0)
                    // Nothing happens while no space is loaded.
                    model.space.value?.let { space ->
                        model.launchInBackground(
                            model.safeScope(false, { onBlocked(it.message) })
                        ) {
                            model.loadSpaceOwnerCoroutine(space, onBlocked)
                        }
                    }
                }
            }
            3 -> {
                // Dismisses only when the parent is a DetailChannelDialog; for any other parent
                // the safe cast gives null and nothing happens.
                fragment.run {
                    (parentFragment as? DetailChannelDialog)?.dismissAllowingStateLoss()
                }
            }
            4 -> {
                fragment.run {
                    val id = viewModel.space.value?.ownerId
                    // Records the automatic follow with the owner id, or with an empty id when no
                    // space is loaded, and then shows the load error.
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
                    // A null or false isVerified takes the alert-dialog path.
                    if (viewModel.isVerified.value == true) {
                        LeaveMcnFragment().show(childFragmentManager, "VerifiedDescriptionDialogFragment")
                    } else {
                        showAlertDialog()
                    }
                }
            }
            7 -> {
                fragment.startActivity(WebViewIntents.supportIntent(fragment.requireContext()))
            }
            8 -> {
                fragment.run {
                    val count = viewModel.balance.value.formatMoney()
                    val id = viewModel.space.value?.ownerId
                    ViewModelUtils.openPurchaseSheet(
                        this, "space_detail", count, callback = PackageActionHandler(21)
                    )
                }
            }
            9 -> {
                fragment.run {
                    viewModel.space.value?.let {
                        // A non-NSFW space always sends the message; an NSFW one sends only when
                        // the preference allows it, otherwise the sheet is shown.
                        if (it.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                sendSpaceMessage()
                            } else {
                                WalletUtils.newLiveFragment(false).showSheet(childFragmentManager)
                            }
                        } else {
                            sendSpaceMessage()
                        }
                    }
                }
            }
            10 -> {
                fragment.run {
                    // With a follow request already pending, a notice is shown whose callback runs
                    // action 20. Otherwise toggleFollow gets an empty first callback and action
                    // 21. A null space counts as not pending.
                    if (viewModel.space.value?.followRequested == true) {
                        showDialog(
                            title = getString(R.string.callout_is_sent),
                            callback = { SpaceDetailAction(fragment, 20)() }
                        )
                    } else {
                        viewModel.toggleFollow({ }, SpaceDetailAction(fragment, 21))
                    }
                }
            }
            11 -> {
                fragment.apply {
                    // Any pending auto-follow job is cancelled before toggling, so it cannot also
                    // run a follow on this space afterwards.
                    autoFollowJob?.cancel()

                    val model = viewModel.space.value
                    model?.let {
                        if (it.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                // An allowed NSFW space uses analytics variant 0 with follow-up
                                // action 18. A non-NSFW space uses variant 1 with action 19. Both
                                // follow-ups show the buy dialog.
                                viewModel.toggleFollow(SpaceOwnerAnalyticsAction(this, it, 0), SpaceDetailAction(this, 18))
                            } else {
                                WalletUtils.newLiveFragment(false).showSheet(childFragmentManager)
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
                    val live = lives?.getOrNull(0)
                    // Only the first live is joined. A null or empty list, or a null first
                    // element, does nothing. Both result callbacks receive that live plus the
                    // callback argument, through LiveEventHandler2 modes 1 and 2.
                    if (!lives.isNullOrEmpty() && live != null) {
                        viewModel.joinLiveEvent(live.code, { LiveEventHandler2(fragment, 1)(live, it) }, { LiveEventHandler2(fragment, 2)(live, it) })
                    }
                }
            }
            13 -> {
                // Any exception is printed and swallowed, for example ActivityNotFoundException
                // when no app can view the URI.
                try {
                    fragment.run {
                        val customLink = viewModel.space.value?.customLink
                        // wrapUrl is preferred over url; when both are null nothing opens.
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
                                // Continues when the space is not hidden or the user is a member.
                                // For example, isHidden true for a non-member skips everything,
                                // while isHidden null lets a non-member through.
                                if (viewModel.isHidden.value != true ||
                                    viewModel.memberLevel.value.isMember()
                                ) {
                                    if (viewModel.memberLevel.value.isMember()) {
                                        // An NSFW member only gets a toast, whereas a non-NSFW
                                        // member is shown the member detail sheet.
                                        showToast(getString(R.string.already_sub_member))
                                    } else {
                                        // Non-members get the space dialog with MembershipCallback
                                        // 1; the non-NSFW path uses 2.
                                        ViewModelUtils.launch(this, SpaceDialogLauncher(model, requireActivity() as AppCompatActivity, "space_detail", requireActivity() as AppCompatActivity, MembershipCallback(this@run, 1), null))
                                    }
                                }
                            } else {
                                WalletUtils.newLiveFragment(false).showSheet(childFragmentManager)
                            }
                        } else {
                            if (viewModel.isHidden.value != true ||
                                viewModel.memberLevel.value.isMember()
                            ) {
                                if (viewModel.memberLevel.value.isMember()) {
                                    val sheet = SubMemberDetailFragment()
                                    sheet.onRetry = { ActionInvoker(6)() }
                                    sheet.show(childFragmentManager, SubMemberDetailFragment::class.tagName())
                                    // The sheet is already showing before its view model is set
                                    // up; with no subpackage it stays unconfigured. A null
                                    // subpackage id is searched as an empty string.
                                    viewModel.space.value?.subpackage?.let { subMember ->
                                        with(sheet.getViewModel()) {
                                            isOwner = true
                                            purchaseSubscription(subMember)
                                            searchSubscribers(subMember.id ?: "")
                                        }
                                    }
                                } else {
                                    ViewModelUtils.launch(this, SpaceDialogLauncher(model, requireActivity() as AppCompatActivity, "space_detail", requireActivity() as AppCompatActivity, MembershipCallback(this@run, 2), null))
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
                    // A null or empty miniAppUrl does nothing; otherwise openMiniApp is started
                    // through launchInLifecycle with the URL and the space.
                    if (!url.isNullOrEmpty()) {
                        launchInLifecycle { openMiniApp(url, model) }
                    }
                }
            }
            16 -> {
                fragment.run {
                    val model = viewModel.space.value
                    // Every field is read null-safely, so with no space loaded a share sheet is
                    // still built, with null fields and the two fixed literals.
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
                    ).let(DrawableUtils::newShareSheet).also { sheet ->
                        sheet.show(childFragmentManager, ShareBottomSheet::class.tagName())
                    }
                }
            }
            17 -> {
                fragment.run {
                    viewModel.space.value?.let {
                        if (it.isNsfw) {
                            if (SharedPrefsStore.isAllowNsfw()) {
                                // Donation needs the space's donation config; without one the
                                // tap is ignored.
                                if (viewModel.donationConfigState.value != null) {
                                    showDonationDialog()
                                }
                            } else {
                                WalletUtils.newLiveFragment(false).showSheet(childFragmentManager)
                            }
                        } else {
                            // Same donation-config check as the NSFW path, but without the
                            // preference gate.
                            if (viewModel.donationConfigState.value != null) {
                                showDonationDialog()
                            }
                        }
                    }
                }
            }
            // Actions 18, 19 and 21 are the toggleFollow follow-ups from actions 10 and 11, and
            // like action 5 they only show the buy dialog.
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
                    // Resolves the space again in a scope from createViewModelScope; this is
                    // reached from the notice callback of action 10.
                    viewModel.createViewModelScope().launch { viewModel.resolveSpaceCoroutine() }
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
                    // A confirmation that names the space, or a null name when none is loaded. Its
                    // callback runs action 2, which loads the space owner with MembershipCallback
                    // 0.
                    showDialog(
                        description = getString(R.string.merchant_block_user_dialog_message, model?.name),
                        title = getString(R.string.merchant_block_user_dialog_title),
                        callback = { SpaceDetailAction(fragment, 2)() }
                    )
                }
            }
            else -> {
                // Any code not listed opens the purchase sheet with MerchantActionHandler 12
                // instead of a PackageActionHandler.
                fragment.run {
                    val count = viewModel.balance.value.formatMoney()
                    ViewModelUtils.openPurchaseSheet(this, "space_detail", count, callback = MerchantActionHandler(this, 12))
                }
            }
        }
        return Unit
    }
}
