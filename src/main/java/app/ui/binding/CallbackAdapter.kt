/*
 * Routes many unrelated callbacks through one object, and which behaviour runs depends on `kind`
 * and on the concrete type held in `target`. For the Retrofit calls, `target` is a
 * CompletableFuture or a delegate converter. For inverse data binding it is a generated binding
 * whose widget value is copied into a view-model field. For the photo picker it is a
 * ReplyChildDialogFragment. The post-row callbacks treat kind 17 as a ViewerHomeFragment and every
 * other kind as a PostDetailFragment, so a `target` whose type does not match the invoked method
 * fails at the cast.
 */
package app.ui.binding

import adapters.BindingAdapters
import androidx.databinding.InverseBindingListener
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import app.media.AppLogger
import okhttp3.ResponseBody
import app.photopicker.PickerCallback
import app.post4.ReplyChildDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import androidx.databinding.adapters.TextViewBindingAdapter
import java.util.Optional
import java.util.concurrent.CompletableFuture
import android.view.View
import app.callbacks.ActionInvoker
import app.chat2.DmChatFragment
import app.contest.SwitchAction
import app.feature.helpers.AppHelpers
import app.feed.post.PostActionListener
import app.feed7.ActionLambda
import app.feed7.PostActionHandler
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import app.lifecycle.ViewModelUtils
import app.post3.DelayedRefreshTask
import app.post3.PostDetailAction
import app.post3.PostDetailFragment
import app.post3.PostDetailViewModel
import app.post3.PostDialogLauncher
import app.post3.postLikeUpdater
import app.post3.PostShareAction
import app.wallet.WalletUtils
import com.drasavio.android.model.PostModel
import app.base.BaseViewModel
import app.contest.MultiCallback
import app.feed.post.PostViewHolderFactory
import app.feed7.ActionDispatchFunction
import app.feed7.ClaimRewardCoroutine
import app.feed7.ErrorHandler
import app.feed7.ListSubmitAction
import app.feed7.ShowDialogAction
import app.feed7.UpdatePostCoroutine
import app.feed7.ViewerHomeFragment
import app.feed7.ShowPromoteDialogLambda
import app.feed7.PostActionLambda
import app.dialogs2.UnlockBalanceDialog
import com.drasavio.android.model.BalanceModel
import app.util.ClassTags
import analytics.AnalyticsTracker
import app.feed7.resetTranslation
import app.feed7.translatePost
import app.luckywheel.RunOnUiAction
import app.minigame2.GameEventHandler
import app.model2.DateRangeUtils
import com.drasavio.android.model.ShareModel
import drawables.DrawableUtils
import kotlinx.coroutines.launch

// One adapter for many callbacks; `kind` selects which behaviour applies to `target`. The library
// kinds (Kotlin metadata visiting, executor bundles, item and cache lists), which no code
// constructs, stand in CallbackAdapterLibraryKinds; the post-row callbacks of the home feed
// (ViewerHomeFragment builds kind 17) and of the post detail screen (PostDetailFragment builds
// kind 19) stand at the end.
class CallbackAdapter(var target: Any?, val kind: Int) :
    InverseBindingListener,
    PickerCallback,
    Callback<Any?>,
    Converter<ResponseBody, Any?>,
    PostActionListener {

    private fun log(message: String) {
    }

    /**
     * Retrofit calls this for every HTTP response, including non-2xx ones, so the future held in
     * `target` completes with the whole Response and no status check happens here. If the future
     * was already completed, complete() returns false and this response is dropped.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CompletableFuture<Response<Any?>>).complete(response)
    }

    /**
     * Network or conversion failures complete the same future exceptionally, so a caller blocked
     * in get() or join() receives the throwable wrapped in ExecutionException or
     * CompletionException.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CompletableFuture<*>).completeExceptionally(t)
    }

    override fun convert(value: ResponseBody): Any? {
        // `target` is the delegate converter, and its result is wrapped so that a null body
        // becomes Optional.empty() and never a bare null. For example, a delegate that returns
        // null for an empty body yields Optional.empty().
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(value))
    }

    /**
     * Inverse data-binding hook: pushes the current widget value back into the matching view-model
     * field. Kinds 0 to 10 each name one binding type; any other kind falls to the
     * SettingsFormBinding branch, so a wrong kind fails with a ClassCastException rather than
     * doing nothing.
     */
    override fun onChange() {
        // Every branch follows one pattern: read the widget, then write only when both the
        // binding's view model and its field are non-null. If either is null, the new widget value
        // is dropped without error.
        when (kind) {
            0 -> {
                val binding = target as SettingsBinding8
                // The switch's checked state is copied into `isEnabled`; kind 1 does the same for
                // a different binding type.
                val checked = BindingAdapters.isChecked(binding.publicSwitch)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val isEnabled = viewModel.isEnabled
                    if (isEnabled != null) {
                        isEnabled.value = checked
                    }
                }
            }
            1 -> {
                val binding = target as VoteSettingBinding
                val checked = BindingAdapters.isChecked(binding.publicSwitch)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val isEnabled = viewModel.isEnabled
                    if (isEnabled != null) {
                        isEnabled.value = checked
                    }
                }
            }
            2 -> {
                val binding = target as ProfileEditBinding3
                // Kind 2 copies the text of `inputAddress` into `customerEmail`, so the field name
                // and the widget name differ here.
                val text = TextViewBindingAdapter.getTextString(binding.inputAddress)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val customerEmail = viewModel.customerEmail
                    if (customerEmail != null) {
                        customerEmail.value = text
                    }
                }
            }
            3 -> {
                val binding = target as VoteSwitchBinding
                // Kind 3 reads `firstSwitch` rather than `publicSwitch` and writes to
                // `showDialog`.
                val checked = BindingAdapters.isChecked(binding.firstSwitch)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val showDialog = viewModel.showDialog
                    if (showDialog != null) {
                        showDialog.value = checked
                    }
                }
            }
            4 -> {
                val binding = target as PasswordFormBinding
                val text = TextViewBindingAdapter.getTextString(binding.thirdInput)
                // In this binding the view model is exposed as `mViewModel`; the other branches
                // use `viewModel`, `contentView` or `formViewModel`.
                val viewModel = binding.mViewModel
                if (viewModel != null) {
                    val customerPhone = viewModel.customerPhone
                    if (customerPhone != null) {
                        customerPhone.value = text
                    }
                }
            }
            5 -> {
                val binding = target as EditFormBinding10
                // The text comes from the generated bound view `mboundView3` and goes into
                // `payoneerHolderName`.
                val text = TextViewBindingAdapter.getTextString(binding.mboundView3)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val holderName = viewModel.payoneerHolderName
                    if (holderName != null) {
                        holderName.value = text
                    }
                }
            }
            6 -> {
                val binding = target as FormBinding11
                val text = TextViewBindingAdapter.getTextString(binding.thirdInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val customerPhone = viewModel.customerPhone
                    if (customerPhone != null) {
                        customerPhone.value = text
                    }
                }
            }
            7 -> {
                val binding = target as EditProfileBinding2
                val text = TextViewBindingAdapter.getTextString(binding.timeToAction)
                // The view model of this binding is reached through `contentView`, and the text of
                // `timeToAction` is stored in `holderName`.
                val viewModel = binding.contentView
                if (viewModel != null) {
                    val holderName = viewModel.holderName
                    if (holderName != null) {
                        holderName.value = text
                    }
                }
            }
            8 -> {
                val binding = target as AppBarRecyclerBinding2
                // The text of `searchInput` is written into `usdtWalletAddress`.
                val text = TextViewBindingAdapter.getTextString(binding.searchInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val walletAddress = viewModel.usdtWalletAddress
                    if (walletAddress != null) {
                        walletAddress.value = text
                    }
                }
            }
            9 -> {
                val binding = target as AccountEditBinding
                val text = TextViewBindingAdapter.getTextString(binding.titleInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val customerEmail = viewModel.customerEmail
                    if (customerEmail != null) {
                        customerEmail.value = text
                    }
                }
            }
            10 -> {
                val binding = target as EditFormBinding2
                val text = TextViewBindingAdapter.getTextString(binding.thirdInput)
                // `formViewModel` is this binding's view model; the write to `customerPhone`
                // follows the same null checks as the other branches.
                val viewModel = binding.formViewModel
                if (viewModel != null) {
                    val customerPhone = viewModel.customerPhone
                    if (customerPhone != null) {
                        customerPhone.value = text
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 10, including negative ones, lands here.
                val binding = target as SettingsFormBinding
                val text = TextViewBindingAdapter.getTextString(binding.thirdInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val customerPhone = viewModel.customerPhone
                    if (customerPhone != null) {
                        customerPhone.value = text
                    }
                }
            }
        }
    }

    override fun onFilesSelected(files: Array<MediaFile>) {
        // The picked array is turned into a List once, and that same list is stored on the reply
        // body and submitted to the adapter.
        val listImage = files.toList()
        // firstOrNull keeps an empty selection from throwing; the point, and with it both logged
        // sizes, is then null.
        val point = listImage.firstOrNull()?.point
        val firstImage = point?.x
        val firstHeightImage = point?.y
        AppLogger.d("onMediaFilesPicked upload image listImage --- $firstImage ---- $firstHeightImage", "")
        val fragment = target as ReplyChildDialogFragment
        val imageFiles = listImage
        // The body is updated first and the adapter second, and updateVisibility runs last, after
        // both already hold the new list.
        fragment.viewModel.replyBody.imageFiles = imageFiles
        fragment.mediaAdapter.submitData(imageFiles)
        fragment.updateVisibility()
    }

    // The post callbacks: kind 17 is the home feed's rows (target is its ViewerHomeFragment), any
    // other kind the detail screen's (target is its PostDetailFragment).
    override fun onReactClick(position: Int, model: PostModel, selected: Boolean) {
        // Each kind-17 branch ends with return; without it, control would reach the cast to
        // PostDetailFragment and throw a ClassCastException.
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            val viewModel = fragment.viewModel
            val onDone = RunOnUiAction(fragment, position, 5)
            // A scope is built from the feed's view model with an ErrorHandler and a
            // GameEventHandler. ClaimRewardCoroutine then runs on the view model's main dispatcher
            // and calls `onDone`, which is RunOnUiAction for this row's position, when it
            // succeeds.
            val scope = BaseViewModel.createViewModelScopeDefaultFromJava(viewModel, false, ErrorHandler(viewModel, null), GameEventHandler(24), 15)
            scope.launch(viewModel.mainDispatcher) { ClaimRewardCoroutine(viewModel, selected, model, { onDone.invoke() }, {}) }
            return
        }
        val fragment = target as PostDetailFragment
        // Comparing with true treats a null login state the same as logged out.
        if (fragment.viewModel.isLoggedIn.value == true) {
            PostDetailViewModel.vote(fragment.viewModel, selected, model, { _: Any? -> PostDetailAction(fragment, 19)() })
        } else {
            // When logged out, DelayedRefreshTask is launched, and then the login state is read
            // again straight away. The vote goes ahead, with action 20 instead of 19, only if that
            // second read is true; otherwise the login prompt is shown.
            ViewModelUtils.launch(fragment) { DelayedRefreshTask(fragment)() }
            if (fragment.viewModel.isLoggedIn.value == true) {
                PostDetailViewModel.vote(fragment.viewModel, selected, model, { _: Any? -> PostDetailAction(fragment, 20)() })
            } else {
                fragment.showLoginRequired()
            }
        }
    }

    override fun onFollowClick(channelId: String, following: Boolean) {
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            // The `following` flag is mapped to an empty string when true and to null when false.
            // The detail branch below uses the same mapping.
            val intent = DateRangeUtils.channelDetailIntent(fragment.requireContext(), channelId, null, false, if (following) "" else null)
            // The intent is started through `resultLauncher`, so the outcome of the channel screen
            // comes back to this fragment.
            fragment.resultLauncher.launch(intent, null)
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            fragment.openDetailChannel(channelId, if (following) "" else null)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onMoreClick(model: PostModel) {
        if (kind == 17) {
            val viewModel = (target as ViewerHomeFragment).viewModel
            // The feed runs UpdatePostCoroutine with the tapped post. The detail screen runs
            // postLikeUpdater, which receives only the view model and not `model`.
            viewModel.launchInLifecycleScope(viewModel) { UpdatePostCoroutine(model, viewModel) }
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            val viewModel = fragment.viewModel
            viewModel.launchInLifecycleScope(viewModel) { postLikeUpdater(viewModel) }
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onAvatarClick(view: View, post: PostModel) {
        if (kind == 17) {
            // With no `topAdapter`, the tap does nothing. The post is stored in `selection` before
            // show(), so the popup opens with the tapped post already set.
            val popup = (target as ViewerHomeFragment).topAdapter
            if (popup != null) {
                popup.selection = post
                popup.show(view)
            }
            return
        }
        val fragment = target as PostDetailFragment
        // The action is built before the login check but is run only through runIfLoggedIn.
        val action = SwitchAction(post, 24, fragment, view)
        fragment.runIfLoggedIn { action() }
    }

    override fun onPostClick(model: PostModel) {
        if (kind == 17) {
            // On the feed, the dialog opens without a login check. On the detail screen it is
            // given an `onCompleteCallback` before it is shown.
            AppHelpers.newCreatePostDialog(model).showSafely((target as ViewerHomeFragment).childFragmentManager)
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            val dialog = AppHelpers.newCreatePostDialog(model)
            dialog.onCompleteCallback = ActionLambda(7, dialog, fragment)
            dialog.showSafely(fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onRetry() {
        if (kind == 17) {
            // Both screens show the same sheet, but only the detail screen checks the login state
            // first.
            WalletUtils.newLiveFragment(false).showSheet((target as ViewerHomeFragment).childFragmentManager)
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            WalletUtils.newLiveFragment(false).showSheet(fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    /**
     * For any kind other than 17, this method does nothing.
     */
    override fun onTagClick(postId: String) {
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            // The post id is recorded as seen first, then a copy of the post list is rebuilt with
            // that post's collapsed group cleared before regrouping. All other posts are carried
            // over unchanged.
            fragment.viewModel.seenPostIds.add(postId)
            // Only the post whose id matches is copied with `parentGroupIds` cleared. If no post
            // matches, the list is rebuilt with every post unchanged.
            val updated = fragment.adAdapter?.postsById?.values?.map { if (it.id == postId) it.copy(parentGroupIds = null) else it }
            // With no post adapter, an empty list is grouped while null is handed to
            // ListSubmitAction, so the submit step can tell that case apart from an empty list.
            fragment.viewModel.groupAndFilterPosts(updated ?: emptyList()) { ListSubmitAction(fragment, updated, 1).invoke(it) }
            return
        }
    }

    override fun onChannelClick(id: String) {
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            // The feed launches ShowPromoteDialogLambda, while the detail screen launches
            // PostDialogLauncher behind a login check; both are started through
            // ViewModelUtils.launch on the fragment.
            ViewModelUtils.launch(fragment, ShowPromoteDialogLambda(id, fragment, null))
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            ViewModelUtils.launch(fragment, PostDialogLauncher(id, fragment, null))
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onCommentClick(model: PostModel?) {
        if (kind == 17) {
            // A null model passes a null channel on to showForChannel.
            DmChatFragment.sharedConfig.showForChannel(model?.channel, (target as ViewerHomeFragment).childFragmentManager)
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            DmChatFragment.sharedConfig.showForChannel(model?.channel, fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    // A row's bookmark icon adds the post to the user's bookmarks through the screen's view model.
    override fun onBookmarkClick(post: PostModel, position: Int) {
        // Both screens' view models serve as PostActionHandler, so the bookmark call below is the
        // same for either kind.
        val actions: PostActionHandler =
            if (kind == 17) (target as ViewerHomeFragment).viewModel else (target as PostDetailFragment).viewModel
        // A post with a null id is sent as an empty string, so a request body is always built.
        actions.addBookmark(AddPostToBookmarkBody(post.id ?: ""))
    }

    override fun onSaveClick(model: PostModel?) {
        if (kind == 17) {
            val channel = model?.channel
            // "post" and "internal" are fixed for this share source; any field is null when model is null.
            val shareModel = ShareModel(channel?.images?.thumb, channel?.name, channel?.slug, model?.shareableLink, "post", "internal", channel?.ownerId, model?.id, channel?.verifiedTickBadge)
            // The share sheet is shown with the tag "ShareBottomSheet".
            DrawableUtils.newShareSheet(shareModel).showSafely((target as ViewerHomeFragment).childFragmentManager, "ShareBottomSheet")
            return
        }
        val fragment = target as PostDetailFragment
        // The detail screen routes save, share, vote and image taps through PostShareAction with
        // the numbers 3, 5, 4 and 2. Here the model comes first and the fragment second; in the
        // other three calls the order is reversed.
        val action = PostShareAction(model, fragment, 3)
        fragment.runIfLoggedIn { action() }
    }

    override fun onShareClick(model: PostModel) {
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            // The quoted-video dialog is opened with the source "feed". Both values from its
            // callback are passed on to MultiCallback 21 together with the original post.
            PostViewHolderFactory.showQuotedVideoPost(fragment.childFragmentManager, model, "feed") { post, changed -> MultiCallback(21, fragment, model)(post, changed) }
            return
        }
        val fragment = target as PostDetailFragment
        val action = PostShareAction(model, fragment, 5)
        fragment.runIfLoggedIn { action() }
    }

    override fun onVoteClick(position: Int, model: PostModel, selected: Boolean) {
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            // The balance state must hold a BalanceModel; any other value, null included, makes
            // the cast throw before the tap is tracked.
            val balance = (fragment.viewModel.balanceStateFlow.value as BalanceModel).formatMoney()
            AnalyticsTracker.trackTappedPurchaseButton(model, balance)
            // The balance is read and formatted a second time for the dialog, so the dialog and
            // the analytics event may differ if the flow changed in between.
            val dialog = UnlockBalanceDialog.newInstance(
                position, model.price.toString(),
                (fragment.viewModel.balanceStateFlow.value as BalanceModel).formatMoney(), selected
            )
            // Confirm, balance and close each get their own PostActionLambda, numbered 3, 4 and 5.
            // In the balance action the model comes before the fragment.
            dialog.onConfirmAction = PostActionLambda(fragment, model, 3)
            dialog.onBalanceAction = PostActionLambda(model, fragment, 4)
            dialog.onCloseAction = PostActionLambda(fragment, model, 5)
            // The dialog's tag is taken from ClassTags.tagOf for UnlockBalanceDialog, so it is the
            // same on every tap.
            dialog.showSafely(fragment.childFragmentManager, ClassTags.tagOf(UnlockBalanceDialog::class))
            return
        }
        val fragment = target as PostDetailFragment
        val action = PostShareAction(fragment, model, 4)
        fragment.runIfLoggedIn { action() }
    }

    override fun onLoadMore() {
        if (kind == 17) {
            // The sheet's callback runs ActionInvoker 21 on the feed and ActionInvoker 25 on the
            // detail screen. The detail screen shows the sheet only when the user is logged in.
            WalletUtils.newSpaceFragment(null, null, false) { ActionInvoker(21).invoke() }
                .showSafely((target as ViewerHomeFragment).childFragmentManager)
            return
        }
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            WalletUtils.newSpaceFragment(null, null, false) { ActionInvoker(25).invoke() }
                .showSafely(fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onLikeClick(model: PostModel) {
        if (kind == 17) {
            val fragment = target as ViewerHomeFragment
            // The video dialog is opened with the source "feed", and its result goes to
            // ActionDispatchFunction 6 of the feed fragment.
            PostViewHolderFactory.showVideoPost(fragment.childFragmentManager, model, "feed", ActionDispatchFunction(fragment, 6))
            return
        }
        val fragment = target as PostDetailFragment
        // The detail screen runs PostDetailAction 18 instead of opening a dialog, and only through
        // runIfLoggedIn.
        val action = PostDetailAction(fragment, 18)
        fragment.runIfLoggedIn { action() }
    }

    override fun onImageClick(position: Int, model: PostModel) {
        if (kind == 17) {
            val viewModel = (target as ViewerHomeFragment).viewModel
            // `onTranslated` is created on every tap but is passed on only in the translate
            // branch.
            val onTranslated = ShowDialogAction(target as ViewerHomeFragment, 5)
            // An existing translation is reset back to the original text; otherwise a translation
            // is requested, and the dialog action runs instead when the balance is too low.
            if (!model.translateText.isNullOrEmpty()) {
                // isNullOrEmpty sends both a null and an empty translation to the translate
                // branch, so only a non-empty text is reset.
                viewModel.launchInLifecycleScope(viewModel) { viewModel.resetTranslation(model) }
            } else {
                viewModel.launchInLifecycleScope(viewModel) { viewModel.translatePost(model, onTranslated) }
            }
            return
        }
        val fragment = target as PostDetailFragment
        // The image tap on the detail screen runs PostShareAction 2, with the fragment first, only
        // when the user is logged in.
        val action = PostShareAction(fragment, model, 2)
        fragment.runIfLoggedIn { action() }
    }
}
