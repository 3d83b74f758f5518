/*
 * Converts GameConfettiLeaderboardBodyModel to and from JSON objects keyed message, success,
 * pagination and data. fromJson tracks the three defaulted properties in a mask, clearing one bit
 * for each. data has no default, so it is tracked only by being non-null. Unknown keys are
 * skipped. If all three defaulted keys appear, the primary constructor is called; otherwise the
 * cached reflective defaults constructor receives the mask. In both paths, a missing data key
 * throws a missing-property error.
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
 * Moshi JSON adapter for [GameConfettiLeaderboardBodyModel].
 * Handles serialization and deserialization.
 */
class GameConfettiLeaderboardBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiLeaderboardBodyModel>() {
    /** Options for JSON property names */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success", "pagination", "data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "success")
    private val paginationAdapter = moshi.adapter<GameConfettiPaginationModel>(GameConfettiPaginationModel::class.java, emptySet(), "pagination")
    /**
     * Decodes data as a List whose elements use Moshi's adapter for
     * GameConfettiLeaderboardItemModel.
     */
    private val listAdapter = moshi.adapter<List<GameConfettiLeaderboardItemModel>>(
        Types.newParameterizedType(List::class.java, GameConfettiLeaderboardItemModel::class.java),
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<GameConfettiLeaderboardBodyModel>? = null

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(GameConfettiLeaderboardBodyModel)") }

    /** Deserialize JSON into a [GameConfettiLeaderboardBodyModel] instance */
    override fun fromJson(reader: JsonReader): GameConfettiLeaderboardBodyModel {
        reader.beginObject()
        var message: String? = null
        var success: Boolean? = null
        var pagination: GameConfettiPaginationModel? = null
        var data: List<GameConfettiLeaderboardItemModel>? = null
        // Each cleared bit marks a defaulted property that was read from JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { message = stringAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { success = booleanAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { pagination = paginationAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                // An explicit null for data throws at once. No mask bit is cleared, since data has
                // no default.
                3 -> { data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader) }
            }
        }
        reader.endObject()

        // Clearing all three low bits gives 0xFFFFFFF8; whether data was read does not affect this
        // test.
        return if (mask == 0xFFFFFFF8.toInt()) {
            GameConfettiLeaderboardBodyModel(message, success, pagination, data ?: throw Util.missingProperty("data_", "data", reader))
        } else {
            // Example: JSON holding only data leaves the mask at -1, so this constructor applies
            // every default: message null, success false and pagination null.
            val constructor = constructorRef ?: GameConfettiLeaderboardBodyModel::class.java.getDeclaredConstructor(
                String::class.java,
                java.lang.Boolean::class.java,
                GameConfettiPaginationModel::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // A missing data key still fails here, after the constructor lookup, so a body without
            // data never yields an instance.
            constructor.newInstance(message, success, pagination, data ?: throw Util.missingProperty("data_", "data", reader), mask, null)
        }
    }

    /** Serialize a [GameConfettiLeaderboardBodyModel] instance to JSON */
    override fun toJson(writer: JsonWriter, value_: GameConfettiLeaderboardBodyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message"); stringAdapter.toJson(writer, value_.message)
        writer.name("success"); booleanAdapter.toJson(writer, value_.success)
        writer.name("pagination"); paginationAdapter.toJson(writer, value_.pagination)
        writer.name("data"); listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
