/*
 * Runs one of three background actions picked by stage: streaming an HTTP GET body into memory and
 * handing it to a converter, registering foreground work and starting its service, or cancelling
 * sibling jobs and publishing a shared result once the last pending job leaves. The untyped
 * constructor fields are cast differently per mode, so each stage expects its own argument types,
 * and a mismatch surfaces as a ClassCastException at run time. The fetch path reports failures
 * through callback, the register path through the owning WorkRunner.
 */
package app.dispatch

import results.ResultHolder
import jobs.JobComponent
import jobs.JobListener
import jobs.RequestJob
import runner.RunningState
import runner.WorkRunner
import registry.WorkRegistry
import foreground.ServiceIntentFactory
import app.util2.WorkContext

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Future

import kotlin.jvm.internal.Ref

// Runnable with three modes chosen by [stage]: download, foreground start, job cancellation.
class FetchTask(
    @JvmField val callback: Any?,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val context: Any?,
    @JvmField val stage: Int,
) : Runnable {

    /**
     * Always selects stage 0; callback moves from last here to first in the primary constructor.
     */
    constructor(
        owner: BaseLiveFragment,
        payload: URL,
        extra: Ref.BooleanRef,
        context: ChannelFragment3,
        callback: SettingsDialogFragment,
    ) : this(callback, owner, payload, extra, context, 0)

    override fun run() {
        // Only 0 and 1 are matched exactly; every other value, negatives included, falls through
        // to cancellation.
        when (stage) {
            0 -> fetch()
            1 -> register()
            else -> cancelAll()
        }
    }

    private fun fetch() {
        // This cast runs outside the try, so a wrong extra type escapes run instead of reaching
        // the error callback.
        val shouldCancelHolder = extra as Ref.BooleanRef
        try {
            val urlStr = payload as URL
            var urlConnection: URLConnection = urlStr.openConnection()
            urlConnection = FirebasePerfUrlConnection.instrument(urlConnection) as URLConnection
            // A connection that is not HTTP ends the task silently, without calling the error
            // callback.
            val conn = urlConnection as? HttpURLConnection
            if (conn == null) return
            // 20,000 ms is a 20 second limit for connecting and for each read.
            conn.connectTimeout = 20_000
            conn.readTimeout = 20_000
            conn.requestMethod = "GET"
            conn.connect()
            // HttpURLConnection throws here for error statuses, which lands in the catch block and
            // reaches the error callback.
            val inputStream = conn.inputStream
            inputStream.use { stream ->
                val raw = java.io.ByteArrayOutputStream()
                raw.use { rawStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Reading stops early once the holder flags cancellation
                    while (!shouldCancelHolder.element) {
                        // Returns at most 4096 bytes per call and blocks up to readTimeout; a
                        // 10,000-byte body might arrive as 4096, 4096, 1808, then -1.
                        bytesRead = stream.read(buffer, 0, buffer.size)
                        if (bytesRead == -1) break
                        rawStream.write(buffer, 0, bytesRead)
                    }
                    // Checked again because the flag can flip after the last read; a cancelled
                    // download is discarded and the converter never runs.
                    if (!shouldCancelHolder.element) {
                        // The whole body is buffered before conversion, so memory use grows with
                        // response size.
                        val byteArray = rawStream.toByteArray()
                        val bais = java.io.ByteArrayInputStream(byteArray)
                        bais.use {
                            val obj = it as java.io.InputStream
                            @Suppress("UNCHECKED_CAST")
                            val converter = context as (InputStream) -> Any
                            // The converter's return value is dropped, so any effect must happen
                            // inside the lambda.
                            converter(obj)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
            @Suppress("UNCHECKED_CAST")
            val onError = callback as (Throwable) -> Unit
            onError(e)
        }
    }

    private fun register() {
        // Any throwable, including the IllegalStateException below or a failed cast, fails the
        // runner instead of leaving the thread.
        try {
            val taskImpl = owner as WorkRunner
            val workerImpl = taskImpl.worker
            // When the worker is already a RunningState nothing is registered and the runner is
            // just completed with null.
            if (workerImpl !is RunningState) {
                val id = (payload as UUID).toString()
                val notificationManager = (callback as WorkContext).states.stateOf(id)
                // A zero state, or one that isWorkFinished accepts, rejects the foreground
                // request.
                if (notificationManager == 0 || androidx.camera.core.CodeMessageFormatter.isWorkFinished(notificationManager)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val tracker = (callback as WorkContext).registry as WorkRegistry
                // Registration precedes startService; both use the same UUID string and the same
                // ForegroundInfo.
                tracker.register(id, extra as androidx.work.ForegroundInfo)
                val context = context as Context
                val component = ServiceIntentFactory.create(context, id, extra as androidx.work.ForegroundInfo)
                context.startService(component)
            }
            (owner as WorkRunner).complete(null)
        } catch (e: Throwable) {
            (owner as WorkRunner).fail(e)
        }
    }

    /**
     * Signals CANCELLED to every listener except payload, compared by identity so a null payload
     * cancels all, then cancels the two optional futures and removes callback's job from the
     * tracker's pending set under its lock.
     */
    private fun cancelAll() {
        @Suppress("UNCHECKED_CAST")
        val others = owner as Collection<JobListener>
        others.forEach { listener ->
            if (listener !== payload as JobListener?) {
                listener.handle.signal(RequestJob.CANCELLED)
            }
        }
        // cancel(false) lets a task that is already running finish; a null future is skipped.
        val timestampFuture = extra as Future<*>?
        timestampFuture?.cancel(false)
        val bitmapFuture = context as Future<*>?
        bitmapFuture?.cancel(false)
        val jobComponent = callback as RequestJob
        val job = jobComponent.parent.component as JobComponent
        val postHogBase = job.tracker
        var postHogEvents: ResultHolder? = null
        // Removal and the emptiness check share one lock, so only the caller whose removal leaves
        // the set empty takes the stored result, and a fresh set replaces the old one.
        synchronized(postHogBase.lock) {
            @Suppress("UNCHECKED_CAST")
            (postHogBase.pending as HashSet<Any?>).remove(jobComponent)
            @Suppress("UNCHECKED_CAST")
            if ((postHogBase.pending as HashSet<Any?>).isEmpty()) {
                postHogEvents = postHogBase.result as ResultHolder?
                postHogBase.pending = HashSet<Any?>()
            }
        }
        // onResult runs without holding the tracker lock; a null stored result skips publishing.
        if (postHogEvents != null) {
            val resultHolder = postHogEvents!!
            val authenticator = postHogBase.component as JobComponent
            authenticator.callbacks.onResult(resultHolder)
        }
    }
}
