/*
 * Runs one of many unrelated actions when executed, chosen by an integer task id given at
 * construction. The primary constructor stores the id, a target object and an argument; run()
 * switches on the id and casts target and argument to the types that case expects, so a wrong
 * pairing fails with a ClassCastException only when the task runs. The two secondary constructors
 * fix the id at 21 or 4 for their typed parameters. Cases cover a loaded editor bitmap, player and
 * video size callbacks, analytics events, node value reports, GL resource release, serial
 * execution, queued writes and surface texture swaps.
 */
package app.fragment

import app.common.AnalyticsEventTask
import android.graphics.Bitmap
import app.core2.TaggedHolder
import app.photoeditor.ui.TextEditorFragment
import app.ui.helpers.ImageLoadListenerLibraryKinds
import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity
import app.effect.GlRendererHolder
import app.exoplayer.PlayerListenerHub
import app.exoplayer.VideoSizeEvent
import app.gl.GlResource
import app.live.GoLiveCallback
import app.media.ModelAssets
import app.media.common.VideoSize
import app.media.player.PlayerEvent
import app.media.player.PlayerHandler
import app.media.source.PlaybackUpdate
import app.media.util.EventConsumer
import app.nodes.NodeSorter
import app.render.NodeListener
import app.tasks.SetPreviewMirrorTask
import app.surface.SurfaceHolderHelper
import app.values.NodeValues
import app.video.VideoSinkHolder
import app.video.VideoSizeListener
import consent.migration.AsyncWriter
import app.feed5.PostViewHolder as PostViewHolderFeed5
import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.appcompat.app.r_2
import androidx.appcompat.app.x_2


/**
 * The kinds of DispatchRunnable that no code of the app constructs, moved out of it: merged library
 * callbacks (media3 player events, analytics and video size listeners, AppCompat serial executor,
 * effect renderer nodes, surface texture swaps, the log writer's queued writes), an unbuilt
 * kind of another version (23: PlayerVideoAdapter.bindPlayer; kind 12, the link popup, is back in
 * DispatchRunnable, the web dialog's adapter no longer private),
 * and the photo editor's loaded bitmap (4, built only by ImageLoadListenerLibraryKinds, the mode of
 * ImageLoadListener that only TextEditorFragment, the editor screen that SmartFileBrowser's
 * stand-in replaces, creates).
 * Their classes and members exist nowhere in the tree, so this file stays out of the build.
 */
class DispatchRunnableLibraryKinds(taskId: Int, dependency: Any?, systemTask: Any?) : Runnable {
    /**
     * Selects the branch in run(); an id that no branch matches makes run() do nothing.
     */
    val taskId: Int
    /**
     * The object the chosen branch acts on, while argument holds its payload; each branch casts
     * both, so the pair must match the id.
     */
    val target: Any?
    val argument: Any?

    override fun run() {
        when (taskId) {
            // Shows the loaded bitmap in the editor's view model and source view, then, only when
            // an activity callback is set, either finishes the activity (flag n false) or passes
            // the bitmap on and reports the edited result.
            4 -> {
                val textEditorFragment2 = (target as ImageLoadListenerLibraryKinds).target as TextEditorFragment
                val bitmap = argument as Bitmap
                textEditorFragment2.editorViewModel.bitmapData.setValue(bitmap)
                textEditorFragment2.photoEditorView.getSource().setImageBitmap(bitmap)
                val listener = textEditorFragment2.activityCallback
                if (listener != null) {
                    val activity = listener.owner as PhotoEditorActivity
                    if (!activity.n) {
                        activity.finish()
                    } else {
                        activity.m.c = bitmap
                        val editorFragment = activity.i
                        val editorState = editorFragment.editorState
                        (editorState.renderer as TaggedHolder).attach(
                            editorState.photoEditor as ir.belmevik.smartphotoeditor.photoeditor.c_2
                        )
                        // The edit result is only delivered when the editor fragment has a
                        // listener; otherwise this step is skipped silently.
                        editorFragment.listener?.onEdited(editorFragment.getResult())
                        activity.w()
                    }
                }
            }

            23 -> {
                PlayerVideoAdapter.bindPlayer(
                    target as PlayerVideoAdapter,
                    argument as PostViewHolderFeed5
                )
            }

            6 -> {
                (target as PlayerHandler).handle(argument as PlaybackUpdate)
            }

            5 -> {
                (target as EventConsumer).accept(argument as PlayerEvent)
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

            // The model lookup runs on the thread executing this task; only the answer is posted
            // through mainHandler, as task 11 carrying the callback and the availability flag.
            13 -> {
                val available = ModelAssets.findModel(target as Context) != null
                val handler = ModelAssets.mainHandler
                val callback = argument as GoLiveCallback
                handler.post(SetPreviewMirrorTask(11, callback, available))
            }

            // Cases 18 and 17 share one pattern: create an event time from the player's analytics,
            // then send an event with that same time and a payload built from the argument.
            18 -> {
                val dispatcher = target as x_2
                val analytics = (dispatcher.c as PlayerListenerHub).player.analytics
                val eventTime = analytics.createEventTime()
                analytics.sendEvent(eventTime, 1019, AnalyticsEventTask(eventTime, argument as String, 24))
            }

            17 -> {
                val dispatcher = target as x_2
                val analytics = (dispatcher.c as PlayerListenerHub).player.analytics
                val eventTime = analytics.createEventTime()
                analytics.sendEvent(eventTime, 1030, AnalyticsEventTask(eventTime, argument as Exception, 18))
            }

            // The size is stored on the player before listeners are notified with event 25, so a
            // listener reading player.videoSize sees the new value.
            16 -> {
                val dispatcher = target as x_2
                val player = (dispatcher.c as PlayerListenerHub).player
                val videoSize = argument as VideoSize
                player.videoSize = videoSize
                player.listeners.sendEvent(25, VideoSizeEvent(videoSize))
            }

            // The header pairs a node name (first) with an array of keys (second); keys are
            // reported only when their count equals the value count, key i with value i. Example:
            // 3 keys and 3 values give 3 onNodeValue calls, 3 keys and 2 values give none; a null
            // header, null or empty keys, or null values also give none.
            22 -> {
                val values = target as NodeValues
                val header = values.header
                if (header != null) {
                    val keys = header.second as Array<String>?
                    if (keys != null && keys.isNotEmpty() && values.getValues() != null && (header.second as Array<String>).size == values.getValues()!!.size) {
                        val length = (header.second as Array<String>).size
                        for (i in 0 until length) {
                            // The listener is read again on each pass, and a null listener skips
                            // that pass without stopping the loop.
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

            // Sorts the node set, hands only the first group to the listener, then logs that group
            // space-separated, e.g. nodes a and b log "nodes =a b " with a trailing space.
            20 -> {
                val holder = target as GlRendererHolder
                val nodes = NodeSorter.sort(argument as Set<*>)
                holder.listener.onNodesChanged(nodes[0], null)
                val builder: StringBuilder = StringBuilder()
                for (node in nodes[0]) {
                    builder.append(node)
                    builder.append(" ")
                }
                com.bumptech.glide.EventBase.logDebug("nodes =$builder")
            }

            21 -> {
                // Release both parts; failures are ignored.
                val renderer = target as NodeListener?
                runCatching { renderer?.release() }
                // Each release runs in its own runCatching, so the resource is still released when
                // the renderer's release throws.
                val resource = argument as GlResource?
                runCatching { resource?.release() }
            }

            // The finally block makes executor.a() run even when the runnable throws, so the
            // executor is called after every task.
            19 -> {
                val runnable = target as Runnable
                val executor = argument as r_2
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }

            // Case 3 writes a whole list in one call, while case 2 below writes a single item of
            // any type.
            3 -> {
                (target as AsyncWriter).delegate.writeAll(argument as ArrayList<*>)
            }

            2 -> {
                (target as AsyncWriter).delegate.write(argument)
            }

            // Swaps in a new surface texture: a Surface is built from it, stored on the holder and
            // handed to every listener's player before the old texture and surface are released;
            // on the first swap the old ones may be null and are skipped.
            25 -> {
                val holder: SurfaceHolderHelper = (this.target as SurfaceHolderHelper)
                val oldTexture: SurfaceTexture? = holder.surfaceTexture
                val oldSurface: Surface? = holder.surface
                val newTexture = argument as SurfaceTexture
                val newSurface: Surface = Surface(newTexture)
                holder.surfaceTexture = newTexture
                holder.surface = newSurface
                for (listener in holder.listeners) {
                    listener.player.setVideoSurface(newSurface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

        }
    }

    /**
     * Builds task 21 with the renderer as target and the resource as argument, both nullable.
     */
    constructor(holder: GlRendererHolder, renderer: NodeListener?, resource: GlResource?) : this(
        21,
        renderer,
        resource
    )
    {
    }

    /**
     * Builds task 4 with the load listener as target and the loaded bitmap as argument.
     */
    constructor(listener: ImageLoadListenerLibraryKinds, bitmap: Bitmap, flag: Boolean) : this(
        4,
        listener,
        bitmap
    )
    {
    }

    /**
     * Both secondary constructors delegate to the primary one, so every instance gets its fields
     * here.
     */
    init {
        this.taskId = taskId
        target = dependency
        argument = systemTask
    }
}
