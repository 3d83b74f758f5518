/*
 * Reads and writes ActionFeeCampaignModel as a JSON object with the keys active and value, using
 * the same scheme as the other generated adapters. fromJson clears bit 0 of a mask when it sees
 * active and bit 1 when it sees value. When both keys appear, it calls the constructor directly.
 * Otherwise it uses the reflective defaults constructor, cached in constructorRef, so that missing
 * fields get their Kotlin defaults. toJson names both keys and delegates each value to its
 * nullable adapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionFeeCampaignModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActionFeeCampaignModel>() {
    private val options: Options = Options.of("active",
            "value")

    /**
     * Boxed Boolean and Int types let JSON nulls map to null instead of failing as primitives
     * would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<ActionFeeCampaignModel>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ActionFeeCampaignModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionFeeCampaignModel {
        var active: Boolean? = null
        var value: Int? = null
        // Bit set for every field that is still missing and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits are clear: {"active":true,"value":3} gives -1 & ~1 & ~2 = -4 and a
        // direct call, while {"active":true} leaves -2, so value falls back to its default of 1;
        // an explicit "value":null still clears the bit and stays null.
        if (mask0 == -4) {
            return ActionFeeCampaignModel(active = active, value = value)
        } else {
            val localConstructor: Constructor<ActionFeeCampaignModel> = this.constructorRef
                    ?: ActionFeeCampaignModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing mask0 tells the constructor which parameters to replace with defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(active, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActionFeeCampaignModel?) {
        if (value == null) {
            // A null model is rejected; wrap with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
