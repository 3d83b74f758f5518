/*
 * Reads and writes GameConfettiScoreModel as a JSON object with five properties, using the same
 * mask scheme as the question adapter. roundId and gameId must be non-null when present, while
 * roundScore, score and established accept JSON null. When a key is missing, its bit stays set and
 * the reflective defaults constructor supplies the data class default.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class GameConfettiScoreModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameConfettiScoreModel>() {

    private val options: Options = Options.of(
        "roundId",
        "gameId",
        "roundScore",
        "score",
        "established"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "roundId"
    )

    /**
     * Decodes the non-null gameId as a primitive Long; a JSON null for it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "gameId"
    )

    /**
     * Boxed Long adapter shared by roundScore, score and established, so it can return null.
     */
    private val nullableStringAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "roundScore"
    )

    @Volatile
    var cachedConstructor: Constructor<GameConfettiScoreModel>? = null

    override fun fromJson(reader: JsonReader): GameConfettiScoreModel {
        var rRoundId: Int? = 0
        var rGameId: Long? = 0
        // The three nullable locals start at null, and reading a null still clears the bit. So
        // "score": null gives score == null, while a missing score key leaves the bit set and
        // gives the default 0.
        var rRoundScore: Long? = null
        var rScore: Long? = null
        var rEstablished: Long? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rRoundId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("roundId", "roundId", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    rGameId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gameId", "gameId", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    rRoundScore = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    rScore = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    rEstablished = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so all five keys were present.
        if (mask == -32) {
            // Every property was read, so the primary constructor can be called directly.
            return GameConfettiScoreModel(
                rRoundId as Int,
                rGameId as Long,
                rRoundScore,
                rScore,
                rEstablished,
            )
        }
        val localConstructor: Constructor<GameConfettiScoreModel>? = cachedConstructor
        // Example: JSON with only roundId and gameId clears bits 1 and 2, so mask is -4, and
        // roundScore, score and established each become 0.
        return if (localConstructor == null) {
            // The three nullable parameters are boxed Long to match the constructor Kotlin
            // generates for default arguments, followed by the Int mask and the marker.
            val constructor = GameConfettiScoreModel::class.java.getDeclaredConstructor(
                Int::class.java,
                Long::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.java,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(
            rRoundId,
            rGameId,
            rRoundScore,
            rScore,
            rEstablished,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameConfettiScoreModel?) {
        // A null value is refused; wrap the adapter with nullSafe() to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written for each of the five properties in options order; how a null value is
        // emitted depends on nullableStringAdapter and the writer.
        writer.beginObject()
        writer.name("roundId")
        intAdapter.toJson(writer, value.roundId)
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("roundScore")
        nullableStringAdapter.toJson(writer, value.roundScore)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value.score)
        writer.name("established")
        nullableStringAdapter.toJson(writer, value.established)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the length of the label text.
        return StringUtils.withCapacity(44, "GeneratedJsonAdapter(GameConfettiScoreModel)")
    }
}
