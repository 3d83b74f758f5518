/*
 * Runs one of many unrelated callbacks on a single target, chosen by kind in one when block. Most
 * kinds cast the target to one type and make one or two calls on it. Kind 28 recreates an
 * activity, trying a reflective relaunch and falling back to Activity.recreate(). Every other kind
 * treats the target as a ServerRequest and turns it into app events. That path maps the request
 * body through MappingTables into user, app and custom data, queues the results in
 * MappingCodes.mappings, posts the oldest ten as JSON, and hands the sent batch and the HTTP
 * status to a ResponseCallback.
 */
package identification

import analytics.AnalyticsCollector
import analytics.ReleasedEvent
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.l_2
import androidx.activity.n_2
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.lifecycle.f0_2
import androidx.lifecycle.Lifecycle.Event
import audio.PlaybackReceiver
import audio.PlayerImpl
import audiocompat.ChannelApi
import app.feed7.ResponseCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import crashguard.ErrorReporter
import effect.MultiInputNode
import effect.PlayerCallback
import effect.PlayerSession
import effect.SurfaceHolder
import effectref.NodeHolder
import errors.ConfigException
import kotlin.core.ExceptionUtils
import filters.FilterHolder
import gateway.ApplicationContextHolder
import gateway.ServerRequest
import gateway.Starter
import glutil.GlUtils
import items.FilterItem
import listfilter.ListFilter
import mapping.EventKind
import mapping.EventParam
import mapping.ExtraKey
import app.cache.mapping.MappingCodes
import mapping.MappingTables
import mapping.ParamKey
import mapping.Section
import playerui.Reloader
import receiver.ReceiverEntry
import recreate.LifecycleCallback
import recreate.RecreateHelper
import recreate.UnregisterTask
import reporting.ErrorReportJob
import reporting.ReportParams
import app.core2.ExecutorRegistry
import session.SessionState
import surface.SurfaceEntry
import taskexec.Player2
import tasks.RecreateTask
import util.JsonUtils
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The kinds of TaskRunnable that no code of the app constructs, moved out of it: merged library
 * callbacks (media3 players and effects, CameraX, androidx activity and lifecycle internals,
 * activity recreation, crash reporting, and the Facebook conversions-API event sender that any
 * other kind runs with a ServerRequest target; kinds 18, 21 and 22, whose classes the served
 * activity and CameraX have, are back in it). Their classes exist nowhere in the tree, so this
 * file stays out of the build.
 */
class TaskRunnableLibraryKinds(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The kind is fixed for the runnable's life, so each run repeats the same branch; a target
        // of the wrong type for its kind fails with ClassCastException.
        when (kind) {
            3 -> (target as Reloader).reload()

            // Attaches a new PlayerCallback of kind 0, wrapping the session, to the session's
            // player, which must be a Player2.
            4 -> (target as PlayerSession).let { h ->
                val callback = PlayerCallback(h, 0)
                (h.player as Player2).attach(callback, true)
            }

            // Releases the node's GL objects against the current GL context; any Exception is
            // logged under the MultiInputVG tag and swallowed instead of escaping run().
            5 -> (target as MultiInputNode).let { h ->
                try {
                    h.glProvider.release(GlUtils.currentContext())
                } catch (t: Exception) {
                    GlUtils.logError("MultiInputVG", "Error releasing GlObjectsProvider", t)
                }
            }

            // Passes the node's last result to its listener; the holder's node must be a
            // MultiInputNode.
            6 -> ((target as NodeHolder).node as MultiInputNode).let { node ->
                node.listener.onResult(node.lastResult)
            }

            // Delivers the entry's item through the listener of its owner, which must be a
            // SurfaceHolder.
            7 -> (target as SurfaceEntry).let { entry ->
                (entry.owner as SurfaceHolder).listener.deliver(entry.item)
            }

            // Both the context and the receiver are stored untyped on the entry and cast here
            // before unregistering.
            8 -> (target as ReceiverEntry).let { entry ->
                (entry.context as Context).unregisterReceiver(entry.receiver as PlaybackReceiver)
            }

            // Only an active receiver updates playback; an inactive one is left as it is.
            9 -> (target as PlaybackReceiver).let { receiver ->
                if (receiver.state.active) {
                    receiver.listener.control.updatePlayback(3, false)
                }
            }

            // Asks the audio manager of the player's context for a new audio session id and stores
            // it in the player's audio session state.
            10 -> (target as PlayerImpl).let { player ->
                val sessionId: Int = ChannelApi.audioManager(player.context).generateAudioSessionId()
                player.audioSessionState.update(sessionId)
            }

            // The event time is read once, so the sent event and its ReleasedEvent carry the same
            // time; the listeners are released only after the event is sent.
            12 -> (target as AnalyticsCollector).let { collector ->
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, ReleasedEvent(eventTime))
                collector.listeners.release()
            }

            13 -> (target as Starter).start()

            // Only when idle time has reached 300000 ms is the session marked released and the
            // counter reset: at 299999 nothing changes, and at 300000 both happen.
            14 -> (target as ExecutorRegistry).let { registry ->
                if (registry.idleMillis >= 300000L) {
                    (registry.sessionHolder.value as SessionState).released = true
                    registry.idleMillis = 0L
                }
            }

            // With no filter, or one that is not a ListFilter, the safe cast gives null and
            // nothing is applied.
            15 -> (FilterHolder.filter as? ListFilter)?.applyTo(target as FilterItem)

            // No report is made when ErrorReportJob is among the reporter's ignored classes;
            // otherwise a failure of the report itself goes to ErrorReporter, tagged with
            // ErrorReportJob's class.
            16 -> (target as ReportParams).let { p ->
                if (ErrorReportJob::class.java !in ErrorReporter.ignoredClasses) {
                    try {
                        ErrorReportJob.report(p)
                    } catch (t: Throwable) {
                        ErrorReporter.report(t, ErrorReportJob::class.java)
                    }
                }
            }

            // Runs the target's b if it is set and then clears it, so a second run on the same
            // target does nothing.
            19 -> (target as l_2).let {
                it.b?.run()
                it.b = null
            }

            20 -> n_2.a(target as n_2)

            23 -> (target as ListenableFuture<*>).let { DeferrableSurfaces.b(it) }

            24 -> (target as Completer<*>).let { Futures.g(it) }

            25 -> (target as DualSurfaceProcessor).let { DualSurfaceProcessor.d(it) }

            26 -> (target as DualSurfaceProcessorNode).let { DualSurfaceProcessorNode.a(it) }

            // When b is 0, sets c and passes ON_PAUSE to f's e; when a is 0 and c is set, it also
            // passes ON_STOP and sets d. With both at 0, one run sends ON_PAUSE and then ON_STOP.
            27 -> (target as f0_2).let { owner ->
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.e(Event.ON_PAUSE)
                }
                // c may still be set from an earlier run, so ON_STOP can be sent here without
                // ON_PAUSE being sent again.
                if (owner.a == 0 && owner.c) {
                    owner.f.e(Event.ON_STOP)
                    owner.d = true
                }
            }

            28 -> (target as Activity).let { activity ->
                if (activity.isFinishing) return@let
                // From API 28 the platform's recreate() is used directly; below that, the
                // reflective relaunch is tried only when the members it needs were found.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    val sdk = Build.VERSION.SDK_INT
                    // API 26 and 27 need relaunchMethod; without it they fall back to recreate().
                    val isO = sdk == 26 || sdk == 27
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    if (isO && relaunchMethod == null) {
                        activity.recreate()
                    } else if (RecreateHelper.launchTransactionField == null &&
                        RecreateHelper.activityThreadMethod == null
                    ) {
                        // When neither launchTransactionField nor activityThreadMethod was found,
                        // recreate() is the only route left.
                        activity.recreate()
                    } else {
                        // Any missing token/record or failure falls back to a plain recreate().
                        var relaunched = false
                        // relaunched stays false unless the token and the record are both found
                        // and the relaunch call returns, so a missed lookup or any thrown
                        // Throwable ends in a plain recreate().
                        try {
                            val token = RecreateHelper.tokenByActivity.get(activity)
                            // The record is looked up only when a token exists; a missing token
                            // leaves the record null and skips the relaunch.
                            val record = if (token != null) RecreateHelper.recordByActivity.get(activity) else null

                            if (token != null && record != null) {
                                val app = activity.application
                                val cb = LifecycleCallback(activity)
                                app.registerActivityLifecycleCallbacks(cb)

                                val handler = RecreateHelper.mainHandler
                                // The task gets the callback, kind 29, the token and false, and
                                // runs later on the main handler.
                                handler.post(RecreateTask(cb, 29, token, false))

                                try {
                                    // On API 26 and 27 the relaunch goes through relaunchMethod on
                                    // the record with the token and fixed arguments. Levels below
                                    // 26 that reach here still call recreate(), with the callback
                                    // registered around it.
                                    if (isO) {
                                        relaunchMethod.invoke(
                                            record,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false,
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Posted in finally, so the callback is unregistered even when
                                    // the relaunch throws.
                                    handler.post(UnregisterTask(0, app, cb))
                                }
                                relaunched = true
                            }
                        } catch (_: Throwable) {
                        }
                        // Covers every path on which the reflective relaunch did not complete.
                        if (!relaunched) {
                            activity.recreate()
                        }
                    }
                }
            }

            else -> {
                val req = target as ServerRequest
                // The path must split on '/' into exactly two parts: "a/b" continues, while "a" or
                // "a/b/c" gives null, as a null path does.
                val path = req.path?.split("/")?.takeIf { it.size == 2 }

                // Without a usable path nothing is queued or sent; only the flush happens.
                if (path == null) {
                    ApplicationContextHolder.flush()
                    return
                }

                val capiUrl: String
                try {
                    // The endpoint is the converter's base URL, then /capi/, its API version and
                    // /events; a ConfigException while reading these ends the run after a flush.
                    capiUrl = "${MappingCodes.converter.baseUrl}/capi/${MappingCodes.converter.apiVersion}/events"
                } catch (e: ConfigException) {
                    ApplicationContextHolder.flush()
                    return
                }

                // Stays null unless the body parses and its event is an install or custom event;
                // in that case it holds the events to queue.
                var generalData: List<Map<String, Any?>>? = null
                val extra = req.body?.let { JsonUtils.toMap(it) }
                if (extra != null) {
                    val mutableExtra = LinkedHashMap<String, Any?>(extra)
                    // The request's custom events are added under custom_events, so the key loop
                    // below sees them next to the body's own keys.
                    mutableExtra["custom_events"] = req.customEvents as Any

                    for (key in mutableExtra.keys) {
                        mutableExtra[key].toString()
                        System.getProperty("line.separator")
                    }
                    synchronized(ApplicationContextHolder.lock) {}

                    // Transform the data as per the mapping tables
                    val eventTypes = MappingTables.eventTypes
                    val userData = mutableMapOf<String, Any?>()
                    val appData = mutableMapOf<String, Any?>()
                    val customData = ArrayList<Map<String, Any?>>()
                    val extraData = mutableMapOf<String, Any?>()

                    // The event key picks the type. Any value other than the two names gives
                    // OTHER, which skips both the mapping loop and the event building, so nothing
                    // is queued.
                    val type = when (mutableExtra["event"] as String) {
                        "MOBILE_APP_INSTALL" -> EventKind.MOBILE_APP_INSTALL
                        "CUSTOM_APP_EVENTS" -> EventKind.CUSTOM
                        else -> EventKind.OTHER
                    }

                    if (type != EventKind.OTHER) {
                        // A key that names a ParamKey is filed into user or app data by its
                        // section. Any other key is either the custom-event list or an extra key
                        // that is kept.
                        mutableExtra.forEach { (key, value) ->
                            val field = ParamKey.entries.firstOrNull { it.keyName == key }
                            if (field != null) {
                                val mapping = eventTypes[field]

                                // Keys that name a ParamKey but have no eventTypes entry are
                                // dropped.
                                if (mapping != null) {
                                    // Section ordinal 0 holds user data, 1 holds app data
                                    when (mapping.section.ordinal) {
                                        0 -> {
                                            if (field == ParamKey.USER_DATA) {
                                                try {
                                                    // The user-data value is a JSON object string whose
                                                    // entries are merged into userData; a string that is
                                                    // not valid JSON adds nothing.
                                                    userData.putAll(JsonUtils.toMap(JSONObject(value as String)))
                                                } catch (e: JSONException) {
                                                    synchronized(ApplicationContextHolder.lock) {}
                                                }
                                            } else {
                                                eventTypes[field]?.field?.let {
                                                    // Other user fields, and app fields below, are
                                                    // stored under their mapped field key, so the output
                                                    // key can differ from the request key.
                                                    userData[it.key] = value
                                                }
                                            }
                                        }

                                        1 -> {
                                            eventTypes[field]?.field?.let {
                                                appData[it.key] = value
                                            }
                                        }

                                        else -> {
                                        }
                                    }
                                }
                            } else {
                                val isCustomEvent = key == "custom_events"
                                val isCustomEventValueJsonString = value is String

                                // Only the custom_events key holding a string, on a CUSTOM event,
                                // is parsed as events. Every other unmapped key is kept under its
                                // own name, and only when ExtraKey lists it.
                                if (type != EventKind.CUSTOM || !isCustomEvent || !isCustomEventValueJsonString) {
                                    val extraDataKey = ExtraKey.entries.firstOrNull { it.keyName == key }
                                    if (extraDataKey != null) {
                                        extraData[key] = value
                                    }
                                } else {
                                    val customEvents = mutableListOf<Map<String, Any?>>()
                                    // The string must be a JSON array of JSON object strings. One
                                    // bad item leaves the whole list unparsed, and no custom
                                    // events are added, even those already read.
                                    val parsed = try {
                                        JsonUtils.toStringList(JSONArray(value as String))
                                            .forEach {
                                                customEvents.add(JsonUtils.toMap(JSONObject(it)))
                                            }
                                        true
                                    } catch (e: JSONException) {
                                        synchronized(ApplicationContextHolder.lock) {}
                                        false
                                    }

                                    // An empty array also gives null, so a CUSTOM event with no
                                    // custom events queues nothing.
                                    val transformedCustomEvents = if (parsed && customEvents.isNotEmpty()) {
                                        customEvents.map { customEvent ->
                                            val customEventData = mutableMapOf<String, Any?>()
                                            val customEventDataMap = mutableMapOf<String, Any?>()

                                            customEvent.keys.forEach { customEventKey ->
                                                val customEventAttribute = EventParam.entries.firstOrNull { it.keyName == customEventKey }
                                                val eventMapping = MappingTables.customEventMappings[customEventAttribute]

                                                // An attribute needs both an EventParam entry and a
                                                // custom mapping. Those filed under CUSTOM_DATA go,
                                                // converted, into a nested custom_data map; those
                                                // with no section are set at the event's top level.
                                                if (customEventAttribute != null && eventMapping != null) {
                                                    val field = eventMapping.field
                                                    val section = eventMapping.section

                                                    if (section != null) {
                                                        if (section == Section.CUSTOM_DATA) {
                                                            customEventDataMap[field.key] =
                                                                MappingTables.convertValue(customEvent[customEventKey] as Any, customEventKey) as Any
                                                        }
                                                    } else {
                                                        // Event name and time are mapped outside the section tables
                                                        try {
                                                            if (customEventAttribute == EventParam.EVENT_NAME &&
                                                                (customEvent[customEventKey] as String?) != null
                                                            ) {
                                                                var eventName = customEvent[customEventKey] as String
                                                                // A name found in eventNameMap is replaced by its
                                                                // mappedName, or by an empty name when that is null;
                                                                // a name not in the map passes through unchanged.
                                                                MappingTables.eventNameMap.apply {
                                                                    if (containsKey(eventName)) {
                                                                        eventName = this[eventName]?.mappedName ?: ""
                                                                    }
                                                                }
                                                                customEventData[field.key] = eventName
                                                            } else if (customEventAttribute == EventParam.EVENT_TIME &&
                                                                (customEvent[customEventKey] as Int?) != null
                                                            ) {
                                                                // The time must be an Int; a value of another type
                                                                // throws ClassCastException, which is reported and
                                                                // leaves the field unset.
                                                                customEventData[field.key] =
                                                                    MappingTables.convertValue(customEvent[customEventKey] as Any, customEventKey) as Any
                                                            }
                                                        } catch (e: ClassCastException) {
                                                            ExceptionUtils.report(e)
                                                            synchronized(ApplicationContextHolder.lock) {}
                                                        }
                                                    }
                                                }
                                            }

                                            // custom_data is added only when at least one
                                            // attribute landed in it.
                                            if (customEventDataMap.isNotEmpty()) {
                                                customEventData["custom_data"] = customEventDataMap
                                            }

                                            customEventData
                                        }
                                    } else null

                                    transformedCustomEvents?.let { transformedCustomEvent ->
                                        customData.addAll(transformedCustomEvent)
                                    }
                                }
                            }
                        }
                    }

                    if (type != EventKind.OTHER) {
                        val installTimestamp = mutableExtra["install_timestamp"]
                        // Every event shares this base: action_source app, the user and app data
                        // maps, then the extra keys, which overwrite any earlier entry of the same
                        // name.
                        val base = mutableMapOf<String, Any?>().apply {
                            put("action_source", "app")
                            put("user_data", userData)
                            put("app_data", appData)
                            putAll(extraData)
                        }

                        generalData = when (type) {
                            // An install yields exactly one MobileAppInstall event, timed by
                            // install_timestamp; without that key nothing is queued.
                            EventKind.MOBILE_APP_INSTALL -> installTimestamp?.let {
                                val installData =
                                    mutableMapOf<String, Any?>().apply {
                                        putAll(base)
                                        put("event_name", "MobileAppInstall")
                                        put("event_time", installTimestamp)
                                    }
                                Collections.singletonList(installData)
                            }

                            // A custom event yields one event per parsed entry. Its own fields are
                            // put after the base, so on a shared key its value wins.
                            EventKind.CUSTOM -> if (customData.isNotEmpty()) {
                                customData.map { customEvent ->
                                    mutableMapOf<String, Any?>().apply {
                                        putAll(base)
                                        putAll(customEvent)
                                    }
                                }
                            } else null

                            else -> null
                        }
                    }
                }

                generalData?.let {
                    // Queue the new events
                    MappingCodes.mappings.addAll(it)
                    // Keep at most the newest 1000 queued events
                    val maxCachedEvents = 1000
                    // Trimming keeps the newest 1000: with 1005 queued, the 5 oldest are dropped
                    // and the list is rebuilt from the rest.
                    val eventsTooOld = Math.max(0, MappingCodes.mappings.size - maxCachedEvents)
                    if (eventsTooOld > 0) {
                        val newestEventsToKeep = MappingCodes.mappings.drop(eventsTooOld)
                        MappingCodes.mappings = ArrayList(newestEventsToKeep)
                    }
                    // Take up to 10 of the oldest queued events and remove them from the queue
                    val batchSize = Math.min(MappingCodes.mappings.size, 10)
                    // The batch is copied before its range is cleared, since the subList view
                    // would be emptied with it. With 1000 queued, 10 are sent and 990 stay for
                    // later runs.
                    val eventsSent = MappingCodes.mappings.subList(0, batchSize).toList()
                    MappingCodes.mappings.subList(0, batchSize).clear()

                    val body = JSONObject(
                        mapOf("data" to JSONArray(eventsSent), "accessKey" to MappingCodes.converter.accessKey),
                    )
                    body.toString(2)
                    ApplicationContextHolder.flush()
                    val payload = body.toString()
                    val headers = Collections.singletonMap("Content-Type", "application/json")
                    // Created before connecting, so every outcome, whether success or network
                    // failure, reports the same sent batch.
                    val callback = ResponseCallback(eventsSent, 2)

                    var connection: HttpURLConnection? = null
                    try {
                        connection =
                            FirebasePerfUrlConnection.instrument(URL(capiUrl).openConnection()) as HttpURLConnection
                        connection.requestMethod = "POST"
                        for (name in headers.keys) {
                            connection.setRequestProperty(name, headers[name])
                        }
                        // Output is enabled because the method is POST, and the write below needs
                        // it.
                        connection.doOutput =
                            connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                        // Only the connect timeout is set, at 60000 ms; no read timeout is set
                        // here.
                        connection.connectTimeout = 60000
                        val stream: OutputStream = BufferedOutputStream(connection.outputStream)
                        val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                        // use closes the writer, and the streams chained under it, once the
                        // payload is written in UTF-8.
                        writer.use {
                            it.write(payload)
                            it.flush()
                        }
                        stream.close()

                        val builder = StringBuilder()
                        // The body is read only for a code in SUCCESS_CODES; for any other code
                        // the callback gets an empty string with that code.
                        if (MappingCodes.SUCCESS_CODES.contains(connection.responseCode)) {
                            BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                                while (true) {
                                    val line = reader.readLine() ?: break
                                    builder.append(line)
                                }
                            }
                        }
                        val response = builder.toString()
                        connection.responseCode
                        ApplicationContextHolder.flush()
                        callback.invoke(response, connection.responseCode)
                    } catch (e: UnknownHostException) {
                        // UnknownHostException is a subclass of IOException, so it must be caught
                        // first; both cases pass status 503 with no body to the callback.
                        e.toString()
                        ApplicationContextHolder.flush()
                        callback.invoke(null, 503)
                    } catch (e: IOException) {
                        e.toString()
                        ApplicationContextHolder.flush()
                        callback.invoke(null, 503)
                    } finally {
                        // Runs on every outcome, so the connection is released whether the send
                        // worked or threw.
                        connection?.disconnect()
                    }
                }
            }
        }
    }
}
