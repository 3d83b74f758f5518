/*
 * Converts JSON objects with the keys MIN_SUBSCRIPTION_USD_PRICE and MAX_SUBSCRIPTION_USD_PRICE
 * into SubMetadataModel and back. fromJson reads each known key through one shared String adapter
 * and records in a bit mask which keys appeared. When both keys appeared it calls the two-argument
 * constructor. Otherwise it calls a constructor found by reflection, which receives the mask.
 * toJson writes both keys in a fixed order.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubMetadataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubMetadataModel>() {

    /**
     * Index order here matches the when branches in fromJson: 0 is the minimum price and 1 is the
     * maximum price.
     */
    private val options: Options =
        Options.of("MIN_SUBSCRIPTION_USD_PRICE", "MAX_SUBSCRIPTION_USD_PRICE")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "minSubUsdPrice")

    /**
     * The constructor is looked up on the first partial object and then cached. Volatile makes the
     * cached value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SubMetadataModel>? = null

    override fun fromJson(reader: JsonReader): SubMetadataModel {
        reader.beginObject()
        var minSubUsdPrice: String? = null
        var maxSubUsdPrice: String? = null
        // Every bit starts set and each key that is read clears its own bit, so a bit still set
        // marks a parameter left to its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored so that the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    minSubUsdPrice = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    maxSubUsdPrice = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. For example, if only the minimum is present the
        // mask is -1 and not 1 = -2, so the else branch runs.
        return if (mask == -4) {
            SubMetadataModel(minSubUsdPrice, maxSubUsdPrice)
        } else {
            // Some fields were absent: the synthetic constructor fills in their defaults
            @Suppress("UNCHECKED_CAST")
            val constructor =
                constructorRef ?: SubMetadataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter. The mask tells the constructor which
            // arguments to replace with their defaults.
            constructor.newInstance(minSubUsdPrice, maxSubUsdPrice, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SubMetadataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MIN_SUBSCRIPTION_USD_PRICE")
        stringAdapter.toJson(writer, value.minSubUsdPrice)
        writer.name("MAX_SUBSCRIPTION_USD_PRICE")
        stringAdapter.toJson(writer, value.maxSubUsdPrice)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(38, "GeneratedJsonAdapter(SubMetadataModel)")
}
