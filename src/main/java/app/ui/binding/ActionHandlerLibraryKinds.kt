/*
 * Holds an untyped target whose meaning is set by kind: each constructor picks the kind and builds
 * the matching target (a list, map, ten-byte scratch buffer, display quirk, dialog URI, capture
 * session wrapper or content info). The methods cast target to the type their kind needs, so only
 * an instance built with the right kind may call each one, and any other kind throws
 * ClassCastException. readId3Metadata needs kind 15, onFailure a SessionController target and
 * responseType a Type target. selectEntries replaces target, and apply and adapt do not use it.
 */
package app.ui.binding

import android.content.ClipDescription
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import camera.CharacteristicsSource
import camera.HandlerBackedExecutor
import camera.SessionCompatApi28
import capture.SessionController
import capture.SessionOpener
import capture.SessionStates
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult
import dynamicrange.DefaultDynamicRanges
import dynamicrange.ProfilesBackedRanges
import entries.EntryFormatException
import entries.EntryReader
import entries.EntrySpec
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import functions.ValueMapper
import inputcontent.ContentInfoApi25
import legacycamera.LegacySessionCompat
import androidx.media3.common.Metadata
import network.CallFuture
import network.HttpRemoteCall
import network.RemoteCall
import network.ResponseAdapter
import androidx.media3.common.util.ParsableByteArray
import androidx.core.util.Preconditions
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import sdk.SdkSettings
import webdialog.DialogUris
import webdialog.GamingDialogAction
import java.io.EOFException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The kinds of ActionHandler that no code of the app constructs, moved out of it: merged library
 * callbacks (CameraX capture sessions, dynamic ranges and quirks, media3 ID3 peeking, Facebook
 * dialog URIs, content info, remote call adapters, Firebase installation results). Their classes
 * exist nowhere in the tree, so this file stays out of the build.
 */
class ActionHandlerLibraryKinds(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : FutureCallback<Void?>,
    ResponseAdapter,
    ValueMapper {
    companion object {
        const val ACTION_ON_NOOP = 12

        /**
         * Returns a kind 19 instance only on API 33 and up when the camera reports dynamic range
         * profiles; in every other case it returns the shared default.
         */
        @JvmStatic
        fun dynamicRangesOf(characteristics: CharacteristicsSource): ActionHandlerLibraryKinds {
            val sdk = Build.VERSION.SDK_INT
            var result: ActionHandlerLibraryKinds? = null
            if (sdk >= 33) {
                val profiles =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Preconditions.checkArgument(
                        sdk >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                    )
                    result = ActionHandlerLibraryKinds(ProfilesBackedRanges(profiles), 19)
                }
            }
            return result ?: DefaultDynamicRanges.DEFAULT
        }
    }

    // Picks the initial target for the given kind.
    constructor(kind: Int) : this(
        kind = kind,
        target =
            when (kind) {
                10 -> CopyOnWriteArrayList<Any?>()
                ACTION_ON_NOOP -> null
                15 -> ParsableByteArray(10)
                // The quirk may be absent on a device, which leaves the target null.
                22 -> DeviceQuirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
                else -> ConcurrentHashMap<Any?, Any?>(16)
            },
    )

    constructor(
        channelSlug: String,
        builder: Bundle?,
    ) : this(
        kind = 13,
        target =
        kotlin.run {
            // A null bundle becomes an empty one, so the URI is always built with parameters.
            val params = builder ?: Bundle()
            // Slugs that match a gaming action's name go to the fixed authority with path
            // "/dialog/<slug>"; any other slug uses the SDK's dialog authority with the Graph API
            // version before "/dialog/<slug>".
            if (GamingDialogAction.values()
                    .map { it.actionName }
                    .contains(channelSlug)
            ) {
                DialogUris.build(String.format("%s", "fb.gg"), "/dialog/" + channelSlug, params)
            } else {
                DialogUris.build(DialogUris.dialogAuthority(), SdkSettings.graphApiVersion() + "/dialog/" + channelSlug, params)
            }
        },
    )

    constructor(
        session: CameraCaptureSession,
        handler: Handler,
    ) : this(
        kind = 16,
        target =
            if (Build.VERSION.SDK_INT >= 28) {
                SessionCompatApi28(session, null)
            } else {
                LegacySessionCompat(session, HandlerBackedExecutor(handler))
            },
    )

    constructor(
        contentUri: Uri,
        description: ClipDescription,
        linkUri: Uri?,
    ) : this(
        kind = 17,
        target =
            if (Build.VERSION.SDK_INT >= 25) {
                ContentInfoApi25(contentUri, description, linkUri)
            } else {
                com.android.billingclient.api.c_2(contentUri, 26, description, linkUri)
            },
    )

    /**
     * Peeks over consecutive ID3 tags at the input's peek position, decodes only the first and
     * skips the rest. Afterwards the peek position sits just past all of them while the read
     * position is unchanged. Example: tags with 100 and 50 frame bytes give 110 + 60 = 170.
     */
    fun readId3Metadata(
        input: ExtractorInput,
        frameFilter: Id3Decoder.FramePredicate,
    ): Metadata? {
        val scratch = target as ParsableByteArray
        var endPosition = 0
        var endOfInput = false
        var id3Metadata: Metadata? = null
        while (true) {
            try {
                // Peeking with allowEndOfInput false throws EOFException when the ten header bytes
                // are not all there, which ends the loop.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                endOfInput = true
            }
            if (endOfInput) {
                break
            }
            scratch.setPosition(0)
            val id = scratch.readUnsignedInt24()
            // "ID3"
            if (id != 4801587) {
                break
            }
            scratch.skipBytes(3) // Skip rest of tag header.
            // The size in the header excludes the ten header bytes, which are added back for the
            // whole tag.
            val framesLength = scratch.readSynchSafeInt()
            val tagLength = framesLength + 10
            if (id3Metadata == null) {
                // The header already in scratch is copied in front, so the decoder gets the
                // complete tag.
                val id3Data = ByteArray(tagLength).apply {
                    System.arraycopy(scratch.data, 0, this, 0, 10)
                }
                input.peekFully(id3Data, 10, framesLength, false)
                val metadataReader = Id3Decoder(frameFilter)
                id3Metadata = metadataReader.decode(id3Data, tagLength)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            endPosition += tagLength
        }
        // Needed because the last loop pass peeked ten bytes that were not a tag header; resetting
        // drops them before advancing over only the tags counted.
        input.resetPeekPosition()
        input.advancePeekPosition(endPosition, false)
        return id3Metadata
    }

    fun selectEntries(
        entryFactories: ArrayList<*>,
    ) {
        // Every element is cast to EntrySpec; the last one of type 1 decides target, and it
        // becomes null if its reader throws EntryFormatException. Without a type 1 element target
        // stays as it was.
        for (i in 0 until entryFactories.size) {
            if ((entryFactories[i] as EntrySpec).type == 1) {
                val f = entryFactories[i] as EntrySpec
                var h: EntryReader? = null
                try {
                    h = EntryReader(f)
                } catch (e: EntryFormatException) {
                    // Ignored.
                }
                target = h
            }
        }
    }

    override fun adapt(call: RemoteCall): Any {
        // The future is returned after the call is handed to enqueue with a relay built around it.
        val future = CallFuture(call as HttpRemoteCall)
        call.enqueue(CallbackRelay(future, 22))
        return future
    }

    /**
     * Expects exactly [id as String, InstallationTokenResult]; another size throws
     * IllegalArgumentException and other element types throw ClassCastException.
     */
    override fun apply(o: Any?): Any {
        val success = o as Array<Any?>
        if (success.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + success.size)
        } else {
            val id = success[0]
            val res = success[1]
            return InstallationIdResult.create(id as String, res as InstallationTokenResult)
        }
    }

    override fun onSuccess(result: Void?) {}
    override fun responseType(): Type {
        return target as Type
    }

    override fun onFailure(e: Throwable) {
        // Holding the controller's lock makes stopping the opener, reading the state and closing
        // one step for other code that locks the same object.
        synchronized((target as SessionController).lock) {
            ((target as SessionController).opener as SessionOpener).stop()
            // Only states at index 3, 5 or 6 react; there a CancellationException neither logs nor
            // closes, and any other failure logs the state name and finishes the close.
            when (SessionStates.indexOf((target as SessionController).state)) {
                3, 5, 6 -> {
                    if (e !is CancellationException) {
                        Logger.w(
                            "CaptureSession",
                            "Opening session with fail " +
                                SessionStates.nameOf((target as SessionController).state),
                            e,
                        )
                        (target as SessionController).finishClose()
                    }
                }

                else -> {
                }
            }
        }
    }

}
