/*
 * Routes data-binding and reply-list callbacks to one of several screens, picking the receiver by
 * the kind code fixed at construction. For the two-way form bindings, onChange copies a view's
 * current value into a field on that binding's view model. Kind 18 sends the reply callbacks to
 * PostDetailFragment, and every other kind sends them to ReplyChildDialogFragment. Each branch
 * casts target to the type its kind expects, so target and kind must be paired correctly: a null
 * target or a target of another type throws. target is a var and is read at each call, so it can
 * be swapped after construction.
 */
package app.ui.binding

import app.campaign.DeferredAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.InverseBindingListener
import adapters.BindingAdapters
import app.feed.post.PostReplyListener
import androidx.core.content.ContextCompat
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import app.wallet.WalletUtils
import app.lifecycle.ViewModelUtils
import app.post3.replyTranslateCoroutine
import app.post3.PostDetailAction
import app.post3.PostDetailFragment
import app.post3.PostDetailViewModel
import app.post3.ReplyActionFunction
import app.post3.CommentDialogLauncher
import app.post3.RefreshAfterAction
import kotlinx.coroutines.delay
import app.prefs.SharedPrefsStore
import app.post4.ReplyChildDialogFragment
import app.post4.ModuleInitializer
import app.post4.FragmentActions
import app.post4.ShowSheetCoroutine
import app.post4.ReactItemUpdateJob
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BaseViewModel

/**
 * Binding, post-reply and premium callbacks chosen by kind. The library kinds (CameraX sessions and
 * dynamic ranges, media3 ID3 peeking, Facebook dialog URIs, content info, Firebase installations)
 * stand in ActionHandlerLibraryKinds.
 */
class ActionHandler(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : InverseBindingListener,
    PostReplyListener {
    /**
     * Used when target is an Intent: the intent is changed in place, so the new data stays on that
     * Intent object for later launches.
     */
    fun startIntentWithData(
        context: Context,
        videoUris: Uri?,
    ) {
        (target as Intent).data = videoUris
        // Reads target again after setting its data, so the activity starts with the URI just set.
        // Passing null means no extra start options.
        ContextCompat.startActivity(context, target as Intent, null)
    }

    /**
     * Forwards a tapped channel slug to a coroutine on the screen for this kind; nothing is
     * checked or changed here before launch.
     */
    override fun onChannelSlugClick(s: String) {
        when (kind) {
            // Kind 18 is the post detail screen. Every other kind, including the form kinds that
            // onChange uses, falls to the reply dialog branch.
            18 -> {
                (target as PostDetailFragment).let { vm ->
                    ViewModelUtils.launch(vm, CommentDialogLauncher(s, vm, null))
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).let { vm ->
                    ViewModelUtils.launch(vm, ShowSheetCoroutine(s, vm, null))
                }
            }
        }
    }

    // Pushes the edited view value back into the bound view model.
    override fun onChange() {
        // Kinds 0 to 7 each name one binding class and one field. Any other kind, such as 8 or 18,
        // is treated as SettingsFormBinding, and the cast throws if target is some other binding.
        when (kind) {
            0 -> {
                (target as VoteSwitchBinding).run {
                    // The switch case reads a checked state rather than text. If viewModel is
                    // null, the safe calls skip the write and the value is dropped without error.
                    BindingAdapters.isChecked(secondSwitch).let {
                        viewModel?.showSpinner?.value = it
                    }
                }
            }

            1 -> {
                (target as PasswordFormBinding).run {
                    // For example, kind 1 reads fourthInput's text and stores it in
                    // momoHolderName. Several binding classes name their field fourthInput, so the
                    // kind alone decides which class is meant.
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        mViewModel?.momoHolderName?.value = it
                    }
                }
            }

            2 -> {
                (target as EditFormBinding10).run {
                    TextViewBindingAdapter.getTextString(mboundView4).let {
                        viewModel?.payoneerEmail?.value = it
                    }
                }
            }

            3 -> {
                (target as FormBinding11).run {
                    TextViewBindingAdapter.getTextString(lastInput).let {
                        viewModel?.paypalHolderName?.value = it
                    }
                }
            }

            4 -> {
                (target as EditProfileBinding2).run {
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        contentView?.bankRoutingNumber?.value = it
                    }
                }
            }

            5 -> {
                (target as AppBarRecyclerBinding2).run {
                    TextViewBindingAdapter.getTextString(nameInput).let {
                        viewModel?.customerEmail?.value = it
                    }
                }
            }

            6 -> {
                (target as AccountEditBinding).run {
                    TextViewBindingAdapter.getTextString(descriptionInput).let {
                        viewModel?.customerPhone?.value = it
                    }
                }
            }

            7 -> {
                (target as EditFormBinding2).run {
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        formViewModel?.zalopayHolderName?.value = it
                    }
                }
            }

            else -> {
                (target as SettingsFormBinding).run {
                    // Fallback for every kind not matched above.
                    TextViewBindingAdapter.getTextString(fourthInput).let {
                        viewModel?.zelleHolderName?.value = it
                    }
                }
            }
        }
    }

    /**
     * Both branches do the same thing and differ only in the fragment cast, so a target of the
     * wrong type still throws.
     */
    override fun onPremiumRequired() {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).run {
                    // The sheet is shown on the fragment's child fragment manager, and
                    // ModuleInitializer(2) runs only when that sheet is destroyed, not when it is
                    // shown.
                    WalletUtils.newSpaceFragment(
                        onDestroyCallback = { ModuleInitializer(2).invoke() },
                    ).showSafely(this@run.childFragmentManager)
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).run {
                    WalletUtils.newSpaceFragment(
                        onDestroyCallback = { ModuleInitializer(2).invoke() },
                    ).showSafely(this@run.childFragmentManager)
                }
            }
        }
    }

    /**
     * On post detail, a vote goes through the view model with a RefreshAfterAction for the same
     * row. The reply dialog branch updates the like without checking login.
     */
    override fun onLikeClick(
        vote: Boolean,
        postComment: PostReplyModel,
        commentInd: Int,
    ) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).run {
                    // The logged-in path passes 0 as the last RefreshAfterAction argument. The
                    // path in the else block passes 1.
                    if (viewModel.isLoggedIn.value == true) {
                        PostDetailViewModel.vote(
                            viewModel, vote, postComment, RefreshAfterAction(
                                this@run, commentInd, 0
                            ),
                        )
                    } else {
                        // The launched block waits 200 ms before redrawing the row at commentInd.
                        // The login check below runs right after this line and does not wait for
                        // that delay.
                        ViewModelUtils.launch(this@run) { delay(200); replyAdapter.updateReactItem(commentInd) }
                        // Reached only after the outer check found the user not logged in, so this
                        // vote runs only if isLoggedIn has turned true by now. Otherwise
                        // showLoginRequired is shown.
                        if (viewModel.isLoggedIn.value == true) {
                            PostDetailViewModel.vote(
                                viewModel, vote, postComment, RefreshAfterAction(
                                    this@run, commentInd, 1,
                                ),
                            )
                        } else {
                            showLoginRequired()
                        }
                    }
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).run {
                    // The callback ignores its argument and launches ReactItemUpdateJob for the
                    // same index on the dialog.
                    PostDetailViewModel.updateReplyLike(
                        viewModel,
                        vote,
                        postComment,
                        { _: Any? -> ViewModelUtils.launch(this@run) { ReactItemUpdateJob(commentInd) } },
                    )
                }
            }
        }
    }

    /**
     * Only post detail checks login before deleting. The reply dialog deletes directly and then
     * runs FragmentActions with code 5.
     */
    override fun onDeleteClick(post: PostReplyModel) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).apply {
                    if (viewModel.isLoggedIn.value == true) {
                        // PostDetailAction with code 22 is handed to deleteReply as its follow-up
                        // action.
                        viewModel.deleteReply(post, PostDetailAction(this@apply, 22))
                    } else showLoginRequired()
                }
            }

            else -> {
                (target as ReplyChildDialogFragment).run {
                    viewModel.deleteReply(post) { FragmentActions(this@run, 5).invoke() }
                }
            }
        }
    }

    /**
     * The view model is chosen by kind first, so both screens share one translate path.
     */
    override fun onReplyUpdate(model: PostReplyModel) {
        val vm = when (kind) {
            18 -> (target as PostDetailFragment).viewModel
            else -> (target as ReplyChildDialogFragment).viewModel
        }
        // The reply row's translate prompt: the reply is translated and put back in its list.
        vm.launchInLifecycleScope(vm) { replyTranslateCoroutine(vm, model, null) }
    }

    /**
     * Opens the channel that owns the reply unless it is the saved channel.
     */
    override fun onOwnerChannelClick(post: PostReplyModel) {
        when (kind) {
            18 -> {
                // A missing key reads as an empty string, so the comparison below is never made
                // against null from storage.
                val savedSlug = SharedPrefsStore.prefs.getString("KEY_CHANNEL_SLUG", "") as String
                // If the reply has no owner channel, its slug is null, which differs from any
                // stored string. In that case the open call still runs, with an empty slug.
                if (savedSlug != post.ownerChannel?.slug) {
                    (target as PostDetailFragment).openDetailChannel(post.ownerChannel?.slug ?: "")
                }
            }

            else -> {
                val savedSlug = SharedPrefsStore.prefs.getString("KEY_CHANNEL_SLUG", "") as String
                if (savedSlug != post.ownerChannel?.slug) {
                    (target as ReplyChildDialogFragment).let {
                        // Which opener runs depends on the host activity. Under any activity other
                        // than these two, the tap does nothing.
                        it.activity.let { act ->
                            if (act is MainActivity) {
                                act.openChannelDetail(post.ownerChannel?.slug ?: "")
                            }
                        }
                        // Checked separately from the block above. Both checks read the activity
                        // again, and at most one of them can match.
                        it.activity.let { act ->
                            if (act is DetailChannelV2Activity) {
                                DetailChannelV2Activity.startDetailChannel(act, post.ownerChannel?.slug ?: "")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches use the same rule: the owner of the post or of the reply gets the owner menu,
     * and everyone else gets the report menu, whose items depend on whether the reply has text.
     */
    override fun onMoreClick(
        view: View,
        postComment: PostReplyModel,
    ) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).let { vm ->
                    // As the reply screen's menu below: own post or own reply gets the owner menu,
                    // other users' replies the report menu.
                    vm.performAction {
                        // setItems is applied only to the report sheet, through apply. If either
                        // sheet is null, menu is null and the safe calls below show nothing.
                        val menu = if (vm.viewModel.postState.value?.isOwner == true ||
                            postComment.ownerChannel?.id == SharedPrefsStore.channelId) vm.moreMenuSheet else vm.relatedSheet?.apply {
                            setItems(if (postComment.text.isNullOrEmpty()) PostDetailViewModel.MENU_WITHOUT_TEXT else PostDetailViewModel.MENU_WITH_TEXT)
                        }
                        // selection is set before show, so the menu's later actions act on this
                        // reply.
                        menu?.selection = postComment
                        menu?.show(view)
                    }
                }
            }

            else -> {
                // Compared with the reply owner's id. A reply with no owner channel has a null id
                // and never matches here unless channelId is also null.
                val currentUserId = SharedPrefsStore.channelId
                (target as ReplyChildDialogFragment).let {
                    val post = it.viewModel.currentPost.value as PostModel?
                    // Own post or own reply
                    if (post?.isOwner == true ||
                        postComment.ownerChannel?.id == currentUserId
                    ) {
                        // A null menu means the tap is ignored, with no fallback to the other
                        // menu.
                        if (it.overflowMenu != null) {
                            it.overflowMenu?.selection = postComment
                            it.overflowMenu?.show(view)
                        }
                    } else {
                        // Other users comments
                        if (it.mediaPickerMenu != null) {
                            // A null or empty reply text takes MENU_WITHOUT_TEXT. Any text, even
                            // whitespace, takes MENU_WITH_TEXT.
                            if (postComment.text.isNullOrEmpty()) {
                                it.mediaPickerMenu?.setItems(PostDetailViewModel.MENU_WITHOUT_TEXT)
                            } else {
                                it.mediaPickerMenu?.setItems(PostDetailViewModel.MENU_WITH_TEXT)
                            }
                            it.mediaPickerMenu?.selection = postComment
                            it.mediaPickerMenu?.show(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only kind 18 reacts. For every other kind, a reply tap does nothing.
     */
    override fun onReplyClick(model: PostReplyModel) {
        when (kind) {
            18 -> {
                (target as PostDetailFragment).let {
                    // ReplyActionFunction runs through performAction with the fragment, the tapped
                    // reply and the argument 1.
                    it.performAction(
                        ReplyActionFunction(
                            it,
                            model,
                            1,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Takes the reply and ignores it; no path in this class calls it.
     */
    private fun handleReplyNoop(model: PostReplyModel) {}

    /**
     * Closing requires no work for any kind.
     */
    override fun onClose() {}
}
