/*
 * Converts RewardGamifierModel objects to and from JSON, mapping the typeObjectId property to the
 * type_object_id key and every other property to its own name. fromJson fills six nullable locals
 * in one pass and throws on any explicit null. It then throws for any key that never appeared,
 * before calling the constructor. toJson writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RewardGamifierModelJsonAdapter(moshi: Moshi) : JsonAdapter<RewardGamifierModel>() {

    /**
     * selectName returns each key's index in this list, which matches the numbered branches in
     * fromJson.
     */
    private val options: Options = Options.of("id",
                "name" , "description" , "type" , "type_object_id" , "redeemed")

    /**
     * Shared by all five string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                    "id")

    /**
     * Uses primitive boolean, matching the non-null redeemed property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "redeemed")

    public override fun toString(): String {
        return "GeneratedJsonAdapter(RewardGamifierModel)"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): RewardGamifierModel {
        var id :String? = null
        var name :String? = null
        var description :String? = null
        var type :String? = null
        var typeObjectId :String? = null
        var redeemed :Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Each null check passes the Kotlin property name and then the JSON key; the two
                // differ only for typeObjectId.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id" , "id",reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name" , "name",reader)

                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description" , "description",reader)

                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type" , "type",reader)

                4 -> typeObjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeObjectId" , "type_object_id",reader)

                5 -> redeemed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemed" , "redeemed",reader)
            }
        }
        reader.endObject()


        // A key absent from the JSON leaves its local null, so missingProperty is thrown for the
        // first such property in parameter order. For example, an object without redeemed fails
        // only here, after the whole object has been consumed.
        return RewardGamifierModel( id = id ?: throw Util.missingProperty("id" , "id" , reader) ,
             name = name ?: throw Util.missingProperty("name" , "name" , reader),
             description = description ?: throw Util.missingProperty("description" , "description" , reader),
             type= type ?: throw Util.missingProperty("type" , "type" , reader),
             typeObjectId = typeObjectId ?: throw Util.missingProperty("typeObjectId" , "type_object_id" , reader),
             redeemed = redeemed ?: throw Util.missingProperty("redeemed" , "redeemed" , reader),
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: RewardGamifierModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("type_object_id")
        stringAdapter.toJson(writer, value.typeObjectId)
        writer.name("redeemed")
        this.booleanAdapter.toJson(writer, value.redeemed)
        writer.endObject()
    }

}
