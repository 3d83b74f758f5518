@file:JvmName("TelemetryUtils")

package app.telemetry

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.datadog.android.core.internal.data.upload.UploadWorker
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import logging.LogHelper
import navigation.Activity
import navigationfragment.ClassDestination
import navigationfragment.FragmentDestination
import org.json.JSONArray
import org.json.JSONObject
import reporting.ChannelApi

/**
 * Sentinel object that toJsonTree turns into JSON null, the same as null itself.
 */
@JvmField
val LOCK = Any()

/**
 * Copies a byte array into another array.
 *
 * @param src the source array
 * @param dest the destination array
 * @param beginAt the index in dest at which to insert the first byte
 * @param numBytes the number of bytes to copy in dest
 */
internal fun copyBytes(
    src: ByteArray,
    dest: ByteArray,
    beginAt: Int,
    numBytes: Int
) {
    // Out-of-range requests only log and copy nothing instead of throwing. The source is always
    // read from index 0.
    if (beginAt + numBytes > dest.size) {
        LogHelper.logIllegalArgument(
            KronosHolder.TAG,
            "Cannot copy ByteArray, dest doesn't have enough space",
            null,
            6
        )
    } else if (numBytes > src.size) {
        LogHelper.logIllegalArgument(
            KronosHolder.TAG,
            "Cannot copy ByteArray, src doesn't have enough data",
            null,
            6
        )
    } else {
        System.arraycopy(
            src,
            0,
            dest,
            beginAt,
            numBytes
        )
    }
}

/**
 * Glues together byte data.
 *
 * @param data the data to concat
 * @param separator an optional separator between the data in the concatenation
 * @param prefix an optional prefix
 * @param suffix an optional suffix
 *
 * @return byte array
 */
internal fun concatBytes(
    data: Collection<ByteArray>,
    separator: ByteArray,
    prefix: ByteArray,
    suffix: ByteArray
): ByteArray {
    // Example: data of sizes 2, 3 and 4, a 1-byte separator, a 1-byte prefix and a 1-byte suffix
    // give 9 + 2 + 1 + 1 = 13 bytes.
    val totalDataBytes: Int = data.map { it.size }
        .sum()
    // Separators go only between elements, so an empty collection yields just prefix plus suffix.
    val numSeparatorBytes: Int = if (data.isNotEmpty()) {
        (data.size - 1) * separator.size
    } else {
        0
    }
    val totalBytes: Int = totalDataBytes +
            numSeparatorBytes +
            prefix.size +
            suffix.size
    val glue = ByteArray(totalBytes)
    copyBytes(
        prefix,
        glue,
        0,
        prefix.size
    )
    var cursor: Int = prefix.size
    data.forEachIndexed { index, array ->
        copyBytes(
            array,
            glue,
            cursor,
            array.size
        )
        cursor += array.size
        // No separator follows the last element.
        if (index != data.size - 1) {
            copyBytes(
                separator,
                glue,
                cursor,
                separator.size
            )
            cursor += separator.size
        }
    }
    // Here cursor equals totalBytes minus suffix.size, so the suffix fills the tail exactly.
    copyBytes(
        suffix,
        glue,
        cursor,
        suffix.size
    )
    return glue
}

/**
 * Returns the stack trace as a string.
 *
 * @receiver Throwable
 * @return stack trace string
 */
internal fun Throwable.stackTraceOf(): String {
    val writer = StringWriter()
    this.printStackTrace(PrintWriter(writer))
    return writer.toString()
}

/**
 * Derives a screen name from a navigation target or any other object
 * @return screen name
 */
internal fun Any.describeTarget(): String {
    return when (this) {
        is FragmentDestination -> {
            // A FragmentDestination without a class name is a hard error, not "Unknown".
            this.className ?: throw IllegalStateException("Fragment class was not set")
        }
        is ClassDestination -> {
            this.className
        }
        is Activity -> {
            // A missing intent or component gives "Unknown".
            this.intent?.component?.let { cn ->
                val calledPackage: String = cn.packageName
                val calledActivity: String = cn.className
                // Names that already contain a dot are kept as is. Bare names get the package
                // prepended, so "Main" in "com.x" becomes "com.x.Main".
                if (
                    calledPackage.isEmpty() ||
                    calledActivity.startsWith("$calledPackage.") ||
                    calledActivity.contains(".")
                ) {
                    calledActivity
                } else {
                    "$calledPackage.$calledActivity"
                }
            } ?: "Unknown"
        }
        is String -> { // Named screen
            this
        }
        else -> {
            // canonicalName is null for anonymous and local classes, hence the simpleName
            // fallback.
            this.javaClass.canonicalName ?: this.javaClass.simpleName
        }
    }
}

/**
 * Polls a condition until it evaluates to true or exceeds a threshold
 * @param sampleInterval the sample interval in nanoseconds
 * @param conditionBlock the returning block - if this returns true, polling will stop
 */
internal inline fun pollUntilTrue(
    sampleInterval: Long,
    crossinline conditionBlock: () -> Boolean
) {
    // Starting one interval back makes the first check run at once. The condition is evaluated at
    // most 3 times, and the caller is not told whether it ever returned true.
    var lastSample: Long = System.nanoTime() - sampleInterval
    var iterations = 1
    var complete = false
    while (iterations <= 3 && !complete) {
        // Between samples this spins without sleeping, holding the calling thread.
        if (System.nanoTime() - lastSample >= sampleInterval) {
            try {
                complete = conditionBlock()
            } catch (e: Exception) {
                // An exception ends polling after logging; it is not rethrown.
                ChannelApi.log(KronosHolder.TAG, "Internal operation failed", e, 4)
                break
            }
            lastSample = System.nanoTime()
            iterations++
        }
    }
}

/**
 * Executes a runnable on a scheduled executor service safely - if it throws a rejected
 * exception, the error will be logged
 *
 * @param executor the scheduled executor service
 * @param name the runnable name
 * @param delay the delay at which to schedule the runnable
 * @param delayUnit the delay unit at which to schedule the runnable
 * @param runnable the runnable
 */
internal fun scheduleSafely(
    executor: ScheduledExecutorService,
    name: String,
    delay: Long,
    delayUnit: TimeUnit,
    runnable: Runnable
) {
    // Only rejection, such as from a shut-down executor, is caught. Other exceptions propagate,
    // and the returned future is discarded.
    try {
        executor.schedule(
            runnable,
            delay,
            delayUnit
        )
    } catch (e: RejectedExecutionException) {
        ChannelApi.log(
            KronosHolder.TAG,
            String.format(
                Locale.US,
                "Unable to schedule %s task on the executor",
                name
            ),
            e,
            4
        )
    }
}

/**
 * Function to create a JSON representation of an object
 * @return JSON representation
 */
internal fun Any?.toJsonTree(): JsonElement =
    when (this) {
        // Only Int, Long, Float and Double become numbers. Other Number types, such as Short or
        // BigDecimal, fall through to the string branch.
        null, LOCK, JsonNull.INSTANCE -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(this)
        is Int, is Long, is Float, is Double -> JsonPrimitive(this as Number)
        is String -> JsonPrimitive(this)
        is Date -> JsonPrimitive(this.time)
        is JsonElement -> this
        is Iterable<*> -> {
            JsonArray().also { list ->
                forEach { list.add(it.toJsonTree()) }
            }
        }
        is Map<*, *> -> {
            // Keys are stringified, so a null key becomes "null", and keys with equal text
            // overwrite each other.
            JsonObject().also { obj ->
                entries.forEach { (k,v) ->
                    obj.add("$k", v.toJsonTree()) }}
        }
        is JSONObject -> {
            JsonObject().also { obj ->
                keys().forEach { obj.add(it, get(it).toJsonTree()) }
            }
        }
        is JSONArray -> {
            JsonArray().also { list ->
                repeat(length()) { i ->
                    list.add(get(i).toJsonTree())
                }
            }
        }
        else -> JsonPrimitive(toString())
    }

/**
 * Failures while scheduling are logged and never thrown to the caller.
 */
internal fun scheduleUploadWorker(context: Context) {
    try {
        val workManager = WorkManager.getInstance(context)
        val uploadRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(
                UploadWorker::class.java
            ).addTag("DatadogBackgroundUpload")
                .setInitialDelay(
                    5000L,
                    TimeUnit.MILLISECONDS
                ).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        // REPLACE cancels any pending request under this name, so repeated calls keep pushing the
        // 5-second delay back. The work runs only while a network is connected.
        workManager.enqueueUniqueWork(
            "DatadogUploadWorker",
            ExistingWorkPolicy.REPLACE,
            listOf(uploadRequest)
        )
        LogHelper.logInfo(KronosHolder.TAG, "UploadWorker was scheduled.")
    } catch (e: Exception) {
        ChannelApi.log(KronosHolder.TAG, "Error while trying to setup the UploadWorker", e, 4)
    }
}
