/*
 * Runs one deferred callback whose target and int value are fixed at construction. The kind number
 * chooses how target is cast and where value goes: a recorder's video source state, an audio
 * stream's buffer size, an encoder's input buffer index, an audio focus change, a player command,
 * static helpers of several library types, a font failure, or an error on a set of camera
 * sessions. A kind with no branch does nothing, and a target of the wrong type throws
 * ClassCastException.
 */
package app.dispatch2

import android.os.Looper
import androidx.camera.core.Logger
import androidx.camera.core.impl.DeferrableSurface
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ss.avframework.livestreamv2.utils.VideoDumpDebug.LiveStreamVideoDump
import com.ixrevan.sns.core.presentation.form.d_2
import app.audio.AudioBufferStream
import app.camera.CameraSessionImpl
import app.camera.StateOrdinals
import app.codec.EncoderStateNames
import app.media.task.EncoderCallback
import app.focus.AudioFocusListenerWrapper
import app.font.FontCallbackAdapter
import app.media2.LocalParamStore
import app.playback.LooperHandler
import app.playback.Preconditions
import app.player.IndexCommand
import app.player.PlayerHolder
import identification.TaskRunnable
import app.text.StringBuilders
import player.events.StringUtils
import java.util.LinkedHashSet
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * The kinds of ScrollRunnable that no code of the app constructs, moved out of it: merged library
 * callbacks (CameraX recorder, audio stream, encoder and capture session, audio focus, media3
 * player commands, streaming SDK, Material side sheet, identity-check SDK form, font retrieval).
 * Their classes exist nowhere in the tree, so this file stays out of the build.
 */
class ScrollRunnableLibraryKinds(
  val target: Any,
  val value: Int,
  val kind: Int,
) : Runnable {

  override fun run() {
        when (kind) {
            0 -> {
                // The new state is stored before the comparison, so o holds the previous state for
                // the transition check and log. A repeat of the same state only logs.
                val persistedState = target as ChannelFragment2
                val o = persistedState.videoSourceState
                persistedState.videoSourceState = value
                if (o != value) {
                    Logger.d(
                        "Recorder",
                        "Video source has transitioned to state: " + StringUtils.describeSourceState(
                            value
                        )
                    )
                    when (value) {
                        // In state 3 with no active recording, the source timeout is cancelled and
                        // cleared and the recording state is set to false. With an active
                        // recording, a pending transition is flagged and the current session is
                        // stopped with code 4, unless it has already stopped.
                        3 -> {
                            if (persistedState.activeRecording == null) {
                                val preferredLanguages = persistedState.sourceTimeout
                                if (preferredLanguages != null) {
                                    // The cancelled flag keeps an already cancelled timeout from
                                    // being cancelled twice. The field is cleared on both paths.
                                    if (!preferredLanguages.cancelled) {
                                        preferredLanguages.cancelled = true
                                        val scheduledFuture: ScheduledFuture<*>? =
                                            preferredLanguages.future as ScheduledFuture<*>?
                                        if (scheduledFuture != null) {
                                            // cancel(false) does not interrupt the task if it is
                                            // already running.
                                            scheduledFuture.cancel(false)
                                            preferredLanguages.future = null
                                        }
                                    }
                                    persistedState.sourceTimeout = null
                                }
                                persistedState.updateRecordingState(false)
                            } else {
                                persistedState.sourceTransitionPending = true
                                val session = persistedState.currentSession
                                if (session != null && !session.stopped) {
                                    persistedState.stopSession(session, 4, null)
                                }
                            }
                        }

                        // In state 2, the encoder is reset only when this call actually cancels
                        // the pending future. cancel returns false once the future has run or
                        // completed, and then the encoder is left as it is.
                        2 -> {
                            val mSourceTrimmerTask: Future<*>? = persistedState.pendingFuture
                            if (mSourceTrimmerTask != null && mSourceTrimmerTask.cancel(false)) {
                                val surfaceTexture = persistedState.videoEncoder
                                if (surfaceTexture != null) {
                                    ChannelFragment2.resetEncoder(surfaceTexture)
                                }
                            }
                        }

                        else -> {
                        }
                    }
                } else {
                    Logger.d(
                        "Recorder",
                        "Video source transitions to the same state: " + StringUtils.describeSourceState(
                            value
                        )
                    )
                }
            }

            1 -> {
                val bufferedAudioStream = target as AudioBufferStream
                val previousSize = bufferedAudioStream.bufferSize
                // The raw value is compared before rounding. With bytesPerFrame 6, a size of 996
                // and a value of 1000, the value rounds back to 996 and the code still logs "996
                // to 996".
                if (previousSize != value) {
                    val i2 = bufferedAudioStream.bytesPerFrame
                    // Rounds down to whole frames, for example 1000 with 4 bytes per frame stays
                    // 1000 and with 6 becomes 996. A bytesPerFrame of 0 makes this integer
                    // division throw ArithmeticException.
                    val length =
                        (value / i2) * i2
                    bufferedAudioStream.bufferSize = length
                    Logger.d(
                        "BufferedAudioStream",
                        StringBuilders.build(
                            previousSize,
                            "Update buffer size from ",
                            " to "
                        ).append(bufferedAudioStream.bufferSize).toString()
                    )
                }
            }

            2 -> {
                val earlier = target as EncoderCallback
                val isReset = earlier.codecReset
                val valueBuilderForKey = earlier.encoder
                // After a codec reset, the input buffer index is dropped with only a warning.
                if (isReset) {
                    Logger.w(
                        valueBuilderForKey.tag,
                        "Receives input frame after codec is reset."
                    )
                } else {
                    // For ordinals 1 to 6, the index is queued and feedInput is called. For 0, 7
                    // and 8, the index is dropped. Any other ordinal throws, and the state's name
                    // goes into the message.
                    when (StateOrdinals.ordinalOf(valueBuilderForKey.state)) {
                        1, 2, 3, 4, 5, 6 -> {
                            valueBuilderForKey.inputBufferIndexes.offer(value)
                            valueBuilderForKey.feedInput()
                        }

                        7, 8 -> {
                        }

                        0 -> {}
                        else -> throw IllegalStateException(
                            "Unknown state: " + EncoderStateNames.nameOf(
                                valueBuilderForKey.state
                            )
                        )
                    }
                }
            }

            // Forwards the value as the focus change to the wrapped listener.
            3 -> {
                (target as AudioFocusListenerWrapper).listener.onAudioFocusChange(value)
            }

            6 -> {
                val localParamStore =
                    target as LocalParamStore
                // Assumes the store's secondary is a PlayerHolder and the dispatcher's handler is
                // a LooperHandler. Either cast fails otherwise.
                val commandDispatcher = (localParamStore.secondary as PlayerHolder).player.commandDispatcher
                val command = IndexCommand(value)
                // Must run on the dispatcher's own looper thread.
                Preconditions.checkState(
                    Looper.myLooper() == (commandDispatcher.handler as LooperHandler).handler.looper
                )
                // The pending count goes up before the command is posted. The value is then
                // dispatched right away on this thread, while the posted task runs later on the
                // same looper.
                commandDispatcher.pendingCount++
                commandDispatcher.post(TaskRunnable(4, commandDispatcher, command))
                commandDispatcher.dispatch(value)
            }

            8 -> {
                val sheetBehavior = target as SideSheetBehavior<*>
                // Hands the sheet and value to the static b. Nothing else happens here.
                SideSheetBehavior.b(sheetBehavior, value)
            }

            11 -> {
                val liveStreamVideoDump: LiveStreamVideoDump =
                    target as LiveStreamVideoDump
                // Hands the dump object and value to the static z.
                LiveStreamVideoDump.z(liveStreamVideoDump, value)
            }

            12 -> {
                val disableFieldsController =
                    target as d_2
                // Hands the target and value to d_2.a.
                d_2.a(disableFieldsController, value)
            }

            15 -> {
                val fontCallback = target as FontCallbackAdapter
                // The value is passed on as the failure reason.
                fontCallback.onFontRetrievalFailed(value)
            }

            22 -> {
                val set =
                    target as LinkedHashSet<*>
                // Every element of the set must be a CameraSessionImpl. Only a value of 5 acts on
                // the sessions, and any other value leaves them untouched.
                for (session in set) {
                    val sessionImpl = session as CameraSessionImpl
                    if (value == 5) {
                        // Holding the session lock keeps the open check, the surfaces check and
                        // the closing of the surfaces together.
                        synchronized(sessionImpl.lock) {
                            if (sessionImpl.isOpen() && sessionImpl.configuredSurfaces != null) {
                                sessionImpl.debugLog("Close DeferrableSurfaces for CameraDevice error.")
                                // An unchecked cast, so the list's elements are assumed to be
                                // DeferrableSurface.
                                for (surface in sessionImpl.configuredSurfaces as List<DeferrableSurface>) {
                                    surface.close()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
