/*
 * Reads and writes MiniGameTopUpModel as a JSON object with the keys amount, metadata, description
 * and is_popup. fromJson matches each incoming name against the option table, decodes the value
 * with the delegate for its type and leaves absent keys null. toJson writes all four keys in the
 * same fixed order.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import text.StringUtils

internal class MiniGameTopUpModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniGameTopUpModel>() {

    /**
     * These indices drive the when-branches in fromJson: amount is 0, metadata 1, description 2
     * and is_popup 3. Reordering the list without changing the branches would put values into the
     * wrong properties.
     */
    private val options_: Options = Options.of(
        "amount",
        "metadata",
        "description",
        "is_popup",
    )

    private val amountAdapter_: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "amount",
    )

    /**
     * The wildcard value type matches the model's Map<String, *>, so the decoded map goes to the
     * constructor with no cast.
     */
    private val metadataAdapter_: JsonAdapter<Map<String, *>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Types.subtypeOf(Any::class.java),
        ),
        emptySet(),
        "metadata",
    )

    private val descriptionAdapter_: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    private val isPopupAdapter_: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPopup",
    )

    override fun fromJson(reader: JsonReader): MiniGameTopUpModel {
        var amount: Long? = null
        var metadata: Map<String, *>? = null
        var description: String? = null
        var isPopup: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name with no match gives -1 and is skipped along with its value. A key seen twice
            // keeps its last value.
            when (reader.selectName(options_)) {
                0 -> amount = amountAdapter_.fromJson(reader)
                1 -> metadata = metadataAdapter_.fromJson(reader)
                2 -> description = descriptionAdapter_.fromJson(reader)
                3 -> isPopup = isPopupAdapter_.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniGameTopUpModel(
            amount = amount,
            metadata = metadata,
            description = description,
            isPopup = isPopup,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniGameTopUpModel?) {
        // A null model throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter_.toJson(writer, value_.amount)
        writer.name("metadata")
        metadataAdapter_.toJson(writer, value_.metadata)
        writer.name("description")
        descriptionAdapter_.toJson(writer, value_.description)
        writer.name("is_popup")
        isPopupAdapter_.toJson(writer, value_.isPopup)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(40, "GeneratedJsonAdapter(MiniGameTopUpModel)")
}
