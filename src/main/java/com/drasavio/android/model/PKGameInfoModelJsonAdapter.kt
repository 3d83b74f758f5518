/*
 * Converts PKGameInfoModel to and from a JSON object with the keys id, event_id, status,
 * team_info, time_limit and start. fromJson matches each key against a fixed Options table, reads
 * its value with a per-type delegate adapter, and records in a bit mask which of the six keys it
 * saw. When all six were seen it calls the constructor directly. Otherwise it passes the mask to a
 * defaults constructor found by reflection and cached in a volatile field. toJson writes the same
 * six keys in table order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.StringUtils
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PKGameInfoModel].
 */
class PKGameInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<PKGameInfoModel>() {

    /**
     * Positions here must match the when branches in fromJson, because selectName returns the
     * index of the matched key; reordering this list without the branches would send values to the
     * wrong fields.
     */
    private val options: Options = Options.of("id", "event_id", "status", "team_info", 
        "time_limit", "start")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Built as a parameterized List<TeamInfo> so that each element of team_info is decoded by the
     * TeamInfo adapter.
     */
    private val teamInfoAdapter = moshi.adapter<List<TeamInfo>>(
        Types.newParameterizedType(List::class.java, TeamInfo::class.java),
        emptySet(),
        "teamInfo"
    )
    private val timeLimitAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "timeLimit")
    private val startAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "start")

    @Volatile
    private var constructor: Constructor<PKGameInfoModel>? = null

    override fun fromJson(reader: JsonReader): PKGameInfoModel {
        reader.beginObject()
        var id: String? = null
        var eventId: String? = null
        var status: String? = null
        var teamInfo: List<TeamInfo>? = null
        var timeLimit: Int? = null
        var start: Long? = null
        // Starts with all bits set. Each recognised key clears one bit, from id at bit 0 to start
        // at bit 5, so any bit still set afterwards marks a key that never appeared.
        var mask = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The first four keys throw on an explicit JSON null before their bit is cleared,
                // so a null there never reaches the constructor.
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    } else {
                        id = result
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("eventId", "event_id", reader)
                    } else {
                        eventId = result
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    } else {
                        status = result
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    val result = teamInfoAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("teamInfo", "team_info", reader)
                    } else {
                        teamInfo = result
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // time_limit and start accept null without throwing and still clear their bit,
                    // so an explicit null counts as present and overrides any default.
                    timeLimit = timeLimitAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    start = startAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the mask with its low six bits cleared, meaning every key was read. For
        // example, JSON that lacks only start leaves 0xffffffe0 with bit 5 set, so control takes
        // the else branch.
        if (mask == 0xffffffc0.toInt()) {
            return PKGameInfoModel(
                id = id as String,
                eventId = eventId as String,
                status = status as String,
                teamInfo = teamInfo as List<TeamInfo>,
                timeLimit = timeLimit,
                start = start)
        } else {
            // The lookup asks for the six property types plus an int mask and a marker type;
            // getDeclaredConstructor throws if PKGameInfoModel declares no constructor with that
            // signature.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PKGameInfoModel> = this.constructor ?: PKGameInfoModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
            // Arguments for absent keys are still null here. The mask tells the constructor which
            // parameters to replace with defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(id, eventId, status, teamInfo, timeLimit, start, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PKGameInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("event_id")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("team_info")
        teamInfoAdapter.toJson(writer, value.teamInfo)
        writer.name("time_limit")
        timeLimitAdapter.toJson(writer, value.timeLimit)
        writer.name("start")
        startAdapter.toJson(writer, value.start)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 equals the length of the literal passed with it.
        return StringUtils.buildString(37, "GeneratedJsonAdapter(PKGameInfoModel)")
    }
}
