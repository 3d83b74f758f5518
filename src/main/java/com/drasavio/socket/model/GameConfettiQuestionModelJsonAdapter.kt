/*
 * Reads and writes GameConfettiQuestionModel as a JSON object with nine named properties. fromJson
 * matches each key against options, decodes its value with the adapter for its type, and clears
 * that key's bit in a mask; unknown keys are skipped. When all nine bits are cleared it calls the
 * primary constructor. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection, so missing properties get the data class defaults. toJson writes all nine properties
 * in the same order as options.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class GameConfettiQuestionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameConfettiQuestionModel>() {

    /**
     * The position of each name here is the index selectName returns and the bit it clears, so
     * index i clears bit 1 shl i; reordering this list means changing the when branches and masks
     * with it.
     */
    private val options: Options = Options.of(
        "totalRound",
        "currentRound",
        "question",
        "answer",
        "endTime",
        "leaderboard",
        "priceGoldenHandItem",
        "ghId",
        "endTimeSecond"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "totalRound"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "question"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "answer"
    )

    /**
     * Shared by endTime, priceGoldenHandItem and endTimeSecond; intAdapter and stringAdapter are
     * likewise each shared by two properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "endTime"
    )

    private val modelAdapter: JsonAdapter<GameLeaderboardModel> = moshi.adapter(
        GameLeaderboardModel::class.java,
        emptySet(),
        "leaderboard"
    )

    @Volatile
    var cachedConstructor: Constructor<GameConfettiQuestionModel>? = null

    override fun fromJson(reader: JsonReader): GameConfettiQuestionModel {
        // Locals start at placeholders. A property whose key is absent keeps its placeholder, but
        // its mask bit stays set, so the constructor ignores the placeholder and uses the data
        // class default.
        var rTotalRound: Int? = 0
        var rCurrentRound: Int? = 0
        var rQuestion: String? = null
        var rAnswer: List<String>? = null
        var rEndTime: Long? = 0
        var rLeaderBoard: GameLeaderboardModel? = null
        var rPriceGoldenHandItem: Long? = 0
        var rGhId: String? = null
        var rEndTimeSecond: Long? = 0
        // All bits are set at first; reading a property clears its own bit, and a bit still set
        // later means use the default for that parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; its bit is already
            // cleared, so the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, nested values included, so the next loop
                    // turn starts at the following name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null property throws instead of falling back
                    // to the default.
                    rTotalRound = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalRound", "totalRound", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    rCurrentRound = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentRound", "currentRound", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    rQuestion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("question", "question", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    rAnswer = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answer", "answer", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    rEndTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    rLeaderBoard = modelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leaderboard", "leaderboard", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    rPriceGoldenHandItem = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceGoldenHandItem", "priceGoldenHandItem", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    rGhId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ghId", "ghId", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    rEndTimeSecond = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTimeSecond", "endTimeSecond", reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning every property appeared in the JSON.
        if (mask == -512) {
            // Every property was read, so the primary constructor can be called directly.
            return GameConfettiQuestionModel(
                rTotalRound as Int,
                rCurrentRound as Int,
                rQuestion as String,
                rAnswer as List<String>,
                rEndTime as Long,
                rLeaderBoard as GameLeaderboardModel,
                rPriceGoldenHandItem as Long,
                rGhId as String,
                rEndTimeSecond as Long,
            )
        }
        val localConstructor: Constructor<GameConfettiQuestionModel>? = cachedConstructor
        // Example: JSON without ghId and endTimeSecond leaves bits 128 and 256 set, so mask is
        // -128, and the constructor fills ghId with "" and endTimeSecond with 0.
        return if (localConstructor == null) {
            // The parameter list is the nine property types followed by the Int mask and a
            // DefaultConstructorMarker, the shape of the constructor Kotlin generates for default
            // arguments; the marker is passed as null.
            val constructor = GameConfettiQuestionModel::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java,
                String::class.java,
                List::class.java,
                Long::class.java,
                GameLeaderboardModel::class.java,
                Long::class.java,
                String::class.java,
                Long::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java
            )
            cachedConstructor = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(
            rTotalRound,
            rCurrentRound,
            rQuestion,
            rAnswer,
            rEndTime,
            rLeaderBoard,
            rPriceGoldenHandItem,
            rGhId,
            rEndTimeSecond,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameConfettiQuestionModel?) {
        // A null value is refused here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalRound")
        intAdapter.toJson(writer, value.totalRound)
        writer.name("currentRound")
        intAdapter.toJson(writer, value.currentRound)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answer")
        listOfStringAdapter.toJson(writer, value.answer)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("leaderboard")
        modelAdapter.toJson(writer, value.leaderboard)
        writer.name("priceGoldenHandItem")
        longAdapter.toJson(writer, value.priceGoldenHandItem)
        writer.name("ghId")
        stringAdapter.toJson(writer, value.ghId)
        writer.name("endTimeSecond")
        longAdapter.toJson(writer, value.endTimeSecond)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the length of the label text.
        return StringUtils.withCapacity(47, "GeneratedJsonAdapter(GameConfettiQuestionModel)")
    }
}
