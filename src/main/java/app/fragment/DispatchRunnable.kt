/*
 * run() picks a branch by taskId, casts target and argument to the types that branch needs and
 * acts on them. The branches start a report submission, wire a thumbnail strip and extract frames,
 * end sessions, load a picked image, focus input or move a pager. All three values are set once in
 * init. Only the image loads, the player pager reset and the adapter callbacks catch exceptions.
 * Even there, only exceptions raised inside their try blocks are caught, and they are printed.
 */
package app.fragment

import app.feed6.PostViewHolder as PostViewHolderFeed6
import app.account.tfa.PasscodeEntryFragment
import adapters.BindingAdapters
import app.callbacks.ViewHelpers
import app.feed3.PostListAdapter
import app.feed6.ExpandedThumbnailHolder
import app.feed6.ThumbnailHolder
import app.post2.CallbackDispatcher
import app.premium.PremiumDetailBottomSheet
import app.premium.PurchaseErrorHandler
import app.sessions.SessionAction
import app.sessions.SessionsFragment
import app.ui.binding.AvatarFrameBinding
import app.ui.binding.FramedImagesBinding
import app.ui.binding.PagerBinding as PlayerControl
import app.ui.binding.PostDetailBinding5
import app.ui.binding.TabPagerBinding5
import app.ui.binding.WebViewBinding13
import app.videoeditor.extractFrames
import app.videoeditor.ThumbnailAdapter
import app.videoeditor.VideoTrimmerDialogFragment
import app.lifecycle.ViewModelUtils
import app.webview.ExternalLinkDialogFragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.textfield.TextInputEditText
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity
import com.drasavio.commoncomponents.easyphotopicker.MediaFile


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of several small UI, player and editor tasks, chosen by [taskId],
 * on [target] with the optional [argument]. The library kinds (media3 player and video size
 * events, effect node rendering, surface swaps, the log writer's queued writes, the photo editor's
 * loaded bitmap) stand in DispatchRunnableLibraryKinds.
 */
class DispatchRunnable(taskId: Int, dependency: Any?, systemTask: Any?) : Runnable {
    /**
     * Picks the branch in run(); assigned once in init.
     */
    val taskId: Int
    /**
     * target and argument are Any?, and run() casts each with as to the type its branch needs.
     * That cast throws on a wrong type or, for a non-null type, on null.
     */
    val target: Any?
    val argument: Any?

    override fun run() {
        // Branches match by value, so 2 to 6, 13 to 23, 25 and any number below 0 or above 28
        // reach else. That branch moves a ViewPager2 to the page from the feed holder's lambda.
        // The lambda's result must be a Number, so 3L or 3.9 both give page 3.
        when (taskId) {
            0 -> {
                val optionListFragment2 = target as OptionListFragment
                val viewModel = optionListFragment2.getViewModel()
                val onComplete = FragmentRefreshAction(optionListFragment2, 1)
                // The passcode must be a non-null String here, as the cast throws on null.
                val passcode = argument as String
                // The report request runs in the view model's background scope, and onComplete
                // goes back through FragmentRefreshAction tag 1.
                viewModel.launchInBackground(viewModel.createViewModelScope(true)) {
                    ReportSubmitContinuation(viewModel, passcode, onComplete)
                }
            }
            11 -> {
                val view = argument as RecyclerView
                // view.width is read when this runs and is 0 if the RecyclerView has not been laid
                // out yet.
                val adapter = ThumbnailAdapter(view.width)
                val fragment = target as VideoTrimmerDialogFragment
                // The one adapter is kept on the fragment as dialogHelper and also shown by the
                // view.
                fragment.dialogHelper = adapter
                view.adapter = adapter
                view.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                val scope = ViewModelUtils.getScope(fragment)
                // If getScope returns null, the strip is wired but no frames are extracted;
                // otherwise extractFrames runs on Dispatchers.IO.
                if (scope != null) {
                    scope.launch(Dispatchers.IO) { extractFrames(fragment) }
                }
            }

            10 -> {
                val fragment = target as SessionsFragment
                val model = fragment.getViewModel().selectedSession
                val s = argument as String
                // The selected session is terminated with callback tag 0; when none is selected,
                // every session is terminated with tag 1.
                if (model != null) {
                    fragment.getViewModel().removeSessionItem(model, s, SessionAction(fragment, 0) as () -> Unit)
                } else {
                    fragment.getViewModel().terminateSession(s, SessionAction(fragment, 1) as () -> Unit)
                }
            }

            9 -> {
                // Both casts are outside the try, so a wrong type still throws; only a failure
                // from loadImage is printed and dropped.
                val binding = target as AvatarFrameBinding
                val mediaFile = argument as MediaFile
                try {
                    BindingAdapters.loadImage(
                        binding.primaryImage,
                        mediaFile.uri,
                        PurchaseErrorHandler(21)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                // As task 9, but into imageOne, with a CallbackDispatcher for this media file and
                // tag 1.
                val binding = target as FramedImagesBinding
                val mediaFile2 = argument as MediaFile
                try {
                    BindingAdapters.loadImage(
                        binding.imageOne,
                        mediaFile2.uri,
                        CallbackDispatcher(mediaFile2, 1)
                    )
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            // The target field takes focus first, then the keyboard is shown for the binding's
            // inputField.
            7 -> {
                (target as TextInputEditText).requestFocus()
                ViewHelpers.showKeyboard(
                    (argument as PostDetailBinding5).inputField
                )
            }

            // The pager jumps without animation to selectedIndex, which is then set to -1, so the
            // read must come first: index 2 moves to page 2 and leaves -1.
            1 -> {
                (target as TabPagerBinding5).pager.setCurrentItem(
                    (argument as PremiumDetailBottomSheet).getViewModel().selectedIndex,
                    false
                )
                (argument as PremiumDetailBottomSheet).getViewModel().selectedIndex = -1
            }

            26 -> {
                (target as ViewPager2).setCurrentItem(
                    (argument as PhotoViewActivity).position,
                    false
                )
            }

            24 -> {
                val activity = target as PlayerViewActivityV2
                val binding = argument as PlayerControl
                try {
                    // pendingPosition is cleared before the pager goes back to page 0; if that
                    // first step throws, the pager is not moved and the error is printed.
                    activity.pendingPosition = -1
                    binding.pager.setCurrentItem(0, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            28 -> {
                val adapter: PostListAdapter =
                    (target as PostListAdapter)
                try {
                    // The callback gets false and the holder's locked flag; the argument cast is
                    // inside the try here, so a wrong holder type is printed, not thrown.
                    adapter.callback.invoke(false, (argument as ExpandedThumbnailHolder).locked)
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }

            27 -> {
                val adapter2: PostListAdapter =
                    (target as PostListAdapter)
                try {
                    // As task 28, with the ThumbnailHolder's dragging flag.
                    adapter2.callback.invoke(false, (argument as ThumbnailHolder).dragging)
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
            }

            12 -> {
                val externalLinkAdapter =
                    (target as ExternalLinkDialogFragment).adapter
                // With no adapter nothing happens, and the argument is never cast.
                if (externalLinkAdapter != null) {
                    externalLinkAdapter.showAt((argument as WebViewBinding13).toolbar.getImgIconRight())
                }
            }

            else -> (target as ViewPager2).setCurrentItem(
                ((argument as PostViewHolderFeed6)
                    .lambda
                    .invoke() as Number).toInt(),
                false)
        }
    }

    /**
     * Builds task 10 with presenter as target and timeStamp as argument; textInputEditText is not
     * kept.
     */
    constructor(presenter: SessionsFragment, textInputEditText: PasscodeEntryFragment, timeStamp: String) : this(
        10,
        presenter,
        timeStamp
    )
    {
    }

    /**
     * Though written after the secondary constructor, this block runs as part of the primary one,
     * so instances from either constructor get all three fields.
     */
    init {
        this.taskId = taskId
        target = dependency
        argument = systemTask
    }
}
