/*
 * Reads and writes GameConfettiLeaderboardItemModel as a JSON object through Moshi. fromJson
 * matches each key to the options table by position, decodes it with a per-type adapter and clears
 * one bit in mask0 for each field it sees. When every field arrived, it calls the primary
 * constructor. Otherwise it calls the default-arguments constructor, found once by reflection and
 * kept in constructorCache, so missing fields take the data class defaults. toJson always writes
 * all nine keys in the same order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GameConfettiLeaderboardItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameConfettiLeaderboardItemModel>() {
    /**
     * The position in this list is the value selectName returns, so the when branches 0 to 8
     * depend on this order; reward_display is the JSON key for rewardDisplay.
     */
    private val options: Options = Options.of("index", "id", "name",
        "score", "reward", "avatar", "isMe", "isOutTop", "reward_display")

    private val indexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
        "index")

    /**
     * Shared by id and name, which must not be null; nullableStringAdapter is used where null is
     * allowed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet<Annotation>(),
        "score")

    /**
     * Boxed Double because reward is nullable; its result is stored without a null check.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(),
        "reward")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "avatar")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(),
        "isMe")

    @Volatile
    private var constructorCache: Constructor<GameConfettiLeaderboardItemModel>? = null

    override fun fromJson(reader: JsonReader): GameConfettiLeaderboardItemModel {
        // These starting values are never passed on for absent fields: the mask bit stays set and
        // the constructor applies the data class default, so id and name may start at null.
        var index: Int? = 0
        var id: String? = null
        var name: String? = null
        var score: Long? = 0
        var reward: Double? = 0.0
        var avatar: String? = ""
        var isMe: Boolean? = false
        var isOutTop: Boolean? = false
        var rewardDisplay: String? = ""
        // -1 sets all 32 bits; bit n stands for constructor parameter n and stays set while that
        // field is missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, since index is a non-null Int; the same holds for
                    // id, name, score, isMe and isOutTop.
                    index = indexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
                            reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    score = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
                            reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // reward, avatar and reward_display accept null, and an explicit null still
                    // clears the bit, so it replaces the non-null default.
                    reward = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    isMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMe", "isMe",
                            reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isOutTop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutTop",
                            "isOutTop", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    rewardDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // All nine fields were present: no defaults needed
        if (mask0 == -512) {
            return GameConfettiLeaderboardItemModel(
                index = index!!,
                id = id!!,
                name = name!!,
                score = score!!,
                reward = reward,
                avatar = avatar,
                isMe = isMe!!,
                isOutTop = isOutTop!!,
                rewardDisplay = rewardDisplay
            )
        } else {
            // Parameter types mirror the primary constructor, followed by the Int mask and the
            // marker, which together select Kotlin's default-arguments constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?: GameConfettiLeaderboardItemModel::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Double::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorCache = it }
            // mask0 tells the constructor which parameters to replace with defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                index,
                id,
                name,
                score,
                reward,
                avatar,
                isMe,
                isOutTop,
                rewardDisplay,
                mask0,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameConfettiLeaderboardItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Non-null fields are written without checks, while reward, avatar and rewardDisplay may
        // be written as JSON null.
        writer.beginObject()
        writer.name("index")
        indexAdapter.toJson(writer, value_.index)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("score")
        longAdapter.toJson(writer, value_.score)
        writer.name("reward")
        doubleAdapter.toJson(writer, value_.reward)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("isMe")
        booleanAdapter.toJson(writer, value_.isMe)
        writer.name("isOutTop")
        booleanAdapter.toJson(writer, value_.isOutTop)
        writer.name("reward_display")
        nullableStringAdapter.toJson(writer, value_.rewardDisplay)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter")
        append('(')
        append("GameConfettiLeaderboardItemModel")
        append(')')
    }
}
