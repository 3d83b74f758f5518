/*
 * Converts GameConfettiGhModel to and from JSON objects keyed id, price, gameId and roundId.
 * fromJson reads each recognized key through the matching String, Long or Int adapter and skips
 * unknown keys. Because the model has no defaults, no mask or reflection is needed, and any key
 * that never appears leaves its property null. toJson writes all four names in the same order
 * whatever their values.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [GameConfettiGhModel].
 * Handles JSON-to-object and object-to-JSON conversion.
 */
class GameConfettiGhModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiGhModel>() {
    /** Options for JSON property names */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "gameId", "roundId")

    /**
     * A single String adapter decodes both id and gameId.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * The boxed Long and Int classes are requested because price and roundId are nullable.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "price")
    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "roundId")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(GameConfettiGhModel)") }

    /** Deserialize JSON into a [GameConfettiGhModel] instance */
    override fun fromJson(reader: JsonReader): GameConfettiGhModel {
        reader.beginObject()
        var id: String? = null
        var price: Long? = null
        var gameId: String? = null
        var roundId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> price = longAdapter.fromJson(reader)
                2 -> gameId = stringAdapter.fromJson(reader)
                3 -> roundId = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"price":5,"x":1} yields price 5 with id, gameId and roundId null; the unknown
        // key x is skipped.
        return GameConfettiGhModel(id, price, gameId, roundId)
    }

    /** Serialize a [GameConfettiGhModel] instance to JSON */
    override fun toJson(writer: JsonWriter, value_: GameConfettiGhModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("price"); longAdapter.toJson(writer, value_.price)
        writer.name("gameId"); stringAdapter.toJson(writer, value_.gameId)
        writer.name("roundId"); integerAdapter.toJson(writer, value_.roundId)
        writer.endObject()
    }
}
