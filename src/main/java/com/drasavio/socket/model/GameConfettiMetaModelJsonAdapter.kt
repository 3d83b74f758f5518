/*
 * The model is only a wrapper: both directions hand the whole object to a map adapter built once
 * from the given Moshi, so keys and nested values keep their shape.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes the meta object as a plain map of its keys. */
class GameConfettiMetaModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiMetaModel>() {

    private val mapAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "values"
    )

    /**
     * A null from the map adapter becomes an empty map, so values is never null.
     */
    override fun fromJson(reader: JsonReader): GameConfettiMetaModel =
        GameConfettiMetaModel(mapAdapter.fromJson(reader) ?: emptyMap())

    override fun toJson(writer: JsonWriter, value: GameConfettiMetaModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        mapAdapter.toJson(writer, value.values)
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameConfettiMetaModel)"
}
