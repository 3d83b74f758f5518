/*
 * Converts VotingVotesModel to and from JSON for Moshi. Reading matches each key against a fixed
 * name list, fills a local variable through a delegate adapter for that type, and clears one mask
 * bit per key seen. If all fifteen keys were present the primary constructor is called directly;
 * otherwise Kotlin's default-argument constructor is looked up by reflection, cached, and given
 * the mask so absent keys take the class defaults. Writing emits all fifteen keys in a fixed
 * order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VotingVotesModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VotingVotesModel>() {
    /**
     * The position of each name is the index selectName returns in fromJson, and index n maps to
     * mask bit 1 shl n, so reordering this list means changing both places.
     */
    private val options: Options = Options.of("id", "mode", "prize",
            "question", "status", "type", "user_vote", "voting_item_id", "additional_data",
            "available_response", "is_voted", "average_score", "total_vote", "voting_stats",
            "revenue")

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by mode, question, status, type, voting_item_id and available_response.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "mode")

    /**
     * Shared by prize and revenue; the boxed type lets a JSON null be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "prize")

    private val nullableStringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "userVote")

    private val additionalDataAdapter: JsonAdapter<Map<String?, Int?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Int::class.javaObjectType), emptySet(), "additionalData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVoted")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "averageScore")

    /**
     * Uses the primitive int type because totalVote is a non-nullable property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "totalVote")

    private val votingStatsAdapter: JsonAdapter<List<VotingStatsModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VotingStatsModel::class.java),
            emptySet(), "votingStats")

    /**
     * Filled on the first read that lacks a key; concurrent first reads may each look the
     * constructor up and store the same result, and the field is read once into a local before
     * use.
     */
    @Volatile
    private var constructorCache: Constructor<VotingVotesModel>? = null
    override fun fromJson(reader: JsonReader): VotingVotesModel {
        var prize: Int? = null
        var question: String? = null
        var status: String? = null
        var type: String? = null
        var userVote: List<String>? = null
        var votingItemId: String? = null
        var averageScore: Float? = null
        var votingStats: List<VotingStatsModel>? = null
        var revenue: Int? = null
        var id: String? = null
        var mode: String? = null
        var additionalData: Map<String?, Int?>? = null
        var availableResponse: String? = null
        var isVoted: Boolean? = null
        var totalVote: Int? = 0
        // A set bit means the matching constructor parameter takes its declared default; starting
        // at -1 marks every one absent, and a key's bit is cleared as soon as it is read, whether
        // its value is null or not.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one and the mask bit
            // stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are skipped so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nonNullStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                    // An explicit null for id throws even though the class default is "", because
                    // a present null is not treated as an absent key.
                    if (id != null) {
                        null
                    } else {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // An explicit "mode": null clears the bit, so the property becomes null rather
                // than the default "".
                1 -> mode = nullableStringAdapter.fromJson(reader).also {
                    mask = mask and 0x2.inv()
                }

                2 -> prize = nullableIntAdapter.fromJson(reader).also {
                    mask = mask and 0x4.inv()
                }

                3 -> question = nullableStringAdapter.fromJson(reader).also {
                    mask = mask and 0x8.inv()
                }

                4 -> status = nullableStringAdapter.fromJson(reader).also {
                    mask = mask and 0x10.inv()
                }

                5 -> type = nullableStringAdapter.fromJson(reader).also {
                    mask = mask and 0x20.inv()
                }

                6 -> userVote = nullableStringListAdapter.fromJson(reader).also {
                    mask = mask and 0x40.inv()
                }

                7 -> votingItemId = nullableStringAdapter.fromJson(reader).also {
                    mask = mask and 0x80.inv()
                }

                8 -> additionalData = additionalDataAdapter.fromJson(reader).also {
                    mask = mask and 0x100.inv()
                }

                9 -> availableResponse = nullableStringAdapter.fromJson(reader).also {
                    mask = mask and 0x200.inv()
                }

                10 -> isVoted = nullableBooleanAdapter.fromJson(reader).also {
                    mask = mask and 0x400.inv()
                }

                11 -> averageScore = nullableFloatAdapter.fromJson(reader).also {
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    totalVote = intAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                    if (totalVote != null) {
                        null
                    } else {
                        // A null here aborts parsing with the JSON key name in the error.
                        throw Util.unexpectedNull("totalVote", "total_vote", reader)
                    }
                }

                13 -> votingStats = votingStatsAdapter.fromJson(reader).also {
                    mask = mask and 0x2000.inv()
                }

                14 -> revenue = nullableIntAdapter.fromJson(reader).also {
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 14 of -1 leaves 0xFFFF8000, which is -32768, so this branch runs
        // only when every one of the fifteen keys was read.
        return if (mask == -32768) {
            VotingVotesModel(
                id = id as String,
                mode = mode,
                prize = prize,
                question = question,
                status = status,
                type = type,
                userVote = userVote,
                votingItemId = votingItemId,
                additionalData = additionalData,
                availableResponse = availableResponse,
                isVoted = isVoted,
                averageScore = averageScore,
                totalVote = totalVote!!,
                votingStats = votingStats,
                revenue = revenue
            )
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults from the mask.
            val localConstructor: Constructor<VotingVotesModel>? = constructorCache
                    ?: VotingVotesModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    Map::class.java, String::class.java, Boolean::class.javaObjectType,
                    Float::class.javaObjectType, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Reflection runs once per adapter instance; later reads with missing keys reuse
                // the stored constructor.
                constructorCache = it
            }
            // Passes the fifteen values, then the mask, then null for the marker parameter; with
            // only id and total_vote present the mask is -1 with bits 0x1 and 0x1000 cleared, so
            // the other thirteen take their defaults.
            localConstructor!!.newInstance(
                id,
                mode,
                prize,
                question,
                status,
                type,
                userVote,
                votingItemId,
                additionalData,
                availableResponse,
                isVoted,
                averageScore,
                totalVote,
                votingStats,
                revenue,
                Integer.valueOf(mask),
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VotingVotesModel?) {
        // A null model throws instead of writing JSON null; callers that need nulls must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null then appears as JSON
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.name("id")
        nonNullStringAdapter.toJson(writer, value.id)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value.mode)
        writer.name("prize")
        nullableIntAdapter.toJson(writer, value.prize)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value.question)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("user_vote")
        nullableStringListAdapter.toJson(writer, value.userVote)
        writer.name("voting_item_id")
        nullableStringAdapter.toJson(writer, value.votingItemId)
        writer.name("additional_data")
        additionalDataAdapter.toJson(writer, value.additionalData)
        writer.name("available_response")
        nullableStringAdapter.toJson(writer, value.availableResponse)
        writer.name("is_voted")
        nullableBooleanAdapter.toJson(writer, value.isVoted)
        writer.name("average_score")
        nullableFloatAdapter.toJson(writer, value.averageScore)
        writer.name("total_vote")
        intAdapter.toJson(writer, Integer.valueOf(value.totalVote))
        writer.name("voting_stats")
        votingStatsAdapter.toJson(writer, value.votingStats)
        writer.name("revenue")
        nullableIntAdapter.toJson(writer, value.revenue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VotingVotesModel)"
}
