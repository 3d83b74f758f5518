/*
 * Converts RankingModel to and from JSON objects keyed index, id, name, avatar and score. fromJson
 * matches each key by its position in options and records the keys it saw in a bitmask. When all
 * five were present it calls the primary constructor; otherwise it calls the Kotlin
 * default-argument constructor, looked up by reflection once and cached, so absent keys get the
 * class defaults. toJson writes all five keys in a fixed order.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RankingModelJsonAdapter(moshi: Moshi) : JsonAdapter<RankingModel>() {
    /**
     * These positions are the values selectName returns in fromJson, so reordering this list
     * changes which branch handles each key.
     */
    private val options: Options = Options.of(*arrayOf("index", "id", "name", "avatar", "score"))

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorCache: Constructor<RankingModel>? = null

    override fun fromJson(reader: JsonReader): RankingModel {
        reader.beginObject()
        var index: Int? = null
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var score: Int? = null
        // Each property read clears its bit; -32 means all five were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> { id = stringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { name = stringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { avatar = stringAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { score = intAdapter.fromJson(reader); mask = mask and 16.inv() }
            }
        }
        reader.endObject()
        // Example: with only index and id present, mask is -1 & ~1 & ~2 = -4, so the bits for
        // name, avatar and score stay set and the constructor below gives them "", "" and 0. A key
        // sent as JSON null still clears its bit and keeps the null.
        if (mask == -32) {
            return RankingModel(index, id, name, avatar, score)
        }
        // Concurrent first calls may each look up the constructor; they find the same one, so
        // either result can end up in the cache.
        val ctor = constructorCache ?: RankingModel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }
        return ctor.newInstance(index, id, name, avatar, score, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RankingModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("index"); intAdapter.toJson(writer, value_.index)
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("avatar"); stringAdapter.toJson(writer, value_.avatar)
        writer.name("score"); intAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    /**
     * 34 is the length of the label string.
     */
    override fun toString(): String {
        return StringUtils.buildWithCapacity(34, "GeneratedJsonAdapter(RankingModel)")
    }
}
