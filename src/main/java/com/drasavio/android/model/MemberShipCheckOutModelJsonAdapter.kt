/*
 * Reads and writes MemberShipCheckOutModel JSON. It requires packageId to be present and non-null,
 * while priceInfo may be absent or null. Price data is handled by whatever TierPriceModel adapter
 * the Moshi instance supplies.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class MemberShipCheckOutModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberShipCheckOutModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packageId", "priceInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "packageId"
    )

    private val tierPriceModelAdapter: JsonAdapter<TierPriceModel?> =
        moshi.adapter<TierPriceModel?>(
            TierPriceModel::class.java,
            emptySet(), "priceInfo"
        )

    override fun fromJson(reader: JsonReader): MemberShipCheckOutModel {
        var packageId: String? = null
        var priceInfo: TierPriceModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A literal JSON null for packageId fails at once with unexpectedNull, which names
                // the reader's path, rather than waiting for the end of the object.
                0 -> {
                    packageId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("packageId", "packageId", reader)
                }

                1 -> priceInfo = tierPriceModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // If packageId never appeared, missingProperty rejects the object here. For example,
        // {"priceInfo":null} throws, while {"packageId":"p"} yields a model whose priceInfo is
        // null.
        return MemberShipCheckOutModel(packageId ?: throw missingProperty(
            "packageId",
            "packageId",
            reader
        ),
            priceInfo = priceInfo)
    }

    override fun toJson(writer: JsonWriter, value_: MemberShipCheckOutModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageId")
        this.stringAdapter.toJson(writer, value_.packageId)
        writer.name("priceInfo")
        this.tierPriceModelAdapter.toJson(writer, value_.priceInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(MemberShipCheckOutModel)") }
    }
}
