package app.fragment

import app.feed5.PostViewHolder as PostViewHolderFeed5
import app.feed6.PostViewHolder as PostViewHolderFeed6
import app.account.tfa.PasscodeEntryFragment
import adapters.BindingAdapters
import app.callbacks.ViewHelpers
import app.common.AnalyticsEventTask
import app.core2.TaggedHolder
import app.photoeditor.ui.TextEditorFragment
import app.effect.GlRendererHolder
import app.exoplayer.PlayerListenerHub
import app.exoplayer.VideoSizeEvent
import app.feed3.PostListAdapter
import app.feed6.ExpandedThumbnailHolder
import app.feed6.ThumbnailHolder
import app.gl.GlResource
import app.live.GoLiveCallback
import app.media.ModelAssets
import app.media.common.VideoSize
import app.media.player.PlayerEvent
import app.media.player.PlayerHandler
import app.media.source.PlaybackUpdate
import app.media.util.EventConsumer
import app.nodes.NodeSorter
import app.observers.ResultDispatcher
import app.post2.CallbackDispatcher
import app.premium.PremiumDetailBottomSheet
import app.premium.PurchaseErrorHandler
import app.render.NodeListener
import app.tasks.SetPreviewMirrorTask
import app.sessions.SessionCallback
import app.sessions.SessionsFragment
import app.surface.SurfaceHolderHelper
import app.ui.binding.AvatarFrameBinding
import app.ui.binding.FramedImagesBinding
import app.ui.binding.PlayerControl
import app.ui.binding.PostDetailBinding5
import app.ui.binding.TabPagerBinding5
import app.ui.binding.WebViewBinding13
import app.ui.helpers.ImageLoadListener
import app.util.ActivityHelper
import app.values.NodeValues
import app.video.VideoSinkHolder
import app.video.VideoSizeListener
import app.videoeditor.extractFrames
import app.videoeditor.ThumbnailAdapter
import app.videoeditor.VideoTrimmerDialogFragment
import app.lifecycle.ViewModelUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.appcompat.app.r_2
import androidx.appcompat.app.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.textfield.TextInputEditText
import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity
import com.drasavio.commoncomponents.easyphotopicker.MediaFile

import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one of several small UI, player and editor tasks, chosen by [taskId],
 * on [target] with the optional [argument].
 */
class DispatchRunnable(taskId: Int, dependency: Any?, systemTask: Any?) : Runnable {
    val taskId: Int
    val target: Any?
    val argument: Any?

    override fun run() {
        // Every branch casts target and argument unchecked, so a mismatched pair throws
        // ClassCastException when run, not when built.
        when (taskId) {
            0 -> {
                val optionListFragment2 = target as OptionListFragment
                val viewModel = optionListFragment2.getViewModel()
                val onComplete = FragmentCallback(optionListFragment2, 1)
                val passcode = argument as String
                // The report request runs in the view model's background scope, and onComplete
                // goes back through FragmentCallback tag 1.
                viewModel.launchInBackground(viewModel.createViewModelScope(true)) {
                    ReportSubmitContinuation(viewModel, passcode, onComplete)
                }
            }
            11 -> {
                val view = argument as RecyclerView
                // Thumbnail width is taken from the RecyclerView's current width, so this must run
                // after layout, when width is no longer zero.
                val adapter = ThumbnailAdapter(view.width)
                val fragment = target as VideoTrimmerDialogFragment
                fragment.dialogHelper = adapter
                view.adapter = adapter
                view.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                val scope = ViewModelUtils.getScope(fragment)
                // If the fragment has no scope, the adapter is still attached but no frames are
                // extracted and the list stays empty.
                if (scope != null) {
                    scope.launch(Dispatchers.IO) { extractFrames(fragment) }
                }
            }

            10 -> {
                val fragment = target as SessionsFragment
                val model = fragment.getViewModel().session
                val s = argument as String
                // An existing session is updated with callback tag 0; when there is none, a new
                // one is created with tag 1.
                if (model != null) {
                    fragment.getViewModel().updateSession(model, s, SessionCallback(fragment, 0))
                } else {
                    fragment.getViewModel().createSession(s, SessionCallback(fragment, 1))
                }
            }

            9 -> {
                val binding = target as AvatarFrameBinding
                val mediaFile = argument as MediaFile
                // Image-load failures are only printed, so the view keeps whatever image it had
                // before.
                try {
                    BindingAdapters.loadImage(
                        binding.imgChatLatestMessage,
                        mediaFile.getUri(),
                        PurchaseErrorHandler(21)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                val binding = target as FramedImagesBinding
                val mediaFile2 = argument as MediaFile
                try {
                    BindingAdapters.loadImage(
                        binding.imgChatLatestMessage,
                        mediaFile2.getUri(),
                        CallbackDispatcher(mediaFile2, 1)
                    )
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            7 -> {
                (target as TextInputEditText).requestFocus()
                ViewHelpers.showKeyboard(
                    (argument as PostDetailBinding5).inputMessage
                )
            }

            6 -> {
                (target as PlayerHandler).handle(argument as PlaybackUpdate)
            }

            5 -> {
                (target as EventConsumer).accept(argument as PlayerEvent)
            }

            4 -> {
                val textEditorFragment2 = (target as ImageLoadListener).fragment as TextEditorFragment
                val bitmap = argument as Bitmap
                // The view model stores the bitmap before the editor view shows it, so both hold
                // the same frame.
                textEditorFragment2.editorViewModel.bitmap.j(bitmap)
                textEditorFragment2.photoEditorView.getSource().setImageBitmap(bitmap)
                val listener = textEditorFragment2.listener
                if (listener != null) {
                    val activity = listener.host as PhotoEditorActivity
                    // When the flag n is false the activity is closed and the bitmap goes no
                    // further than the editor view.
                    if (!activity.n) {
                        ActivityHelper.close(activity)
                    } else {
                        // The bitmap is stored on the activity before the result is built, so
                        // getResult reads the new frame.
                        activity.m.c = bitmap
                        val editorFragment = activity.i
                        val editorState = editorFragment.editorState
                        (editorState.renderer as TaggedHolder).attach(
                            editorState.photoEditor as ir.belmevik.smartphotoeditor.photoeditor.c_2
                        )
                        // onEdited is skipped when the editor fragment has no listener, but w is
                        // still called.
                        editorFragment.listener?.onEdited(editorFragment.getResult())
                        activity.w()
                    }
                }
            }

            3 -> {
                (target as ResultDispatcher).listener.onResults(argument as ArrayList<*>)
            }

            2 -> {
                (target as ResultDispatcher).listener.onResult(argument)
            }

            1 -> {
                (target as TabPagerBinding5).pager.setCurrentItem(
                    (argument as PremiumDetailBottomSheet).getViewModel().selectedPosition,
                    false
                )
                (argument as PremiumDetailBottomSheet).getViewModel().selectedPosition = -1
            }

            15 -> {
                (target as VideoSizeListener).onVideoSizeChanged(argument as VideoSize)
            }

            14 -> {
                ((target as TaggedHolder).secondary as VideoSinkHolder).sizeListener
                    .onVideoSizeChanged(
                        argument as VideoSize
                    )
            }

            13 -> {
                // Model lookup runs on the calling thread; only the callback is posted to the main
                // handler, with whether a model was found.
                val available = ModelAssets.findModel(target as Context) != null
                val handler = ModelAssets.mainHandler
                val callback = argument as GoLiveCallback
                handler.post(SetPreviewMirrorTask(11, callback, available))
            }

            12 -> {
                val externalLinkAdapter =
                    (target as ExternalLinkDialogFragment).adapter
                if (externalLinkAdapter != null) {
                    externalLinkAdapter.showAt((argument as WebViewBinding13).toolbar.getImgIconRight())
                }
            }

            18 -> {
                val dispatcher = target as x_2
                val analytics = (dispatcher.c as PlayerListenerHub).player.analytics
                val eventTime = analytics.createEventTime()
                // Event 1019 carries a String through AnalyticsEventTask tag 24; event 1030 in the
                // next branch carries an Exception with tag 18.
                analytics.sendEvent(eventTime, 1019, AnalyticsEventTask(eventTime, argument as String, 24))
            }

            17 -> {
                val dispatcher = target as x_2
                val analytics = (dispatcher.c as PlayerListenerHub).player.analytics
                val eventTime = analytics.createEventTime()
                analytics.sendEvent(eventTime, 1030, AnalyticsEventTask(eventTime, argument as Exception, 18))
            }

            16 -> {
                val dispatcher = target as x_2
                val player = (dispatcher.c as PlayerListenerHub).player
                val videoSize = argument as VideoSize
                // The player's size is updated before listeners get event 25, so a listener
                // reading player.videoSize sees the new value.
                player.videoSize = videoSize
                player.listeners.sendEvent(25, VideoSizeEvent(videoSize))
            }

            22 -> {
                val values = target as NodeValues
                val header = values.header
                if (header != null) {
                    val keys = header.second as Array<String>?
                    if (keys != null && keys.isNotEmpty() && values.getValues() != null && (header.second as Array<String>).size == values.getValues()!!.size) {
                        val length = (header.second as Array<String>).size
                        for (i in 0 until length) {
                            // The listener is read again on each pass, so if it becomes null
                            // partway through, the remaining values are skipped.
                            val listener = (argument as GlRendererHolder).listener
                            if (listener != null) {
                                listener.onNodeValue(
                                    header.first as String,
                                    (header.second as Array<String>)[i],
                                    values.getValues()!![i]
                                )
                            }
                        }
                    }
                }
            }

            20 -> {
                val holder = target as GlRendererHolder
                val nodes = NodeSorter.sort(argument as Set<*>)
                // Only the first group from NodeSorter is passed on and logged; the sort must
                // return at least one group or indexing throws.
                holder.listener.onNodesChanged(nodes[0], null)
                val builder: StringBuilder = StringBuilder()
                for (node in nodes[0]) {
                    builder.append(node)
                    builder.append(" ")
                }
                com.bumptech.glide.c_2.o("nodes =$builder")
            }

            21 -> {
                // Release both parts; failures are ignored.
                val renderer = target as NodeListener?
                runCatching { renderer?.release() }
                // The resource is released even when releasing the renderer throws, because each
                // release is wrapped on its own.
                val resource = argument as GlResource?
                runCatching { resource?.release() }
            }

            19 -> {
                val runnable = target as Runnable
                val executor = argument as r_2
                // executor.a() runs in finally, so it is called even when the wrapped runnable
                // throws.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }

            26 -> {
                (target as ViewPager2).setCurrentItem(
                    (argument as PhotoViewActivity).position,
                    false
                )
            }

            25 -> {
                val holder: SurfaceHolderHelper = (this.target as SurfaceHolderHelper)
                val oldTexture: SurfaceTexture? = holder.surfaceTexture
                val oldSurface: Surface? = holder.surface
                val newTexture = argument as SurfaceTexture
                // A new Surface is made from the texture and given to every player before the old
                // texture and surface are released, so no player is left on a released surface.
                val newSurface: Surface = Surface(newTexture)
                holder.surfaceTexture = newTexture
                holder.surface = newSurface
                for (listener in holder.listeners) {
                    listener.player.setVideoSurface(newSurface)
                }
                // Release happens last; releasing first would leave players drawing to a dead
                // surface between the two steps.
                oldTexture?.release()
                oldSurface?.release()
            }

            24 -> {
                val activity = target as PlayerViewActivityV2
                val binding = argument as PlayerControl
                try {
                    // The pending position is cleared before the pager moves to page 0; an
                    // exception in either step is only printed.
                    activity.pendingPosition = -1
                    binding.viewPager.setCurrentItem(0, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            23 -> {
                PlayerVideoAdapter.bindPlayer(
                    target as PlayerVideoAdapter,
                    argument as PostViewHolderFeed5
                )
            }

            28 -> {
                val adapter: PostListAdapter =
                    (target as PostListAdapter)
                try {
                    // The thumbnail's locked state is passed with false as the first argument;
                    // branch 27 passes dragging instead.
                    adapter.callback.invoke(false, (argument as ExpandedThumbnailHolder).locked)
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }

            27 -> {
                val adapter2: PostListAdapter =
                    (target as PostListAdapter)
                try {
                    adapter2.callback.invoke(false, (argument as ThumbnailHolder).dragging)
                } catch (e4: Exception) {
                    e4.printStackTrace()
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
     * The bitmap tasks use id 4; flag is ignored.
     */
    constructor(listener: ImageLoadListener, bitmap: Bitmap, flag: Boolean) : this(
        4,
        listener,
        bitmap
    )
    {
    }

    /**
     * holder is not kept; only the renderer and resource go to task 21 for release.
     */
    constructor(holder: GlRendererHolder, renderer: NodeListener?, resource: GlResource?) : this(
        21,
        renderer,
        resource
    )
    {
    }

    /**
     * The passcode fragment is not kept; only the presenter and timeStamp reach task 10.
     */
    constructor(presenter: SessionsFragment, textInputEditText: PasscodeEntryFragment, timeStamp: String) : this(
        10,
        presenter,
        timeStamp
    )
    {
    }

    init {
        this.taskId = taskId
        target = dependency
        argument = systemTask
    }
}
