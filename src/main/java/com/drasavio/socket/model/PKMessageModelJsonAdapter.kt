/*
 * Converts PKMessageModel to and from a JSON object keyed event_id, game_id, team_id, game_info
 * and ranking_info. fromJson records in a bit mask which of the five keys were present, so absent
 * properties take the data class defaults instead of null. When all five keys appear it calls the
 * normal constructor; otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection, caching it in constructorRef after the first lookup. toJson writes all five names in
 * a fixed order and throws on a null model.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see com.drasavio.socket.model.PKMessageModel
 */
class PKMessageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PKMessageModel>() {
    /**
     * Index order here is what selectName returns, 0 for event_id up to 4 for ranking_info,
     * matching the when branches and the mask bits 0x1 to 0x10.
     */
    private val options = JsonReader.Options.of(
        "event_id",
        "game_id",
        "team_id",
        "game_info",
        "ranking_info",
    )

    /**
     * One String adapter serves eventId, gameId and teamId.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "eventId"
    )
    private val gameInfoAdapter = moshi.adapter<GameInfo>(
        GameInfo::class.java,
        emptySet(),
        "gameInfo",
    )

    private val rankingInfoAdapter = moshi.adapter<RankingInfo>(
        RankingInfo::class.java,
        emptySet(),
        "rankingInfo",
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing on
     * the first lookup only repeat the same reflection and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PKMessageModel>? = null

    override fun fromJson(
        reader2: JsonReader
    ): PKMessageModel {
        reader2.beginObject()
        var eventId: String? = null
        var gameId: String? = null
        var teamId: String? = null
        var gameInfo: GameInfo? = null
        var rankingInfo: RankingInfo? = null

        // Each cleared bit marks a property read from JSON; set bits fall back to the defaults.
        var mask0 = -1

        while (reader2.hasNext()) {
            when (reader2.selectName(options)) {
                -1 -> {
                    reader2.skipName()
                    reader2.skipValue()
                }

                0 -> {
                    eventId = stringAdapter.fromJson(reader2)
                    // Clearing bit 0 records that event_id was present even when its value was
                    // JSON null, so that null is kept rather than replaced by the empty-string
                    // default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    gameId = stringAdapter.fromJson(reader2)
                    mask0 = mask0 and 0x2.inv()

                }

                2 -> {
                    teamId = stringAdapter.fromJson(reader2)
                    mask0 = mask0 and 0x4.inv()

                }

                3 -> {
                    gameInfo = gameInfoAdapter.fromJson(reader2)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    rankingInfo = rankingInfoAdapter.fromJson(reader2)
                    mask0 = mask0 and 0x10.inv()

                }
            }
        }
        reader2.endObject()
        // -32 is all ones with the low five bits cleared, meaning every key was read and no
        // default applies; if only ranking_info is missing, mask0 ends as -16 and the reflective
        // branch runs.
        if (mask0 == -32) {
            return PKMessageModel(
                eventId = eventId,
                gameId = gameId,
                teamId = teamId,
                gameInfo = gameInfo,
                rankingInfo = rankingInfo
            )
        } else {
            // The synthetic constructor takes the five properties, then the mask as a primitive
            // int and a marker parameter; each set bit makes it use the default for that position.
            val constructorRef = constructorRef ?: PKMessageModel::
            class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                GameInfo::class.java,
                RankingInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Null fills the marker slot; the values passed for set bits are ignored in favour of
            // the defaults, while cleared bits keep what was read, including nulls.
            return constructorRef.newInstance(
                eventId,
                gameId,
                teamId,
                gameInfo,
                rankingInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer2: JsonWriter, value_: PKMessageModel?
    ) {
        // A null model is refused here, so writing a JSON null needs the adapter wrapped with
        // nullSafe.
        var __value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer2.beginObject()
        writer2.name("event_id")
        stringAdapter.toJson(writer2, __value.eventId)
        writer2.name("game_id")
        stringAdapter.toJson(writer2, __value.gameId)
        writer2.name("team_id")
        stringAdapter.toJson(writer2, __value.teamId)
        writer2.name("game_info")
        gameInfoAdapter.toJson(writer2, __value.gameInfo)
        writer2.name("ranking_info")
        rankingInfoAdapter.toJson(writer2, __value.rankingInfo)
        writer2.endObject()
    }

    override fun toString(): String {
        var sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("PKMessageModel")
        sb.append(')')
        return sb.toString()
    }
}
