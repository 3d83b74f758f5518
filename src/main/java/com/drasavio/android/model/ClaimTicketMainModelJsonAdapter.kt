/*
 * Reads and writes ClaimTicketMainModel as a JSON object with the single key "object", passing its
 * value to the ClaimTicketModel adapter. A bit mask records whether that key appeared. The mask
 * selects either the plain constructor or a lazily reflected, cached defaults constructor.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ClaimTicketMainModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimTicketMainModel>() {
    private val options = JsonReader.Options.of("object")

    private val modelAdapter: JsonAdapter<ClaimTicketModel?> = moshi.adapter(
        ClaimTicketModel::class.java, emptySet(),
        "model"
    )

    @Volatile
    private var constructorRef: Constructor<ClaimTicketMainModel>? = null
    override fun fromJson(reader: JsonReader): ClaimTicketMainModel {
        // Bit 0 starts set and is cleared once "object" is read.
        var mask = -1
        var model: ClaimTicketModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    model = modelAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key was present. An absent key leaves -1, and the
        // defaults constructor, with bit 0 set, gives model its default null.
        return if (mask == -2) {
            ClaimTicketMainModel(
                model = model
            )
        } else {
            // The signature is the model type, an int mask and the marker; the cached reference
            // avoids repeated reflection.
            val localConstructor: Constructor<ClaimTicketMainModel> = constructorRef ?: ClaimTicketMainModel::class.java.getDeclaredConstructor(
                ClaimTicketModel::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                model,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null model; the key is written even when model is null.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimTicketMainModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("object")
        modelAdapter.toJson(writer, value_.model)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimTicketMainModel)"
    }
}
