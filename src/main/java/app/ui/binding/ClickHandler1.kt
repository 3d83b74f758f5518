/*
 * Routes reply-list callbacks and two-way-binding text changes to whatever object mTarget holds.
 * The PostReplyListener methods all treat mTarget as a ReplyChildDialogFragment and reach its
 * viewModel, menus, activity or child fragment manager. Most of them hand the work to coroutines
 * or callbacks rather than doing it inline. onChange instead uses kind to pick one of seven form
 * bindings and copies that binding's input text into a field of its view model. Every method reads
 * mTarget at call time, so it must hold the right type before any callback fires.
 */
package app.ui.binding

import android.view.View
import app.base.BaseViewModel
import app.lifecycle.ViewModelUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import app.feed.post.PostReplyListener
import app.post3.PostDetailViewModel
import app.post3.replyTranslateCoroutine
import app.post4.FragmentActions
import app.post4.ModuleInitializer
import app.post4.ReactItemUpdateJob
import app.post4.ReplyChildDialogFragment
import app.post4.ShowSheetCoroutine
import app.premium.PremiumDialogFragment
import app.wallet.WalletUtils
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import java.util.Collections

/**
 * One class serves many roles. kind, or the constructor used, fixes what mTarget holds, and each
 * method casts mTarget to the type its role needs, so calling a method outside its role throws
 * ClassCastException. The library roles (Kotlin metadata annotation visiting, profile installer
 * diagnostics, Retrofit call bridging, Room migrations, CameraX torch quirk and capture session
 * opening) stand in ClickHandler1LibraryKinds.
 */
open class ClickHandler1 : androidx.databinding.InverseBindingListener, PostReplyListener {
    /**
     * Mutable, so the target can be swapped after construction. Each call reads and casts it
     * afresh, so a null here makes every method except the two empty ones and getEmptySet throw.
     */
    @JvmField
    var mTarget: Any? = null

    /**
     * Read only by onChange. There, 0 to 5 each pick one binding type, and every other value,
     * negative ones included, falls to the SettingsFormBinding branch.
     */
    @JvmField
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.mTarget = target
    }

    override fun onReplyClick(reply: PostReplyModel) {}

    override fun onChannelSlugClick(channelSlug: String) {
        // The slug and the fragment go into a ShowSheetCoroutine with a null third argument, and
        // ViewModelUtils.launch runs it against the same fragment.
        ViewModelUtils.launch((this.mTarget as ReplyChildDialogFragment), ShowSheetCoroutine(channelSlug, (this.mTarget as ReplyChildDialogFragment), null))
    }

    /**
     * The post owner, or the reply's own author by channel id, gets the overflowMenu. Everyone
     * else gets mediaPickerMenu.
     */
    override fun onMoreClick(anchor: View, post: PostReplyModel) {
        val prefsChannelId = SharedPrefsStore.channelId
        val viewModel = (this.mTarget as ReplyChildDialogFragment).viewModel
        // May be null, and the safe call then counts isOwner as false, so only the author check
        // can grant the overflow menu.
        val currentPost = viewModel.postState.value as PostModel?
        if (currentPost?.isOwner == true || post.ownerChannel?.id == prefsChannelId) {
            (this.mTarget as ReplyChildDialogFragment).overflowMenu?.apply {
                selection = post
                show(anchor)
            }
        } else {
            (this.mTarget as ReplyChildDialogFragment).mediaPickerMenu?.apply {
                // The one menu field serves every row, so its items are reset on each show. A
                // reply with null or empty text gets SHARE_OPTIONS, and any other text gets
                // REPORT_OPTIONS.
                if (post.text.isNullOrEmpty()) {
                    (this@ClickHandler1.mTarget as ReplyChildDialogFragment).mediaPickerMenu?.setItems(PostDetailViewModel.SHARE_OPTIONS)
                } else {
                    (this@ClickHandler1.mTarget as ReplyChildDialogFragment).mediaPickerMenu?.setItems(PostDetailViewModel.REPORT_OPTIONS)
                }
                selection = post
                show(anchor)
            }
        }
    }

    override fun onOwnerChannelClick(channel: PostReplyModel) {
        // Tapping the channel already stored under KEY_CHANNEL_SLUG does nothing. A reply with no
        // ownerChannel compares the stored string with null, never equal, so it goes on with
        // slug.orEmpty().
        val currentSlug = SharedPrefsStore.prefs.getString("KEY_CHANNEL_SLUG", "") as String
        if (currentSlug == channel.ownerChannel?.slug) return
        val activity = (this.mTarget as ReplyChildDialogFragment).activity
        // Two separate type checks: the host activity's type picks the navigation route, and a
        // host of neither type gets no navigation.
        if (activity is MainActivity) {
            activity.openChannelDetail(channel.ownerChannel?.slug.orEmpty())
        }
        if (activity is DetailChannelV2Activity) {
            DetailChannelV2Activity.startDetailChannel(activity, channel.ownerChannel?.slug.orEmpty())
        }
    }

    override fun onLikeClick(isLike: Boolean, post: PostReplyModel, code: Int) {
        val fragment = this.mTarget as ReplyChildDialogFragment
        // The lambda ignores its argument and launches ReactItemUpdateJob with the same code on
        // the fragment, so the row update happens only when updateReplyLike invokes it.
        PostDetailViewModel.updateReplyLike(fragment.viewModel, isLike, post, { _: Any? -> ViewModelUtils.launch(fragment) { fragment.ReactItemUpdateJob(code) } })
    }

    override fun onDeleteClick(reply: PostReplyModel) {
        val fragment = this.mTarget as ReplyChildDialogFragment
        // FragmentActions(fragment, 6) runs only inside the lambda given to deleteReply, not
        // straight after the call.
        fragment.viewModel.deleteReply(reply) { FragmentActions(fragment, 6).invoke() }
    }

    override fun onReplyUpdate(body: PostReplyModel) {
        val viewModel = (this.mTarget as ReplyChildDialogFragment).viewModel
        // The reply row's translate prompt: the reply is translated and put back in its list.
        viewModel.launchInLifecycleScope(viewModel) { replyTranslateCoroutine(viewModel, body, null) }
    }

    override fun onClose() {}

    override fun onPremiumRequired() {
        // ModuleInitializer(2) is passed as onDestroyCallback, and the fragment is shown on the
        // dialog's childFragmentManager rather than the activity's.
        WalletUtils.newSpaceFragment(onDestroyCallback = ModuleInitializer(2))
            .showSafely((this.mTarget as ReplyChildDialogFragment).childFragmentManager)
    }

    fun getEmptySet(): Set<Any?> {
        // Collections.emptySet is immutable, and the cast only widens its element type, so an
        // attempt to add to it throws UnsupportedOperationException.
        return Collections.emptySet<Any>() as Set<Any?>
    }

    override fun onChange() {
        when (this.kind) {
            // Each branch reads the current text of one input through
            // TextViewBindingAdapter.getTextString and writes it to one view-model field, and a
            // null view model skips the write. For example, kind 3 copies
            // AppBarFormBinding2.firstInput into paypalEmail.
            0 -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as ProfileEditBinding3).inputEmail)
                val vm = (this.mTarget as ProfileEditBinding3).viewModel
                vm?.contactEmail?.value = newValue
            }

            1 -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as PasswordFormBinding).firstInput)
                val vm = (this.mTarget as PasswordFormBinding).mViewModel
                vm?.momoPhoneNumber?.value = newValue
            }

            2 -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as EditProfileBinding3).nameInput)
                val vm = (this.mTarget as EditProfileBinding3).viewModel
                vm?.customerEmail?.value = newValue
            }

            3 -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as AppBarFormBinding2).firstInput)
                val vm = (this.mTarget as AppBarFormBinding2).viewModel
                vm?.paypalEmail?.value = newValue
            }

            4 -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as AppBarRecyclerBinding2).codeInput)
                val vm = (this.mTarget as AppBarRecyclerBinding2).viewModel
                vm?.customerPhone?.value = newValue
            }

            5 -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as EditFormBinding).firstInput)
                val vm = (this.mTarget as EditFormBinding).formViewModel
                vm?.zalopayPhoneNumber?.value = newValue
            }

            else -> {
                val newValue = TextViewBindingAdapter.getTextString((this.mTarget as SettingsFormBinding).firstInput)
                val vm = (this.mTarget as SettingsFormBinding).viewModel
                vm?.zelleContact?.value = newValue
            }
        }
    }
}
