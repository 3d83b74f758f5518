/*
 * Converts between JSON objects and PayoutOptionModel for Moshi. fromJson reads each known key
 * into a local and skips unknown keys. It tracks in a bit mask whether the two defaulted
 * properties, is_active and metadata, were present, and that mask chooses between the direct
 * constructor and the reflective defaults constructor. toJson writes all five keys in declaration
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PayoutOptionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayoutOptionModel>() {
    private val options: Options = Options.of(
            "id",
            "flat_fee_amount",
            "percent_fee_rate",
            "is_active",
            "metadata")

    /**
     * Shared by id, flat_fee_amount and percent_fee_rate.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType requests the boxed Boolean, so the adapter can yield null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    private val metadataAdapter: JsonAdapter<PayoutOptionModelMetadata?> =
            moshi.adapter(PayoutOptionModelMetadata::class.java,
            emptySet(), "metadata")

    @Volatile
    private var cachedConstructor: Constructor<PayoutOptionModel>? = null

    /**
     * The capacity 39 is exact: 21 prefix characters, 17 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PayoutOptionModel").append(')')
        }

    override fun fromJson(reader: JsonReader): PayoutOptionModel {
        var id: String? = null
        var flatFeeAmount: String? = null
        var percentFeeRate: String? = null
        var isActive: Boolean? = null
        var metadata: PayoutOptionModelMetadata? = null
        var mask: Int = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // The three string properties have no defaults, so reading them leaves the mask
                // untouched, and an absent key simply stays null.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    flatFeeAmount = stringAdapter.fromJson(reader)
                }
                2 -> {
                    percentFeeRate = stringAdapter.fromJson(reader)
                }
                3 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    // Boolean? is nullable value
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    // PayoutOptionModelMetadata? is nullable value
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x18 means both is_active and metadata were given, so the primary constructor receives
        // every value. Example: {"id":"a"} leaves the mask at -1 and takes the reflective path
        // instead.
        if(mask == 0x18.inv()) {
            @Suppress("UNCHECKED_CAST")
            return PayoutOptionModel(
                id = id,
                flatFeeAmount = flatFeeAmount,
                percentFeeRate = percentFeeRate,
                isActive = isActive,
                metadata = metadata)
        }
        var localConstructor: Constructor<PayoutOptionModel>? = cachedConstructor
        if(localConstructor == null) {
            localConstructor =
                    PayoutOptionModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, PayoutOptionModelMetadata::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            cachedConstructor = localConstructor
        }
        // Set bits 0x08 and 0x10 make the constructor substitute the declared defaults, false for
        // isActive and null for metadata. An explicit JSON null for is_active clears its bit, so
        // isActive stays null rather than becoming false.
        return localConstructor.newInstance(id, flatFeeAmount, percentFeeRate, isActive, metadata, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PayoutOptionModel?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("flat_fee_amount")
        stringAdapter.toJson(writer, value_.flatFeeAmount)
        writer.name("percent_fee_rate")
        stringAdapter.toJson(writer, value_.percentFeeRate)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
