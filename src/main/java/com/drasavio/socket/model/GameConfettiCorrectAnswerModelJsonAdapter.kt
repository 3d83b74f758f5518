/*
 * Converts GameConfettiCorrectAnswerModel to and from JSON objects keyed gameId, roundId,
 * correctAnswer and answersStats. fromJson matches each key against options, reads its value
 * through the shared Int, String or Map adapter, and clears one mask bit for each key it finds.
 * Unknown keys are skipped. When all four keys appear, it calls the primary constructor directly.
 * Otherwise it passes the mask to the Kotlin default-arguments constructor, which is found once by
 * reflection and cached, so absent properties get their declared defaults. toJson writes all four
 * names in a fixed order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [GameConfettiCorrectAnswerModel].
 */
class GameConfettiCorrectAnswerModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiCorrectAnswerModel>() {
    // JSON field names
    private val options = JsonReader.Options.of("gameId", "roundId", "correctAnswer", "answersStats")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "gameId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "correctAnswer")
    /**
     * Wildcard key and value types let any JSON object decode into the Map<*, *>.
     */
    private val answersStatsAdapter = moshi.adapter<Map<*, *>>(
        Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)),
        emptySet(),
        "answersStats"
    )

    @Volatile
    private var constructorRef: Constructor<GameConfettiCorrectAnswerModel>? = null

    override fun toString() = buildString(52) { append("GeneratedJsonAdapter(GameConfettiCorrectAnswerModel)") }

    override fun fromJson(reader: JsonReader): GameConfettiCorrectAnswerModel {
        reader.beginObject()
        var gameId: Int? = 0
        var roundId: Int? = 0
        var correctAnswer: String? = null
        var answersStats: Map<*, *>? = null

        // Each cleared bit marks a property that was read from JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to 0; only an absent key
                    // gets the default.
                    gameId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "gameId", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    roundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundId", "roundId", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    correctAnswer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correctAnswer", "correctAnswer", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // Unlike the other three fields, an explicit null is accepted here and still
                    // clears the bit.
                    answersStats = answersStatsAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()

        // Clearing all four low bits of -1 leaves exactly 0xFFFFFFF0, meaning every property came
        // from JSON and no default is needed.
        return if (mask == 0xFFFFFFF0.toInt()) {
            GameConfettiCorrectAnswerModel(
                gameId = gameId ?: 0,
                roundId = roundId ?: 0,
                correctAnswer = correctAnswer ?: "",
                answersStats = answersStats
            )
        } else {
            // Example: JSON with only gameId and correctAnswer leaves the mask at 0xFFFFFFFA. Its
            // set bits 0x2 and 0x8 make this constructor use the defaults for roundId and
            // answersStats, ignoring the 0 and null passed for them.
            val ctor = constructorRef ?: GameConfettiCorrectAnswerModel::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            ctor.newInstance(
                gameId,
                roundId,
                correctAnswer,
                answersStats,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameConfettiCorrectAnswerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        intAdapter.toJson(writer, value_.gameId)
        writer.name("roundId")
        intAdapter.toJson(writer, value_.roundId)
        writer.name("correctAnswer")
        stringAdapter.toJson(writer, value_.correctAnswer)
        writer.name("answersStats")
        answersStatsAdapter.toJson(writer, value_.answersStats)
        writer.endObject()
    }
}
