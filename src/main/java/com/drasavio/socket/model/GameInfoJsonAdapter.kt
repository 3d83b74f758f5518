/*
 * Converts GameInfo objects to and from JSON objects whose snake_case keys map onto its twelve
 * constructor parameters. Reading walks the object once and hands each known key to a delegate
 * adapter built from the Moshi instance. A bit mask records which keys appeared, and unknown keys
 * are skipped. After the object closes, the mask chooses between two constructors. If every key
 * was present, the plain constructor is used. Otherwise a reflectively found defaults constructor
 * receives the mask.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.StringUtils
import java.lang.reflect.Constructor

internal class GameInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GameInfo>() {
    /**
     * Key order fixes the index selectName returns. Index n selects the when branch and clears
     * mask bit 1 shl n, so reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "game_id", "mode_id", "event_id", "time_limit", "start", "status", "ranking_info",
        "point", "team_info", "winner", "draw",
    )

    /**
     * Shared by id, game_id, mode_id, event_id and status. fromJson keeps the null it can return
     * for those keys.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boxed Integer, so a JSON null reads as null. It is shared by time_limit and point.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timeLimit")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "start")

    private val rankingInfoAdapter: JsonAdapter<RankingInfo> =
        moshi.adapter(RankingInfo::class.java, emptySet(), "rankingInfo")

    private val teamInfoAdapter: JsonAdapter<List<TeamInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,

                TeamInfo::class.java
            ), emptySet(),
            "teamInfo"
        )

    private val winnerAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "winner")

    private val drawAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "draw")

    /**
     * The defaults constructor is looked up on the first read that lacks a key and reused
     * afterwards. Concurrent first reads may each look it up before one stores it.
     */
    @Volatile
    private var constructorCache: Constructor<GameInfo>? = null

    override fun fromJson(reader: JsonReader): GameInfo {
        // Starts as false, not null, because the defaults constructor takes a primitive boolean
        // that reflection cannot fill from null. When draw is absent its bit stays set, so the
        // constructor uses its own default instead.
        var job2_draw: Boolean? = false
        reader.beginObject()

        var job2_id: String? = null
        var job2_gameId: String? = null
        var job2_modeId: String? = null
        var job2_eventId: String? = null
        var job2_timeLimit: Int? = null
        var job2_start: Long? = null
        var job2_status: String? = null
        var job2_rankingInfo: RankingInfo? = null
        var job2_point: Int? = null
        var job2_teamInfo: List<TeamInfo>? = null
        var job2_winner: String? = null
        // A set bit marks a property that was absent and takes its default value.
        var mask0 = -1
        // Example: {"id":"a","winner":"w","draw":true} clears bits 0, 10 and 11, leaving mask0 as
        // 0xFFFFF3FE. Bits 1 to 9 then mark the nine absent properties. A repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value are consumed so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here still clears bit 0, so the constructor gets an explicit
                    // null rather than the property's default.
                    job2_id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    job2_gameId = idAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    job2_modeId = idAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    job2_eventId = idAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    job2_timeLimit = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    job2_start = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    job2_status = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    job2_rankingInfo = rankingInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    job2_point = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    job2_teamInfo = teamInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    job2_winner = winnerAdapter.fromJson(reader)
                    // Only winner and draw reject JSON null. The other ten keys pass null through
                    // to the constructor.
                    if (job2_winner == null) {
                        throw Util.unexpectedNull(
                            "winner",
                            "winner",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    job2_draw = drawAdapter.fromJson(reader)
                    if (job2_draw == null) {
                        throw Util.unexpectedNull("draw", "draw", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // -0x1000 has exactly the twelve low bits clear, meaning every key appeared. The winner
        // and draw assertions hold because their branches rejected null.
        val result: GameInfo = if (mask0 == -0x1000) {
            GameInfo(
                job2_id,
                job2_gameId,
                job2_modeId,
                job2_eventId,
                job2_timeLimit,
                job2_start,
                job2_status,
                job2_rankingInfo,
                job2_point,
                job2_teamInfo,
                job2_winner!!,
                job2_draw!!
            )
        } else {
            // Missing properties go through the synthetic defaults constructor.
            var constructor = constructorCache
            if (constructor == null) {
                // The parameters mirror the twelve properties, with boxed Integer and Long for the
                // nullable numbers and primitive boolean for draw. They are followed by the Int
                // mask and the marker type that identifies the synthetic constructor.
                constructor = GameInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    java.lang.Long::class.java,
                    String::class.java,
                    RankingInfo::class.java,
                    Integer::class.java,
                    List::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
            }
            constructor.newInstance(
                job2_id,
                job2_gameId,
                job2_modeId,
                job2_eventId,
                job2_timeLimit,
                job2_start,
                job2_status,
                job2_rankingInfo,
                job2_point,
                job2_teamInfo,
                job2_winner,
                job2_draw,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GameInfo?) {
        if (value == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )

        // All twelve keys are written every time, in options order. Properties holding null become
        // JSON null or are dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("game_id")
        idAdapter.toJson(writer, value.gameId)
        writer.name("mode_id")
        idAdapter.toJson(writer, value.modeId)
        writer.name("event_id")
        idAdapter.toJson(writer, value.eventId)
        writer.name("time_limit")
        intAdapter.toJson(writer, value.timeLimit)
        writer.name("start")
        longAdapter.toJson(writer, value.start)
        writer.name("status")
        idAdapter.toJson(writer, value.status)
        writer.name("ranking_info")
        rankingInfoAdapter.toJson(writer, value.rankingInfo)
        writer.name("point")
        intAdapter.toJson(writer, value.point)
        writer.name("team_info")
        teamInfoAdapter.toJson(writer, value.teamInfo)
        writer.name("winner")
        winnerAdapter.toJson(writer, value.winner)
        writer.name("draw")
        drawAdapter.toJson(writer, value.draw)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.withCapacity(30, "GeneratedJsonAdapter(GameInfo)")
}
