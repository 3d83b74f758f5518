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

// One adapter for many callbacks; `kind` selects which behaviour applies to `target`. The library
// kinds (Kotlin metadata visiting, executor bundles, item and cache lists) and the home feed's
// post-row callbacks (kind 17), which no code constructs, stand in CallbackAdapterLibraryKinds; the
// post detail screen's post-row callbacks (PostDetailFragment builds kind 19) stand at the end.
class CallbackAdapter(var target: Any?, val kind: Int) :
    InverseBindingListener,
    PickerCallback,
    Callback<Any?>,
    Converter<ResponseBody, Any?>,
    PostActionListener {

    private fun log(message: String) {
    }

    /**
     * Bridges a Retrofit callback into a CompletableFuture held in target; the response completes
     * the future even for HTTP error codes, because only onFailure completes it exceptionally.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CompletableFuture<Response<Any?>>).complete(response)
    }

    /**
     * Transport or conversion failures complete the future exceptionally so a waiter sees the
     * Throwable.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CompletableFuture<*>).completeExceptionally(t)
    }

    /**
     * Wraps another converter held in target so that a null body result becomes Optional.empty()
     * instead of null.
     */
    override fun convert(value: ResponseBody): Any? {
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(value))
    }

    /**
     * Inverse data-binding hook: pushes the current widget value back into the matching view-model
     * field. Kinds 0 to 10 each name one binding type; any other kind falls to the
     * SettingsFormBinding branch, so a wrong kind fails with a ClassCastException rather than
     * doing nothing.
     */
    override fun onChange() {
        when (kind) {
            0 -> {
                val binding = target as SettingsBinding8
                val checked = BindingAdapters.isChecked(binding.publicSwitch)
                val viewModel = binding.viewModel
                // A missing view model or a missing field means the change is dropped silently,
                // which is normal before the binding has a view model attached.
                if (viewModel != null) {
                    val isEnabled = viewModel.isEnabled
                    if (isEnabled != null) {
                        isEnabled.value = checked
                    }
                }
            }
            // Same as kind 0 for the landscape binding; both write the switch state into
            // isEnabled.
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
                val viewModel = binding.formViewModel
                if (viewModel != null) {
                    val customerPhone = viewModel.customerPhone
                    if (customerPhone != null) {
                        customerPhone.value = text
                    }
                }
            }
            else -> {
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

    /**
     * The attachment state and the media adapter get the same list, so the two stay in step;
     * updateVisibility runs last so it sees both updated.
     */
    override fun onFilesSelected(files: Array<MediaFile>) {
        val listImage = files.toList()
        // An empty pick logs null sizes instead of failing.
        val point = listImage.firstOrNull()?.point
        val firstImage = point?.x
        val firstHeightImage = point?.y
        AppLogger.d("onMediaFilesPicked upload image listImage --- $firstImage ---- $firstHeightImage", "")
        val fragment = target as ReplyChildDialogFragment
        val imageFiles = listImage
        fragment.viewModel.replyBody.imageFiles = imageFiles
        fragment.mediaAdapter.submitData(imageFiles)
        fragment.updateVisibility()
    }

    // The post callbacks of the detail screen: target is its PostDetailFragment.
    override fun onReactClick(position: Int, model: PostModel, selected: Boolean) {
        val fragment = target as PostDetailFragment
        // Comparing with true treats a null login state the same as logged out.
        if (fragment.viewModel.isLoggedIn.value == true) {
            PostDetailViewModel.vote(fragment.viewModel, selected, model, { _: Any? -> PostDetailAction(fragment, 19)() })
        } else {
            // When not logged in, the state is read a second time after this launch is
            // started, and the reply update then runs with action 20 instead of 19. If the
            // user is still logged out, the login prompt is shown.
            ViewModelUtils.launch(fragment) { DelayedRefreshTask(fragment)() }
            if (fragment.viewModel.isLoggedIn.value == true) {
                PostDetailViewModel.vote(fragment.viewModel, selected, model, { _: Any? -> PostDetailAction(fragment, 20)() })
            } else {
                fragment.showLoginRequired()
            }
        }
    }

    override fun onFollowClick(channelId: String, following: Boolean) {
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            fragment.openDetailChannel(channelId, if (following) "" else null)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onMoreClick(model: PostModel) {
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            val viewModel = fragment.viewModel
            viewModel.launchInLifecycleScope(viewModel) { postLikeUpdater(viewModel) }
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onAvatarClick(view: View, post: PostModel) {
        val fragment = target as PostDetailFragment
        val action = SwitchAction(post, 24, fragment, view)
        fragment.runIfLoggedIn { action() }
    }

    override fun onPostClick(model: PostModel) {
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
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            WalletUtils.newLiveFragment(false).showSheet(fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onTagClick(postId: String) {
    }

    override fun onChannelClick(id: String) {
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            ViewModelUtils.launch(fragment, PostDialogLauncher(id, fragment, null))
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onCommentClick(model: PostModel?) {
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            DmChatFragment.sharedConfig.showForChannel(model?.channel, fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onSaveClick(model: PostModel?) {
        val fragment = target as PostDetailFragment
        val action = PostShareAction(model, fragment, 3)
        fragment.runIfLoggedIn { action() }
    }

    override fun onShareClick(model: PostModel) {
        val fragment = target as PostDetailFragment
        val action = PostShareAction(model, fragment, 5)
        fragment.runIfLoggedIn { action() }
    }

    override fun onVoteClick(position: Int, model: PostModel, selected: Boolean) {
        val fragment = target as PostDetailFragment
        val action = PostShareAction(fragment, model, 4)
        fragment.runIfLoggedIn { action() }
    }

    override fun onLoadMore() {
        val fragment = target as PostDetailFragment
        if (fragment.viewModel.isLoggedIn.value == true) {
            WalletUtils.newSpaceFragment(null, null, false) { ActionInvoker(25).invoke() }
                .showSafely(fragment.childFragmentManager)
        } else {
            fragment.showLoginRequired()
        }
    }

    override fun onLikeClick(model: PostModel) {
        val fragment = target as PostDetailFragment
        val action = PostDetailAction(fragment, 18)
        fragment.runIfLoggedIn { action() }
    }

    override fun onImageClick(position: Int, model: PostModel) {
        val fragment = target as PostDetailFragment
        val action = PostShareAction(fragment, model, 2)
        fragment.runIfLoggedIn { action() }
    }
}
