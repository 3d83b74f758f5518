/*
 * Reads and writes MasterPackage as a JSON object with the keys id, duration and duration_unit.
 * fromJson tracks the keys it has seen in a bitmask. When all three appear it calls the primary
 * constructor; otherwise it calls a cached reflective constructor that fills in the data class
 * defaults. toJson always writes all three keys.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasterPackageJsonAdapter(moshi: Moshi) : JsonAdapter<MasterPackage>() {
    private val options: Options =
        Options.of("id", "duration", "duration_unit")
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "duration")
    private val durationUnitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "durationUnit")

    @Volatile
    private var cachedConstructor: Constructor<MasterPackage>? = null

    override fun fromJson(reader: JsonReader): MasterPackage? {
        var id: String? = null
        // Starts at 0 rather than null. When duration is absent, this 0 only fills the primitive
        // slot of the default-arguments constructor, which takes the default because the bit is
        // still set.
        var duration: Int? = 0
        var durationUnit: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // duration and duration_unit back non-null properties, so an explicit JSON
                    // null for either fails here. A null id, in contrast, is kept.
                    duration = durationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    durationUnit = durationUnitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("durationUnit", "duration_unit", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with bits 0 to 2 cleared, meaning all three keys arrived. The
        // assertions below cannot fail, because a null for either value would already have thrown.
        return if (mask0 == 0xfffffff8.toInt()) {
            MasterPackage(
                id,
                duration!!,
                durationUnit!!
            )
        } else {
            // Missing fields take their defaults through the synthetic default-arguments constructor.
            val localConstructor: Constructor<MasterPackage> = this.cachedConstructor
                ?: MasterPackage::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.cachedConstructor = it }
            // For the input {"id":"x"}, mask0 is 0xfffffffe, so bits 1 and 2 stay set and the
            // object gets duration 0 and durationUnit "" from the defaults. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(id, duration, durationUnit, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MasterPackage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("duration_unit")
        durationUnitAdapter.toJson(writer, value.durationUnit)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.withCapacity(35, "GeneratedJsonAdapter(MasterPackage)")
}
