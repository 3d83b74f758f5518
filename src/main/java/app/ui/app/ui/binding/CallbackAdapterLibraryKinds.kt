package app.ui.binding

import androidx.appcompat.widget.w1_2
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.Quirks
import cache.CacheEntry
import executor.ExecutorServiceWrapper
import descriptors.ClassDescriptor
import descriptors.FieldDescriptor
import errors.KronosException
import executors.ExecutorBundle
import executors.SchedulerConfig
import executors.TimingConfig
import factory.ObjectFactory
import items.ItemModel
import items.ItemsHolder
import layouts.IncludedLayouts
import metadata.FieldValueVisitor
import metadata.FileMetadata
import values.FieldValue
import visitors.FieldVisitor
import visitors.MessageVisitor
import java.util.concurrent.ConcurrentHashMap
import analytics.AnalyticsTracker
import android.view.View
import app.base.BaseViewModel
import app.util.ClassTags
import builders.DialogBuilders
import app.contest.MultiCallback
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.ShareModel
import app.chat2.DmChatFragment
import app.minigame2.GameEventHandler
import app.feature.helpers.AppHelpers
import app.callbacks.ActionInvoker
import app.concurrent.CoroutineLauncher
import navigation.DetailChannelNavigator
import app.feed.post.PostActionListener
import app.feed.post.PostViewHolderFactory
import app.lifecycle.ViewModelUtils
import app.luckywheel.RunOnUiAction
import app.dialogs2.UnlockBalanceDialog
import app.feed7.ActionDispatchFunction
import app.feed7.ClaimRewardCoroutine
import app.feed7.ErrorHandler
import app.feed7.ListSubmitAction
import app.feed7.PostActionLambda
import app.feed7.ResetTranslationCoroutine
import app.feed7.ShowDialogAction
import app.feed7.ShowPromoteDialogLambda
import app.feed7.TranslatePostCoroutine
import app.feed7.UpdatePostCoroutine
import app.feed7.ViewerHomeFragment
import app.wallet.WalletUtils

/**
 * The kinds of CallbackAdapter that no code of the app constructs, moved out of it: merged library
 * callbacks (Kotlin metadata field visiting, executor bundle factory, CameraX quirks, item and cache
 * entry lists), and the post-row callbacks of kind 17 (ViewerHomeFragment), which no code constructs
 * and which reach DetailChannelNavigator and DialogBuilders (the PostDetailFragment kind, which the
 * detail screen builds, stands in CallbackAdapter). Their classes exist nowhere in the tree, so this
 * file stays out of the build.
 */
class CallbackAdapterLibraryKinds(var target: Any?, val kind: Int) :
    MessageVisitor,
    ObjectFactory,
    PostActionListener {

    /**
     * Builds an adapter over a list of items; when bit 1 of holder.flags is set, every item from
     * firstDefaultIndex onward is rebuilt with flag bit 2 set and isDefault true. Items before
     * that index are kept as they are.
     */
    constructor(holder: ItemsHolder) : this(null, 14) {
        var items: List<ItemModel> = holder.items
        if ((holder.flags and 1) == 1) {
            val firstDefault = holder.firstDefaultIndex
            // mapIndexed returns a new list, so holder.items itself is never modified; only the
            // rewritten copy is stored in target. If flag bit 1 is clear, target is the holder's
            // own list.
            items = items.mapIndexed { index, item ->
                var entry = item
                // With firstDefaultIndex 2 and five items, items 2, 3 and 4 are marked default
                // while 0 and 1 are left untouched. An index at or past the size marks nothing.
                if (index >= firstDefault) {
                    val builder = ItemModel.toBuilder(entry)
                    builder.flags = builder.flags or 2
                    builder.isDefault = true
                    entry = builder.buildPartial()
                    // buildPartial skips the required-field check, so it is done here by hand; an
                    // uninitialized rebuilt item throws KronosException and the whole construction
                    // fails, leaving no partly marked list.
                    if (!entry.isInitialized()) {
                        throw KronosException()
                    }
                }
                entry
            }
        }
        target = items
    }

    /**
     * Kinds 15 and 16 get a fresh map as target; any other kind leaves target null. Kind 16 keeps
     * insertion order, which addEntry relies on for its first-key-wins behaviour.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            15 -> target = ConcurrentHashMap<Any, Any>()
            16 -> target = LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Stores the quirk instance, or whatever Quirks.get returns when the quirk is absent, as
     * target under kind 24.
     */
    constructor(quirks: Quirks) : this(null, 24) {
        target = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    /**
     * Only the "data", "filePartClassNames" and "strings" fields get a value visitor; returning
     * null for any other name makes the visitor skip that field. The second FieldValueVisitor
     * argument tells the first two names apart from "strings".
     */
    override fun visitField(field: FieldDescriptor): FieldVisitor? {
        val name = field.name()
        return when {
            "data" == name || "filePartClassNames" == name -> FieldValueVisitor(this, 0)
            "strings" == name -> FieldValueVisitor(this, 1)
            else -> null
        }
    }

    override fun onUnknownField(field: FieldDescriptor, classDescriptor: ClassDescriptor, entryName: FieldDescriptor) {
    }

    override fun createNestedVisitor(classDescriptor: ClassDescriptor, field: FieldDescriptor): MessageVisitor? {
        return null
    }

    /**
     * Expects target to be a FileMetadata; the cast throws for any other target. A "version" value
     * that is not an IntArray is ignored and the old version kept, while a non-String
     * "multifileClassName" clears the name to null. Other field names are ignored.
     */
    override fun setFieldValue(field: FieldDescriptor, value: Any?) {
        val name = field.name()
        val isVersion = "version" == name
        val metadata = target as FileMetadata
        if (isVersion) {
            if (value is IntArray) {
                metadata.version = value
            }
        } else if ("multifileClassName" == name) {
            metadata.multifileClassName = if (value is String) value else null
        }
    }

    override fun onFieldFound(field: FieldDescriptor, value: FieldValue) {
    }

    override fun visitEnd() {
    }

    /**
     * Assembles an ExecutorBundle from the seven slots of the w1_2 holder in target; the argument
     * order must stay matched to ExecutorBundle's constructor, since each slot is cast to a fixed
     * type.
     */
    override fun create(): Any {
        val holder = target as w1_2
        return ExecutorBundle(
            holder.a as ExecutorServiceWrapper,
            holder.b as ExecutorServiceWrapper,
            holder.c as ExecutorServiceWrapper,
            holder.d as ExecutorServiceWrapper,
            holder.e as SchedulerConfig,
            holder.f as TimingConfig,
            holder.g as IncludedLayouts
        )
    }

    /**
     * Valid only for the ItemsHolder constructor; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getItem(index: Int): ItemModel {
        return (target as List<ItemModel>)[index]
    }

    /**
     * Keyed by the entry's first key. Entries with no keys are dropped, and a later entry whose
     * first key is already present never replaces the earlier one. Target must be the map from
     * kind 16.
     */
    fun addEntry(entry: CacheEntry) {
        val keys = entry.keys
        if (keys.isNotEmpty()) {
            val entries = target as LinkedHashMap<Long, CacheEntry>
            if (!entries.containsKey(keys[0])) {
                entries[entry.keys[0]] = entry
            }
        }
    }

    /**
     * The post callbacks below: kind 17 means target is a ViewerHomeFragment; the branch for the
     * other kinds (a PostDetailFragment) stands in CallbackAdapter.
     */
    override fun onReactClick(position: Int, model: PostModel, selected: Boolean) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                val viewModel = fragment.viewModel
                val onDone = RunOnUiAction(fragment, position, 5)
                // The safe scope routes coroutine errors to ErrorHandler, so a failed reward claim
                // does not crash the fragment. onDone is posted to the UI with the clicked
                // position.
                val scope = BaseViewModel.createViewModelScopeDefaultFromJava(viewModel, false, ErrorHandler(viewModel, null), GameEventHandler(24), 15)
                val coroutine = ClaimRewardCoroutine(viewModel, selected, model, null, onDone, null)
                CoroutineLauncher.launch(scope, viewModel.dispatcher, null, coroutine, 2)
            }
        }
    }

    override fun onFollowClick(channelId: String, following: Boolean) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                // An empty string marks a channel that is already followed and null one that is
                // not; the same convention is used in the detail branch.
                val intent = DetailChannelNavigator.newIntent(
                    fragment.requireContext(), channelId, null, false, if (following) "" else null
                )
                fragment.mainResultLauncher.launch(intent, null)
            }
        }
    }

    override fun onMoreClick(model: PostModel) {
        when (kind) {
            17 -> {
                val viewModel = (target as ViewerHomeFragment).viewModel
                viewModel.launchIn(viewModel, UpdatePostCoroutine(model, viewModel, null))
            }
        }
    }

    override fun onAvatarClick(view: View, post: PostModel) {
        when (kind) {
            17 -> {
                // The popup is shown only if topAdapter exists; otherwise the click does nothing.
                val popup = (target as ViewerHomeFragment).topAdapter
                if (popup != null) {
                    popup.selection = post
                    popup.show(view)
                }
            }
        }
    }

    override fun onPostClick(model: PostModel) {
        when (kind) {
            17 -> {
                AppHelpers.newCreatePostDialog(model)
                    .showSafely((target as ViewerHomeFragment).childFragmentManager)
            }
        }
    }

    override fun onRetry() {
        when (kind) {
            17 -> {
                WalletUtils.newNsfwDialog(false, null, 7)
                    .showIn((target as ViewerHomeFragment).childFragmentManager)
            }
        }
    }

    override fun onTagClick(postId: String) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                // The post id is recorded as seen first, then a copy of the post list is rebuilt
                // with that post's vote cleared before regrouping. All other posts are carried
                // over unchanged.
                fragment.viewModel.seenPostIds.add(postId)
                val list = fragment.postAdapter?.postsById?.values?.toList()
                val updated: ArrayList<PostModel>?
                if (list != null) {
                    val result = ArrayList<PostModel>(list.size)
                    for (item in list) {
                        var post = item
                        if (post.id == postId) {
                            post = post.copy(vote = null)
                        }
                        result.add(post)
                    }
                    updated = result
                } else {
                    updated = null
                }
                // With no post adapter, an empty list is grouped while null is handed to
                // ListSubmitAction, so the submit step can tell that case apart from a list that
                // is merely empty.
                fragment.viewModel.groupAndFilterPosts(updated ?: emptyList(), ListSubmitAction(fragment, updated, 1))
            }
        }
    }

    override fun onChannelClick(id: String) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                ViewModelUtils.launch(fragment, ShowPromoteDialogLambda(id, fragment, null))
            }
        }
    }

    override fun onCommentClick(model: PostModel?) {
        when (kind) {
            17 -> {
                DmChatFragment.openChat(model?.channel, (target as ViewerHomeFragment).childFragmentManager)
            }
        }
    }

    override fun onSaveClick(model: PostModel?) {
        when (kind) {
            17 -> {
                val thumb = model?.channel?.images?.thumb
                val name = model?.channel?.name
                val slug = model?.channel?.slug
                val link = model?.shareableLink
                val postId = model?.id
                val ownerId = model?.channel?.ownerId
                val badge = model?.channel?.verifiedTickBadge
                // The argument order matters to the ShareModel constructor; "post" and "internal"
                // are fixed for this share source, and any field is null when model is null.
                val shareModel = ShareModel(
                    thumb, name, slug, link, "post", "internal",
                    ownerId, postId, badge
                )
                DialogBuilders.newShareBottomSheet(shareModel)
                    .showSafely((target as ViewerHomeFragment).childFragmentManager, "ShareBottomSheet")
            }
        }
    }

    override fun onShareClick(model: PostModel) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                PostViewHolderFactory.showPostOptions(
                    fragment.childFragmentManager, model, "feed", MultiCallback(21, fragment, model)
                )
            }
        }
    }

    override fun onVoteClick(position: Int, model: PostModel, selected: Boolean) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                // Assumes the balance flow already holds a BalanceModel; the cast throws if it is
                // still unset. The balance is read again for the dialog text, so the two reads can
                // differ if it changes in between.
                val balance = (fragment.viewModel.balanceStateFlow.value as BalanceModel).formatMoney()
                AnalyticsTracker.trackTappedPurchaseButton(model, balance)
                val dialog = UnlockBalanceDialog.newInstance(
                    position, model.price.toString(),
                    (fragment.viewModel.balanceStateFlow.value as BalanceModel).formatMoney(), selected
                )
                // The last number in each PostActionLambda picks whether it confirms the purchase,
                // opens the balance screen or closes the dialog.
                dialog.onConfirmAction = PostActionLambda(fragment, model, 3)
                dialog.onBalanceAction = PostActionLambda(model, fragment, 4)
                dialog.onCloseAction = PostActionLambda(fragment, model, 5)
                dialog.showSafely(fragment.childFragmentManager, ClassTags.tagOf(UnlockBalanceDialog::class))
            }
        }
    }

    override fun onLoadMore() {
        when (kind) {
            17 -> {
                WalletUtils.newSpaceFragment(null, null, false) { ActionInvoker(21).invoke() }
                    .showSafely((target as ViewerHomeFragment).childFragmentManager)
            }
        }
    }

    override fun onLikeClick(model: PostModel) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                PostViewHolderFactory.showVideoPost(
                    fragment.childFragmentManager, model, "feed", ActionDispatchFunction(fragment, 6)
                )
            }
        }
    }

    override fun onImageClick(position: Int, model: PostModel) {
        when (kind) {
            17 -> {
                val fragment = target as ViewerHomeFragment
                val viewModel = fragment.viewModel
                val onTranslated = ShowDialogAction(fragment, 5)
                val translateText = model.translateText
                // An existing translation is reset back to the original text; otherwise a
                // translation is requested and the dialog action runs when it finishes.
                if (!translateText.isNullOrEmpty()) {
                    viewModel.launchIn(viewModel, ResetTranslationCoroutine(model, viewModel, null))
                } else {
                    viewModel.launchIn(viewModel, TranslatePostCoroutine(viewModel, model, onTranslated, null))
                }
            }
        }
    }
}
