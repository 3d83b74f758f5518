/*
 * Reads and writes LuckyNumberResult2DPhilModel as a JSON object with seven keys, mapping
 * "game_type_id" to gameTypeId. fromJson matches each key against a fixed options list and decodes
 * its value with one of three nullable adapters obtained from the supplied Moshi. It also records
 * which keys were seen in a bitmask. When every key was present it calls the primary constructor
 * directly; otherwise it passes the mask to a constructor that is found by reflection and cached
 * across calls. toJson writes all seven keys in a fixed order, including null values.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LuckyNumberResult2DPhilModelJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyNumberResult2DPhilModel>() {

    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * branches 0 to 6 of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "title", "result", "status", "date", "game_type_id")

    /**
     * One adapter is shared by all five string properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "date")

    /**
     * Filled on first use in fromJson; volatile so other threads see the cached constructor, and a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LuckyNumberResult2DPhilModel>? = null

    override fun fromJson(reader: JsonReader): LuckyNumberResult2DPhilModel {
        reader.beginObject()

        // Each property read from the JSON clears its bit; unread ones fall back to defaults.
        var mask = -1
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var result: String? = null
        var status: Boolean? = null
        var date: Long? = null
        var gameTypeId: String? = null

        while (reader.hasNext()) {
            // -1 means a key that is not in options; its name and value are both skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // The bit clears even when the value is JSON null, so an explicit null counts
                    // as present and bypasses any default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    result = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    status = booleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    date = longAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    gameTypeId = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }

        reader.endObject()

        // Clearing all seven low bits leaves -0x80 (-128). Example: if "date" is absent, bit 0x20
        // stays set and mask is -96, so the default path runs.
        return if (mask == -0x80) {
            LuckyNumberResult2DPhilModel(
                id,
                type,
                title,
                result,
                status,
                date,
                gameTypeId
            )
        } else {
            // Some properties were missing: use the synthetic constructor that applies default values.
            val ctor = constructorRef ?: LuckyNumberResult2DPhilModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells this constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            ctor.newInstance(
                id,
                type,
                title,
                result,
                status,
                date,
                gameTypeId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LuckyNumberResult2DPhilModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("result")
        stringAdapter.toJson(writer, value_.result)

        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)

        writer.name("date")
        longAdapter.toJson(writer, value_.date)

        writer.name("game_type_id")
        stringAdapter.toJson(writer, value_.gameTypeId)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(LuckyNumberResult2DPhilModel)") }
    }
}
