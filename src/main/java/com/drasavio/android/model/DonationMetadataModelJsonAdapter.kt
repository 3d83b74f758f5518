/*
 * Converts DonationMetadataModel to and from a JSON object with keys MIN_DONATION_TVS_PRICE and
 * MIN_DONATION_USD_PRICE. Both values are read and written as strings through one shared adapter.
 * Reading records in a two-bit mask which keys arrived. If either key is missing, it falls back to
 * the cached defaults constructor, so an absent price takes the model's default.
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

class DonationMetadataModelJsonAdapter(moshi: Moshi) : JsonAdapter<DonationMetadataModel>() {
    private val options: Options = Options.of("MIN_DONATION_TVS_PRICE",
            "MIN_DONATION_USD_PRICE")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "minTvsPrice")
    @Volatile
    private var cachedConstructor: Constructor<DonationMetadataModel>? = null

    override fun fromJson(reader: JsonReader): DonationMetadataModel {
        var minTvsPrice: String? = null
        var minUsdPrice: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minTvsPrice = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    minUsdPrice = stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys gives -1 & ~1 & ~2 = -4. With only MIN_DONATION_USD_PRICE the mask is
        // -2, bit 0 stays set, and minTvsPrice becomes its default "99".
        if (mask == -4) {
            return DonationMetadataModel(minTvsPrice, minUsdPrice)
        } else {
            // Fields absent from the JSON keep their defaults through the synthetic constructor
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // Two String slots come first, then the int mask and the default-argument marker;
                // null is passed for the marker below.
                localConstructor =
                    DonationMetadataModel::class.java.getDeclaredConstructor(String::class.java,
                       String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            val constructor = localConstructor
            return constructor.newInstance(minTvsPrice, minUsdPrice, mask, null)
        }
    }

    /**
     * Both keys are written in options order; null values follow the writer's null-serialisation
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: DonationMetadataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MIN_DONATION_TVS_PRICE")
        stringAdapter.toJson(writer, value_.minTvsPrice)
        writer.name("MIN_DONATION_USD_PRICE")
        stringAdapter.toJson(writer, value_.minUsdPrice)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(43, "GeneratedJsonAdapter(DonationMetadataModel)")
    }
}
