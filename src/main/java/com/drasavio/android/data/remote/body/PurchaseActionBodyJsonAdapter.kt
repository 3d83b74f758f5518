/*
 * Converts PurchaseActionBody to and from a JSON object with product_id, price_id, metadata,
 * consumption_data and quantity keys. fromJson reads the keys in any order and records each one it
 * sees in a bitmask. When all five appeared it calls the primary constructor; otherwise a cached
 * reflective defaults constructor fills each absent key from the data class defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseActionBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseActionBody>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 4 in fromJson must stay
     * in the same order.
     */
    private val options: Options =
        Options.of(
            "product_id",
            "price_id",
            "metadata",
            "consumption_data",
            "quantity",
        )

    /**
     * One non-null String adapter serves both product_id and price_id, for reading and for
     * writing.
     */
    private val productIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val metadataAdapter: JsonAdapter<Metadata?> =
        moshi.adapter(Metadata::class.java, emptySet(), "metadata")

    private val consumptionDataAdapter: JsonAdapter<ConsumptionData?> =
        moshi.adapter(ConsumptionData::class.java, emptySet(), "consumptionData")

    private val quantityAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<PurchaseActionBody>? = null

    override fun fromJson(reader: JsonReader): PurchaseActionBody {
        reader.beginObject()
        var productId: String? = null
        var priceId: String? = null
        var metadata: Metadata? = null
        var consumptionData: ConsumptionData? = null
        var quantity: Int? = null
        // All bits start set, and each key read clears its bit (1, 2, 4, 8, 16), so a bit still
        // set means that property keeps its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = productIdAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here. An absent key is not rejected: its
                    // bit stays set and the default ID is used instead.
                    if (productId == null) throw Util.unexpectedNull("productId", "product_id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    priceId = productIdAdapter.fromJson(reader)
                    if (priceId == null) throw Util.unexpectedNull("priceId", "price_id", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    consumptionData = consumptionDataAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // An explicit null quantity clears the bit, so the result holds null rather
                    // than the default 1.
                    quantity = quantityAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, which means every key appeared. For example,
        // with quantity missing the mask ends at -16, and the else branch applies quantity = 1.
        if (mask == -32) {
            // These casts cannot fail, because bits 1 and 2 are cleared only after the null checks
            // above have passed.
            val productIdTyped = productId as String
            val priceIdTyped = priceId as String
            return PurchaseActionBody(
                productId = productIdTyped,
                priceId = priceIdTyped,
                metadata = metadata,
                consumptionData = consumptionData,
                quantity = quantity,
            )
        } else {
            // Some properties were absent: the defaults constructor fills them from the mask
            val localConstructor = constructorRef ?: PurchaseActionBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Metadata::class.java,
                ConsumptionData::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                productId,
                priceId,
                metadata,
                consumptionData,
                quantity,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PurchaseActionBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("price_id")
        productIdAdapter.toJson(writer, value.priceId)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("consumption_data")
        consumptionDataAdapter.toJson(writer, value.consumptionData)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    /**
     * 40 equals the length of the label text.
     */
    override fun toString(): String = StringUtils.build(40, "GeneratedJsonAdapter(PurchaseActionBody)")
}
