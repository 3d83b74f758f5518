/*
 * Runs one fixed action per instance: `run()` switches on `kind`, casts `target` to the type that
 * kind expects, and calls into it. The actions cover recorder timeouts and setup retries, audio
 * source stops, font loading with tracing, network-type bandwidth resets, event queue flushing and
 * crash file reading. Each instance keeps only `target` and `kind`. Locking is per target: the
 * font loader's `lock` and the bandwidth accumulator's monitor. Any kind without a branch,
 * including 11, does nothing when run.
 */
package app.tasks

import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.camera.core.Logger
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import com.bumptech.glide.LifecycleHelpers
import com.google.common.base.Ascii
import com.posthog.PostHogEvent
import app.io.FontLoader
import app.recorder.VideoRecorder
import app.recorder.ResetNotifier
import app.recorder.Startable
import app.recorder.FlushHolder
import app.mapper.RecorderHolder
import app.queue.QueueFile
import app.queue.PostHogFlusher
import app.queue.PostHogLegacyFlusher
import app.queue.EventTypeToken
import app.queue.QueueElementIterator
import app.queue.ApiStatusException
import app.kf.ItemCountListener
import app.util.StringUtils
import app.api.ChannelApi
import popup.ChatPopup
import app.binding.legacy.BindingAdapters as LegacyBindingAdapters
import app.lifecycle.ViewModelUtils
import app.font.FontBuilder
import app.runnables.ToStringBuilder
import app.logcat.ThrottledDrawListener
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Timebase
import app.io.BitmapUpdateTask
import app.recorder.VideoSetupState
import app.core.ObjectHolder
import app.mapper.PendingStop
import app.params.LocalParamStore
import app.telephony.TelephonyProbe
import app.bandwidth.CountryHolder
import app.ack.AckNotifier
import app.model.ModelHolder
import app.processing.ModelProcessor
import app.crash.CrashCollector
import app.crash.filter.CrashFileFilter
import app.startup.AppStartLogger
import app.core.TaggedCallback
import app.quirks.QuirkRegistry
import app.audio.AudioSource
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.text.Charsets

/**
 * The kinds of TaskDispatcher that no code of the app constructs, moved out of it: merged library
 * callbacks (CameraX recorder, its setup retry and audio source, EmojiCompat font loading,
 * ExoPlayer bandwidth metering, PostHog queue flushing, Datadog NDK crash reading, throttled draw
 * listening, encoder pending stop; kinds 11 and 24 are back in TaskDispatcher). Their classes exist
 * nowhere in the tree, so this file stays out of the build.
 */
class TaskDispatcherLibraryKinds(val target: Any?, val kind: Int) : Runnable {

    /**
     * Always selects kind 11, which has no branch here (TaskDispatcher's kind 11 does nothing), so
     * running such an instance has no effect; flag is not stored.
     */
    constructor(target: LocalParamStore, flag: Boolean) : this(target, 11)

    /**
     * Reads the current network type and, under the accumulator's lock, decides whether to restart
     * bandwidth estimation. A reset needs two things: the stored type is 0 or `resetOnChange` is
     * set, and either the type changed or no country code is known yet. Example: stored 0 and
     * current 2 resets; stored 3, current 3, `resetOnChange` false and `countryCode` present does
     * nothing.
     */
    private fun refreshConnectionState() {
        val probe = target as TelephonyProbe
        // A null owner skips the whole refresh, so the network type is not even recorded.
        val state = probe.ownerReference.get() as CountryHolder?
        if (state != null) {
            val signal = probe.networkTypeMonitor.currentNetworkType()
            val accumulator = state.accumulator
            // All reads and writes of the accumulator's fields below happen under its own monitor,
            // so the check and the reset act on one consistent state.
            synchronized(accumulator) {
                val currentSignal = accumulator.networkType
                val shouldReset = (currentSignal == 0 || accumulator.resetOnChange) &&
                    (currentSignal != signal || accumulator.countryCode == null)

                if (shouldReset) {
                    accumulator.networkType = signal
                    // For types 1, 0 and 8 only the new type is stored; the estimate, samples and
                    // country code stay as they were.
                    if (signal != 1 && signal != 0 && signal != 8) {
                        // The country code is filled once and then kept for later resets.
                        if (accumulator.countryCode == null) {
                            val telephonyManager =
                                accumulator.context?.getSystemService("phone") as TelephonyManager?
                            val networkCountryIso = telephonyManager?.networkCountryIso
                            // Falls back to the default locale's country when the network ISO code
                            // is null or empty. The `Ascii` upper-casing does not depend on the
                            // locale.
                            accumulator.countryCode =
                                if (networkCountryIso != null && !TextUtils.isEmpty(networkCountryIso)) {
                                    Ascii.toUpperCase(networkCountryIso)
                                } else {
                                    Ascii.toUpperCase(Locale.getDefault().country)
                                }
                        }
                        // Seeds the estimate for the new type before the closing sample is
                        // reported, so the report carries the new estimate.
                        accumulator.estimate = accumulator.initialEstimate(signal)
                        val now = android.os.SystemClock.elapsedRealtime()
                        // With no active transfers the reported duration is 0; otherwise it is the
                        // milliseconds since the sample window began, narrowed to Int.
                        val elapsed = if (accumulator.activeTransfers > 0) (now - accumulator.sampleStartTime).toInt() else 0
                        accumulator.reportSample(elapsed, accumulator.sampleBytes, accumulator.estimate)
                        accumulator.sampleStartTime = now
                        accumulator.sampleBytes = 0
                        accumulator.totalSampleTime = 0
                        accumulator.totalSampleBytes = 0
                        // Empties the weighted sample set and its counters, so samples taken on
                        // the old type do not feed the new estimate.
                        val ema = accumulator.samples
                        ema.samples.clear()
                        ema.sortOrder = -1
                        ema.nextIndex = 0
                        ema.totalWeight = 0
                    }
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            // Completes with null and then drops the completer, so a second run finds null and
            // does nothing.
            0 -> {
                val task = target as ProgressTask
                task.completer?.b(null)
                task.completer = null
            }
            4 -> {
                val loader = target as FontLoader
                // A null `api`, checked under the lock, ends the task before any fetch; `cleanUp`
                // is not called on this path.
                synchronized(loader.lock) {
                    if (loader.api == null) return
                }

                try {
                    val response = loader.fetchFonts()
                    val resultCode = response.resultCode
                    // Result 2 only briefly takes the lock. Being nonzero, it still reaches the
                    // throw below, so the caller sees `onFailed`.
                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                            // only the lock is taken for this result; it is rejected below
                        }
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each `beginSection` has its own `finally` with `endSection`, so both trace
                    // sections close in nested order even when building or reading throws.
                    val repository = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = FontBuilder.impl.buildTypeface(loader.context, arrayOf(response), 0)
                        val buffer = LifecycleHelpers.mapUriToBuffer(loader.context, response.uri)
                        // A missing buffer or typeface becomes an exception, which the catch below
                        // reports through `onFailed`.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            ChatPopup(typeface, LegacyBindingAdapters.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read under the same lock as the check at the start of this
                    // branch.
                    synchronized(loader.lock) {
                        loader.api?.onLoaded(repository)
                    }
                    loader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(loader.lock) {
                        loader.api?.onFailed(t)
                    }
                    loader.cleanUp()
                }
            }
            6 -> {
                val holder = target as RecorderHolder
                Logger.d("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
                // The timeout is always logged, but `handleStreamingTimeout` runs only when the
                // deactivate-encoder-surface quirk is registered.
                if (QuirkRegistry.quirks[DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java] != null) {
                    VideoRecorder.handleStreamingTimeout(holder)
                }
            }
            7 -> {
                val state = (target as ObjectHolder).secondary as VideoSetupState
                // A finished setup stops the retry chain. Otherwise the setup future is created
                // again, and when it completes a `BitmapUpdateTask` of kind 3 runs on the
                // recorder's executor.
                if (!state.done) {
                    Logger.d("Recorder", "Retry setupVideo #" + state.retryCount)
                    val recorder = state.recorder as VideoRecorder
                    recorder.setupFuture()
                        .addListener(BitmapUpdateTask(state, 3, state.surfaceRequest as SurfaceRequest, state.timebase as Timebase), recorder.executor)
                }
            }
            8 -> (target as ResetNotifier).notifyReset()
            9 -> (target as FlushHolder).flushTask.b(null)
            10 -> {
                val source = target as AudioSource
                // Only two ordinals act: 1 moves the state to 1 and then stops, and 2 only warns.
                // Any other ordinal is ignored.
                when (ToStringBuilder.ordinalOf(source.state)) {
                    1 -> {
                        source.updateState(1)
                        source.stopInternal()
                    }
                    2 -> Logger.w("AudioSource", "AudioSource is released. Calling stop() is a no-op.")
                }
            }
            12 -> {
                // The audio source is reached through the wrapper's own `target`. The stop request
                // is always recorded, but the stop is applied only when the state is 2; otherwise
                // the flag stays set.
                val source = (target as TaggedCallback).target as AudioSource
                source.stopRequested = true
                if (source.state == 2) {
                    source.applyStop()
                }
            }
            14 -> (target as PendingStop).flush()
            15 -> {
                val notifier = target as AckNotifier
                notifier.listener.deliver(notifier)
            }
            17 -> (target as Startable).start()
            18 -> (target as ThrottledDrawListener).callback.invoke()
            19 -> {
                // A fresh holder is built on every run, so nothing carries over between runs.
                val holder = ModelHolder()
                (target as ModelProcessor).process(holder)
            }
            20 -> {
                val flusher = target as PostHogFlusher
                val configuration = flusher.config
                // A null connectivity check counts as connected.
                val connectivity = configuration.connectivity
                val shouldFlush: Boolean
                if (connectivity != null && !connectivity.isConnected()) {
                    configuration.storage.log("Network isn't connected.")
                    shouldFlush = false
                } else {
                    shouldFlush = true
                }
                // `inFlight` is cleared on every exit from this branch: not connected, drained, or
                // failed.
                val inFlight = flusher.inFlight
                if (!shouldFlush) {
                    inFlight.set(false)
                } else {
                    try {
                        // Sends batches until the queue reports empty. The retry counter resets
                        // only after a full drain.
                        while (!flusher.queue.isEmpty()) {
                            flusher.flushBatch()
                        }
                        flusher.retries = 0
                    } catch (t: Throwable) {
                        // finish(false) only when logging the failure itself failed
                        var logged = false
                        // `retries` grows only if the log call returned. The `return` skips the
                        // second `inFlight.set(false)` after the `finally` has already cleared it.
                        try {
                            flusher.config.storage.log("Flushing failed: $t.")
                            logged = true
                            flusher.retries++
                        } finally {
                            flusher.finish(logged)
                            inFlight.set(false)
                        }
                        return
                    }
                    inFlight.set(false)
                }
            }
            21 -> {
                val flusher = target as PostHogLegacyFlusher
                val configuration = flusher.config
                val connectivity = configuration.connectivity
                // Returning here also skips both `cleanup` calls at the end of this branch.
                if (connectivity != null && !connectivity.isConnected()) {
                    configuration.storage.log("Network isn't connected.")
                    return
                }
                val queueFolderPath = configuration.queueFolder
                if (queueFolderPath != null) {
                    val root = File(queueFolderPath)
                    // The queue file is the API key plus ".tmp" inside the queue folder.
                    val queueFile = File(root, StringUtils.appendTo(StringBuilder(), configuration.apiKey, ".tmp"))
                    if (ViewModelUtils.isReadable(queueFile, configuration)) {
                        var queue: QueueFile? = null
                        try {
                            val opened = ItemCountListener(queueFile, 2).apply { useLock = true }.build()
                            queue = opened
                            // Each pass reads events from the head of the file, uploads them as
                            // one batch, and removes them, until the file's element count reaches
                            // 0.
                            while (opened.elementCount != 0) {
                                val events = ArrayList<PostHogEvent>()
                                val iterator = QueueElementIterator(opened)
                                // `processed` counts only entries that decoded to an event.
                                // Entries that decode to null or throw go to `mErrorCount` and are
                                // not counted.
                                var processed = 0
                                while (iterator.hasNext()) {
                                    val bytes = iterator.next() as ByteArray
                                    try {
                                        ByteArrayInputStream(bytes).use { inputStream ->
                                            val serializer = configuration.serializer()
                                            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                                            val event: PostHogEvent? = serializer.gson.fromJson(reader, EventTypeToken().type)
                                            if (event != null) {
                                                events.add(event)
                                                processed += 1
                                            } else {
                                                flusher.mErrorCount(iterator, null)
                                            }
                                        }
                                    } catch (t: Throwable) {
                                        flusher.mErrorCount(iterator, t)
                                    }
                                    // Caps a batch at `batchSize`; for example, with `batchSize`
                                    // 50, at most 50 events go to one `upload` call.
                                    if (events.size >= configuration.batchSize) {
                                        break
                                    }
                                }
                                if (events.isEmpty()) {
                                    continue
                                }
                                try {
                                    flusher.uploader.upload(events)
                                } catch (t: Throwable) {
                                    // Classifies the upload failure. An `ApiStatusException`
                                    // counts as a client error at status 400 or above, an
                                    // `IOException` when `isFatal` is false, and any other
                                    // throwable always. For a client error the processed entries
                                    // are removed before rethrowing, so for example status 400
                                    // with 10 processed removes 10 entries, while status 500 keeps
                                    // them queued.
                                    val clientError = when (t) {
                                        is ApiStatusException -> t.status >= 400
                                        is IOException -> !ViewModelUtils.isFatal(t)
                                        else -> true
                                    }
                                    if (clientError && processed > 0) {
                                        for (index in 0 until processed) {
                                            try {
                                                // Running out of elements deletes the whole queue
                                                // file and stops removing. Any other removal error
                                                // is logged, and the loop goes on with the next
                                                // entry.
                                                opened.remove()
                                            } catch (ignored: NoSuchElementException) {
                                                ViewModelUtils.deleteFile(queueFile, configuration)
                                                break
                                            } catch (deleteError: Throwable) {
                                                configuration.storage.log("Error deleting file: $deleteError.")
                                            }
                                        }
                                    }
                                    // The rethrow leaves the drain loop and reaches the outer
                                    // catch, which logs the failure and closes the queue.
                                    throw t
                                }
                                // After a successful upload, the same number of head entries is
                                // removed, with the same handling of an empty queue or a failed
                                // removal.
                                if (processed > 0) {
                                    for (index in 0 until processed) {
                                        try {
                                            opened.remove()
                                        } catch (ignored: NoSuchElementException) {
                                            ViewModelUtils.deleteFile(queueFile, configuration)
                                            break
                                        } catch (deleteError: Throwable) {
                                            configuration.storage.log("Error deleting file: $deleteError.")
                                        }
                                    }
                                }
                            }
                            // Close errors after a full drain are ignored.
                            try {
                                opened.close()
                            } catch (ignored: Throwable) {
                            }
                        } catch (t: Throwable) {
                            try {
                                // The `finally` closes the queue even if logging throws; `queue`
                                // is null only when opening the file failed.
                                configuration.storage.log("Flushing legacy events failed: $t.")
                            } finally {
                                if (queue != null) {
                                    try {
                                        queue.close()
                                    } catch (ignored: Throwable) {
                                    }
                                }
                            }
                        }
                    }
                }
                // Both cleanups run whenever the network was connected, whether the ".tmp" file
                // was missing, drained or failed.
                flusher.cleanup(1, configuration.firstLegacyName)
                flusher.cleanup(2, configuration.secondLegacyName)
            }
            22 -> refreshConnectionState()
            23 -> {
                val collector = target as CrashCollector
                val directory = collector.ndkDirectory
                // An unreadable directory skips both the scan and `onDirectoryRead`.
                if (AppStartLogger.canRead(directory)) {
                    try {
                        // A null listing is skipped without reading anything.
                        val entries = AppStartLogger.listFiles(directory, null, CrashFileFilter.FILTER) as Array<File>?
                        if (entries != null) {
                            for (entry in entries) {
                                val name = entry.name
                                val reader = collector.fileReader
                                // Maps known file names to collector fields. `crash_log` is read
                                // as plain text, the other three through the collector's reader,
                                // and any other name is ignored.
                                when (name) {
                                    "network_information" -> collector.networkInformation = CrashCollector.readFile(entry, reader)
                                    "last_view_event" -> collector.lastViewEvent = CrashCollector.readFile(entry, reader)
                                    "user_information" -> collector.userInformation = CrashCollector.readFile(entry, reader)
                                    "crash_log" -> collector.crashLog = AppStartLogger.readText(entry)
                                }
                            }
                        }
                    } catch (throwable: SecurityException) {
                        // Only a `SecurityException` is logged here, with level 4; other
                        // exceptions propagate.
                        ChannelApi.logError(
                            collector.logger,
                            "Error while trying to read the NDK crash directory",
                            throwable,
                            4,
                        )
                    } finally {
                        // Runs after a full scan, after a logged `SecurityException`, and before
                        // any other exception propagates.
                        collector.onDirectoryRead()
                    }
                }
            }
        }
    }
}
