/*
 * Converts DonationSummaryModel to and from JSON with Moshi. fromJson clears bit 0 or bit 1 of
 * mask0 as it reads each of the two keys and skips any other key. When both keys were seen, it
 * uses the normal constructor. Otherwise it uses a cached defaults constructor, so a missing key
 * takes its "" default. toJson writes both fields under their JSON names.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DonationSummaryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonationSummaryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unique_supporter_count",
            "estimated_donation_amount")

    /**
     * Shared by both keys; the last argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uniqueSupporterCount")

    @Volatile
    private var constructorRef: Constructor<DonationSummaryModel>? = null

    override fun fromJson(reader: JsonReader): DonationSummaryModel {
        // A cleared bit marks a property read from JSON; set bits take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        var uniqueSupporterCount: String? = null
        var estimatedDonationAmount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and clears the bit, so the result is null,
                    // not the "" default.
                    uniqueSupporterCount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    estimatedDonationAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Skipping both name and value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared; with only unique_supporter_count present,
        // the mask is 0xfffffffe and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            DonationSummaryModel(
                uniqueSupporterCount = uniqueSupporterCount,
                estimatedDonationAmount = estimatedDonationAmount
            )
        } else {
            // The signature is two Strings, the Int mask and the marker type; it is looked up once
            // and reused.
            val localConstructor = this.constructorRef ?: DonationSummaryModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(uniqueSupporterCount, estimatedDonationAmount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DonationSummaryModel?) {
        if (value == null) {
            // Null models are rejected; wrap with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unique_supporter_count")
        stringAdapter.toJson(writer, value.uniqueSupporterCount)

        writer.name("estimated_donation_amount")
        stringAdapter.toJson(writer, value.estimatedDonationAmount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DonationSummaryModel)"
}
