/*
 * A Runnable that performs one of 29 deferred actions, picked by the opcode it was built with,
 * using the receiver and argument it was given. run casts both values to whatever types the chosen
 * branch needs, so an opcode paired with the wrong objects fails with a ClassCastException when
 * the runnable executes, not when it is built. Some branches first check whether their class
 * appears in ErrorReporter.disabledClasses and skip the work if it does; otherwise they catch any
 * Throwable and pass it to ErrorReporter.handleThrowable, tagged with that class. Any opcode
 * outside 0 through 28 takes the else branch, which sends a custom app event.
 */
package com.google.firebase.perf.metrics

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.appcompat.app.TwoWayTextListener
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import api.ChannelApi
import app.base.BaseActivity
import adapters.BindingAdapters
import com.facebook.AccessToken
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.v1.TraceMetric
import com.google.zxing.ResultMetadataType
import com.prirovio.ttlicense2.loader.LicenseReader
import com.ss.avframework.effect.IVideoEffectProcessor
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.live.filter.video.VeLiveVideoFrameFilterManager
import com.ss.avframework.live.filter.video.bmf.VeLiveBmfFilterMgr
import com.ss.avframework.live.statistics.VeLiveLogService
import com.ss.avframework.livestreamv2.filter.BmfFilterManager
import com.ss.avframework.livestreamv2.filter.FilterManager
import com.ss.avframework.opengl.GLRenderVideoSink
import com.ss.avframework.ttvecamera.TECameraServer
import com.ixrevan.sns.core.presentation.base.c_2
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.d_2
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.TransactionNewModel
import common.Checks
import common.ForceUpdateCoroutine
import common.ReplyListener
import export.AssetExporter
import export.AudioOutputStream
import export.AvatarBinding
import export.BitmapSink
import export.ExportCallback
import export.MediaPeriodInfo
import export.MediaSequence
import export.ResultCollector
import font.FontLoadCallback
import indexing.BatchFlushTask
import indexing.EventIndexer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import logging.AppEvent
import logging.EventLogger
import miniapp.MiniAppFragment
import miniapp.MiniAppPagerFragment
import org.json.JSONObject
import app.player.LazyViewModel
import playlist.PlaylistLoader
import registry.ListenerRegistry
import remote.CustomEventDispatcher
import remote.EventType
import remote.RemoteEventSender
import request.BlurUtils
import safety.ErrorReporter
import scanner.BarcodeResult
import scanner.BaseLiveFragment
import sdk.ApplicationContextHolder
import session.DeferredCallback
import stream.PlaylistEntry
import stream.PlaylistOwner
import stream.PlaylistRefresher
import app.wallet.PayoutHistoryFragment
import app.wallet.PayoutMethodFragment
import app.wallet.PayoutOptionsFragment
import app.wallet.TransactionDetailFragment

/**
 * Runs one of several deferred calls, chosen by [opcode], on [receiver] with [argument].
 */
class b_2(
    val opcode: kotlin.Int,
    val receiver: kotlin.Any?,
    val argument: kotlin.Any?
) :
    java.lang.Runnable {
    /**
     * Each branch reads only the locals copied below, and no branch changes this object's fields,
     * so running the same instance twice repeats the same action.
     */
    override fun run() {
        // Read on every run whatever the opcode, though only the else branch uses it.
        val eventSender = RemoteEventSender.instance
        // Always null; branch 27 uses it in place of the web view's parent when the web view
        // itself is null.
        val parent: ViewParent? = null
        val callback = opcode
        val response = receiver
        val balance = argument
        // Most branches end with return or fall out of the when, so exactly one branch runs per
        // call.
        when (callback) {
            // Opcodes 0 through 10, 18, 20 and 23 only hand the receiver and argument to a single
            // call and contain no logic of their own.
            0 -> {
                AppStartTrace.b(response as AppStartTrace?, balance as TraceMetric.Builder?)
                return
            }

            1 -> {
                LicenseReader.c(response as LicenseReader.Callback?, balance as LicenseReader.Request?)
                return
            }

            2 -> {
                VeLiveVideoFrameFilterManager.b(
                    response as VeLiveVideoFrameFilterManager?,
                    balance as VeLivePusherDef.VeLiveSnapshotListener?
                )
                return
            }

            3 -> {
                VeLiveBmfFilterMgr.c(response as VeLiveBmfFilterMgr?, balance as JSONObject?)
                return
            }

            4 -> {
                VeLiveLogService.f(response as VeLiveLogService?, balance as JSONObject?)
                return
            }

            5 -> {
                BmfFilterManager.c(response as BmfFilterManager?, balance as JSONObject?)
                return
            }

            6 -> {
                FilterManager.c(
                    response as FilterManager?,
                    balance as IVideoEffectProcessor.IEffectInfoChangeListener?
                )
                return
            }

            7 -> {
                GLRenderVideoSink.b(response as GLRenderVideoSink?, balance as Surface?)
                return
            }

            8 -> {
                TECameraServer.a(response as TECameraServer?, balance as java.lang.Runnable?)
                return
            }

            9 -> {
                SNSApplicantDataSelectionCountryFieldView.k(
                    response as SNSApplicantDataSelectionCountryFieldView?,
                    balance as Context?
                )
                return
            }

            10 -> {
                d_2.a(response as d_2?, balance as c_2.a_2?)
                return
            }

            11 -> {
                // This cast is not nullable, so a null receiver throws here before the manager is
                // touched.
                val deferred = response as DeferredCallback
                val manager = deferred.manager
                // A session is acquired only while the manager has a nonzero prepareCount and this
                // callback has not been released; otherwise the branch does nothing.
                if (manager.prepareCount != 0 && !deferred.released) {
                    // The !! means a manager that has been prepared but has no looper throws a
                    // NullPointerException.
                    val looper = manager.looper!!
                    // The argument is passed as the media Format, together with the looper, the
                    // callback's dispatcher and a false flag, and the resulting session is stored
                    // on the callback.
                    deferred.session = manager.acquire(
                        looper,
                        deferred.dispatcher,
                        balance as androidx.media3.common.Format?,
                        false
                    )
                    // Recording the callback in pending happens only after its session is set, so
                    // every pending entry carries the session it acquired.
                    manager.pending.add(deferred)
                }
                return
            }

            12 -> {
                val eventName = response as String?
                val bundle = balance as Bundle?
                if (!ErrorReporter.disabledClasses.contains(EventIndexer::class.java)) {
                    // A fresh EventLogger is built on each run from the application context, with
                    // null as its second argument.
                    try {
                        val context = ApplicationContextHolder.context()
                        EventLogger(context, null).logEvent(eventName, bundle)
                    } catch (e2: Throwable) {
                        ErrorReporter.handleThrowable(e2, EventIndexer::class.java)
                    }
                }
                return
            }

            // Restarts the repeating timer for a BatchFlushTask so that it runs the given
            // TimerTask.
            13 -> {
                val indexer = response as BatchFlushTask?
                val task = balance as TimerTask?
                if (!ErrorReporter.disabledClasses.contains(BatchFlushTask::class.java)) {
                    try {
                        try {
                            // A null indexer throws a NullPointerException, which the inner
                            // Exception catch logs instead of passing to ErrorReporter.
                            val current = indexer!!.timer
                            if (current != null) {
                                // Cancelling discards any tasks still scheduled on the old timer,
                                // so only one timer drives the task at a time.
                                current.cancel()
                            }
                            // Clearing lastHash means the next payload branch 14 sees is sent even
                            // if it matches the one sent before the restart.
                            indexer.lastHash = null
                            val timer = Timer()
                            // The task runs at once and then every 1000 ms on the new Timer's own
                            // background thread, not on the thread that ran this branch.
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            indexer.timer = timer
                        } catch (e3: java.lang.Exception) {
                            // Exceptions in scheduling are only logged; Throwables that are not
                            // Exceptions reach the outer catch and ErrorReporter.
                            Log.e(BatchFlushTask.TAG, "Error scheduling indexing job", e3)
                        }
                    } catch (e2: Throwable) {
                        ErrorReporter.handleThrowable(e2, BatchFlushTask::class.java)
                    }
                }
                return
            }

            // Sends one index payload (the receiver string) through the BatchFlushTask given as
            // the argument, tagged with an MD5 hex digest of the payload.
            14 -> {
                if (!ErrorReporter.disabledClasses.contains(BatchFlushTask::class.java)) {
                    try {
                        // A null receiver throws here, inside the try, so the failure is reported
                        // rather than escaping run.
                        val text = response as String
                        val bytes = text.toByteArray(Charsets.UTF_8)
                        var hash: String? = null
                        // If MD5 is unavailable the digest is null, hash stays null, and the
                        // payload is sent without deduplication.
                        val digest = try {
                            MessageDigest.getInstance("MD5")
                        } catch (ni: NoSuchAlgorithmException) {
                            null
                        }
                        if (digest != null) {
                            digest.update(bytes)
                            val sb = java.lang.StringBuilder()
                            // Each of the 16 digest bytes becomes two lowercase hex digits, 32
                            // characters in all; for a byte of -93, -93 shr 4 and 0xf is 10,
                            // giving "a", and -93 and 0xf is 3, giving "3".
                            for (b in digest.digest()) {
                                sb.append(Integer.toHexString(b.toInt() shr 4 and 0xf))
                                sb.append(Integer.toHexString(b.toInt() and 0xf))
                            }
                            hash = sb.toString()
                        }
                        val date = AccessToken.l
                        val token = ChannelApi.currentToken()
                        // The comparison below is skipped when hash is null, so a payload with no
                        // digest is always sent.
                        val indexer = balance as BatchFlushTask?
                        // A payload with the same MD5 as the last one is not sent again.
                        if (hash != null && hash == indexer!!.lastHash) {
                            return
                        }
                        val tag = BatchFlushTask.TAG
                        // The hash goes along with the request, and it is compared against
                        // lastHash on later calls.
                        indexer!!.sendIndexRequest(
                            BlurUtils.buildRequest(text, token, ApplicationContextHolder.applicationId()),
                            hash
                        )
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(th, BatchFlushTask::class.java)
                    }
                }
                return
            }

            15 -> {
                // Builds the result Intent for a finished barcode scan, optionally adds a saved
                // image of the frame, hands it to the activity and finishes the fragment.
                val user5 = (response as TwoWayTextListener).b as BaseLiveFragment
                val includeImage = user5.includeImage
                val barcode = balance as BarcodeResult
                val activity = user5.activity
                val absolutePath: String?
                if (includeImage) {
                    // Runs only when includeImage is set: the raw camera frame is turned into a
                    // JPEG file in the cache directory.
                    val source = barcode.sourceData
                    val image = source.image
                    val rect = Rect(0, 0, image.width, image.height)
                    // The frame's own format is passed through, so the source data must be in a
                    // layout that YuvImage accepts.
                    val yuvImage = YuvImage(image.data, source.format, image.width, image.height, null)
                    val jpegStream = ByteArrayOutputStream()
                    // The whole frame is compressed at quality 90; the bounds run from 0,0 to the
                    // full image width and height.
                    yuvImage.compressToJpeg(rect, 90, jpegStream)
                    val byteArray = jpegStream.toByteArray()
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves each side of the decoded bitmap, so a 1280x720 frame
                    // becomes 640x360.
                    options.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
                    // The bitmap is rotated only when the source rotation is nonzero, for example
                    // 90 degrees for a frame captured sideways.
                    val rotation = source.rotation
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }
                    // The file is written at JPEG quality 100; on an IOException the path becomes
                    // null and the image extra is left out.
                    absolutePath = try {
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val fos = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.close()
                        file.absolutePath
                    } catch (unused: IOException) {
                        Log.w("k", "Unable to create temporary file and store bitmap! $unused")
                        null
                    }
                } else {
                    absolutePath = null
                }
                // The extras below use the string keys of the zxing scan Intent.
                val headers = Intent("com.google.zxing.client.android.SCAN")
                headers.addFlags(524288)
                headers.putExtra("SCAN_RESULT", barcode.result.text)
                val result = barcode.result
                headers.putExtra("SCAN_RESULT_FORMAT", result.barcodeFormat.toString())
                val rawBytes = result.rawBytes
                // Raw bytes are attached only when they exist and are not empty.
                if (rawBytes != null && rawBytes.size > 0) {
                    headers.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = result.resultMetadata
                if (metadata != null) {
                    val type = ResultMetadataType.UPC_EAN_EXTENSION
                    if (metadata.containsKey(type)) {
                        headers.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata[type]!!.toString())
                    }
                    val valueOf = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (valueOf != null) {
                        headers.putExtra("SCAN_RESULT_ORIENTATION", valueOf.toInt())
                    }
                    val str2 = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (str2 != null) {
                        headers.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str2)
                    }
                    val collection = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (collection != null) {
                        // Byte segments get numbered keys starting at 0, so two segments produce
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        var i = 0
                        for (bArr in collection) {
                            headers.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", bArr)
                            i++
                        }
                    }
                }
                if (absolutePath != null) {
                    headers.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath)
                }
                // The result is set on the activity before finish, so it is already there when the
                // fragment finishes.
                activity.setResult(-1, headers)
                user5.finish()
            }

            16 -> {
                // Looks up the loader stored under the entry's URI in the owner's tracker and
                // starts a load with true.
                val listener = (response as PlaylistRefresher).listener
                val uri = (balance as PlaylistEntry).uri
                ((listener.owner as PlaylistOwner).tracker.bundles[uri] as PlaylistLoader).load(true)
            }

            // Shows the activity's loading view on top of the given container and fades it in.
            17 -> {
                val user6 = response as BaseActivity
                val t16 = user6.loadingView
                if (t16 != null) {
                    // restorePosition runs before the view is brought to the front and made
                    // visible.
                    t16.restorePosition()
                }
                (balance as ViewGroup).bringChildToFront(user6.loadingView)
                val shown: View? = user6.loadingView
                if (shown != null) {
                    shown.visibility = 0
                }
                val a7: View? = user6.loadingView
                // The fade runs to alpha 1 over 120 ms; the safe calls make it a no-op when the
                // loading view is null.
                a7?.animate()?.alpha(1.0f)?.setDuration(120L)?.start()
            }

            18 -> {
                (response as FontLoadCallback).onFontRetrieved(balance as Typeface?)
            }

            19 -> {
                // The ExportCallback is wrapped in a task together with this view model, and the
                // task is sent through the view model's ReplyListener.
                val aVar4 = response as LazyViewModel
                val request = balance as ExportCallback?
                val task = com.google.firebase.inappmessaging.internal.j(aVar4, request)
                (aVar4.replyListener as ReplyListener).send(-1, task)
            }

            20 -> {
                (response as BitmapSink).onBitmap(balance as Bitmap?)
            }

            21 -> {
                // Collects a finished export result into the AudioOutputStream, then moves its
                // export state machine forward according to the current state.
                val collector = response as ResultCollector
                // The builder is built once here, and its items are appended to, not swapped in
                // for, the items already in exportInfo.
                val list = (balance as ImmutableList.Builder<Nothing>).build()
                val metadata = collector.metadata
                val name = metadata.b as String?
                val detail = metadata.d as String?
                val output = collector.owner.target as AudioOutputStream
                output.exportInfo.items.addAll(list)
                val info = output.exportInfo
                // Name and detail overwrite earlier values only when the metadata supplies them,
                // so a null keeps what was there before.
                if (name != null) {
                    info.name = name
                }
                if (detail != null) {
                    info.detail = detail
                }
                // pendingError is cleared before any state transition.
                output.pendingError = null
                val state = output.state
                // State 1 goes to the rebuild path at the bottom; every other state is handled in
                // this block and returns.
                if (state != 1) {
                    if (state == 2) {
                        output.exporter = null
                        output.state = 3
                        val defaultDuration = AssetExporter.defaultDuration
                        throw NullPointerException()
                    }
                    if (state == 3) {
                        output.state = 4
                        throw NullPointerException()
                    }
                    // State 5 resumes an interrupted export: it moves to 6, trims the composition
                    // and restarts the exporter.
                    if (state == 5) {
                        output.state = 6
                        val composition = output.composition
                        Checks.checkNotNull(composition)
                        // Requires at least one sequence with at least one item; the first item's
                        // clipping start is the base for the resume offset.
                        val firstItem = (composition.sequences[0] as MediaSequence).items[0] as MediaPeriodInfo
                        val resumeInfo = output.resumeInfo
                        Checks.checkNotNull(resumeInfo)
                        val clipping = firstItem.mediaItem.clipping
                        val startOffset = clipping.startPositionUs
                        // Keeps only the part of the composition from the resume position up to
                        // the clipping end, using the recorded segments.
                        val trimmed = BindingAdapters.trimComposition(
                            output.composition,
                            resumeInfo.positionUs,
                            clipping.endPosition,
                            resumeInfo.segments,
                            true,
                            true
                        )
                        Checks.checkNotNull(output.exporter)
                        output.exporter.stop()
                        val exporter = output.exporter
                        // The offset is measured from the clip start; with positionUs 5,000,000
                        // and startPositionUs 1,000,000 it is 4,000,000.
                        val offset = resumeInfo.positionUs - startOffset
                        output.startExport(trimmed, exporter, output.callback, offset)
                    } else if (state == 6) {
                        // From state 6 the resume info is dropped and mode is set to 1 before the
                        // export is reported as finished.
                        output.resumeInfo = null
                        info.mode = 1
                        AudioOutputStream.onExportFinished(output)
                    } else {
                        // States such as 0 or 4 are reported as finished with no other changes.
                        AudioOutputStream.onExportFinished(output)
                    }
                    return
                }
                // State 1 moves to 2 and then rebuilds every sequence of the composition.
                output.state = 2
                val composition = output.composition
                val compositionBuilder = composition.buildUpon()
                val priorResult = ArrayList<MediaSequence>()
                var i6 = 0
                while (true) {
                    val sequences = composition.sequences
                    if (i6 >= sequences.size) {
                        break
                    }
                    val sequence = sequences[i6] as MediaSequence
                    val items = sequence.items
                    val construct = ArrayList<MediaPeriodInfo>()
                    for (i7 in 0 until items.size) {
                        val item = items[i7] as MediaPeriodInfo
                        val itemBuilder = item.buildUpon()
                        // Only the first item in each sequence has its clipping start adjusted;
                        // later items are copied as they are, apart from the reset.
                        if (i7 == 0) {
                            val mediaItem = item.mediaItem
                            val clippingBuilder = mediaItem.clipping.buildUpon()
                            val start = mediaItem.clipping.startPosition
                            clippingBuilder.setStartPosition(ForceUpdateCoroutine.toMicros(0L) + start)
                            val clipping = clippingBuilder.build()
                            val mediaItemBuilder = mediaItem.buildUpon()
                            mediaItemBuilder.setClipping(clipping)
                            itemBuilder.setMediaItem(mediaItemBuilder.build())
                        }
                        // Every item, first or not, is reset on its builder before it is rebuilt.
                        itemBuilder.reset()
                        construct.add(itemBuilder.build())
                    }
                    val sequenceBuilder = AvatarBinding(construct)
                    // Each rebuilt sequence keeps the looping flag of the one it replaces.
                    sequenceBuilder.setLooping(sequence.looping)
                    priorResult.add(sequenceBuilder.build())
                    i6++
                }
                compositionBuilder.setSequences(priorResult)
                compositionBuilder.build()
                output.exporter.stop()
                throw NullPointerException()
            }

            22 -> {
                val a6 = response as PlaylistLoader
                // loadPending is cleared before loadNow runs, so anything checking the flag during
                // the load sees no load pending.
                a6.loadPending = false
                a6.loadNow(balance as Uri?)
            }

            23 -> {
                PlayerView.a(response as PlayerView?, balance as Bitmap?)
            }

            24 -> {
                val sVar2 = response as ListenerRegistry?
                val x4 = balance as java.lang.Runnable?
                if (!ErrorReporter.disabledClasses.contains(ListenerRegistry::class.java)) {
                    try {
                        val listeners = sVar2!!.listeners
                        // Listeners are notified from an ArrayList copy, so adding or removing a
                        // listener during notification does not change the list being walked.
                        sVar2.notifyListeners(ArrayList(listeners), x4)
                    } catch (th2: Throwable) {
                        ErrorReporter.handleThrowable(th2, ListenerRegistry::class.java)
                    }
                }
            }

            25 -> {
                // Opens a PayoutMethodFragment for the selected method, with the method stored
                // under KEY_AVAILABLE_METHOD and shown by the options fragment's child fragment
                // manager.
                val stable = PayoutOptionsFragment.stable
                val payoutMethodFragment = PayoutMethodFragment()
                val bundle = Bundle()
                bundle.putParcelable("KEY_AVAILABLE_METHOD", response as AvailableMethodModel?)
                payoutMethodFragment.setArguments(bundle)
                payoutMethodFragment.present((balance as PayoutOptionsFragment).getChildFragmentManager())
            }

            26 -> {
                // Same pattern as branch 25: the transaction goes under KEY_TRANSACTION_MODEL and
                // the detail fragment is shown by the history fragment's child fragment manager.
                val stable = TransactionDetailFragment.stable
                val c = TransactionDetailFragment()
                val bundle2 = Bundle()
                bundle2.putParcelable("KEY_TRANSACTION_MODEL", response as TransactionNewModel?)
                c.setArguments(bundle2)
                c.present((balance as PayoutHistoryFragment).getChildFragmentManager())
            }

            27 -> {
                val frameLayout: ViewGroup? = balance as FrameLayout?
                val fragment = response as MiniAppFragment
                val webView = fragment.webView
                // The web view is added only while it has no parent, because ViewGroup.addView
                // throws for a child that is already attached elsewhere.
                if ((if (webView != null) webView.parent else parent) == null) {
                    try {
                        // Any exception from adding the view, including a null frame layout, is
                        // printed and otherwise ignored.
                        frameLayout!!.addView(fragment.webView)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            28 -> {
                // Applies the pager fragment's page transformer to the ViewPager2 passed as the
                // receiver.
                val transformer = (balance as MiniAppPagerFragment).pageTransformer
                (response as ViewPager2).setPageTransformer(transformer)
            }

            else -> {
                // Sends the receiver string as the hash along with a one-element list holding the
                // argument event.
                val uniqueHash = response as String?
                val c3 = balance as AppEvent?
                val disabled = ErrorReporter.disabledClasses
                // Both CustomEventDispatcher and RemoteEventSender must be enabled for the event
                // to be sent.
                if (!disabled.contains(CustomEventDispatcher::class.java)) {
                    try {
                        val result3 = Collections.singletonList(c3)
                        if (!disabled.contains(RemoteEventSender::class.java)) {
                            try {
                                // A failure while sending is reported against RemoteEventSender,
                                // and any other failure in this branch against
                                // CustomEventDispatcher.
                                eventSender.sendEvents(EventType.CUSTOM_APP_EVENTS, uniqueHash, result3)
                            } catch (th3: Throwable) {
                                ErrorReporter.handleThrowable(th3, RemoteEventSender::class.java)
                            }
                        }
                    } catch (th3: Throwable) {
                        ErrorReporter.handleThrowable(th3, CustomEventDispatcher::class.java)
                    }
                }
            }
        }
    }
}
