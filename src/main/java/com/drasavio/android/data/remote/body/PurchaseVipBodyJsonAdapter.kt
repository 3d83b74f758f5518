/*
 * Converts PurchaseVipBody to and from a JSON object with price_id and product_id keys. fromJson
 * marks each key it reads in a bitmask, then builds the object directly when both keys appeared
 * and through the reflective defaults constructor otherwise. toJson always writes both keys.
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

class PurchaseVipBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseVipBody>() {
    private val options: Options =
        Options.of("price_id", "product_id")

    /**
     * One non-null String adapter serves both keys, for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "priceId")

    @Volatile
    private var constructorRef: Constructor<PurchaseVipBody>? = null

    override fun fromJson(reader: JsonReader): PurchaseVipBody {
        reader.beginObject()
        var priceId: String? = null
        var productId: String? = null
        // Starts with all bits set; reading price_id clears bit 1 and reading product_id clears
        // bit 2.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceId = stringAdapter.fromJson(reader)
                    // A present key with a null value throws, whereas a missing key keeps its
                    // empty default.
                    if (priceId == null) throw Util.unexpectedNull("priceId", "price_id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) throw Util.unexpectedNull("productId", "product_id", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared. If only price_id appears, the mask ends at -3, and
        // productId takes its empty default through the else branch.
        if (mask == -4) {
            val priceIdTyped = priceId as String
            val productIdTyped = productId as String
            return PurchaseVipBody(priceId = priceIdTyped, productId = productIdTyped)
        } else {
            // Some properties were absent: the defaults constructor fills them from the mask
            val localConstructor = constructorRef ?: PurchaseVipBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the constructor's marker parameter. A null productId passed
            // in is replaced by the default, because its mask bit is still set.
            return localConstructor.newInstance(priceId, productId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PurchaseVipBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("price_id")
        stringAdapter.toJson(writer, value.priceId)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    /**
     * 37 equals the length of the label text.
     */
    override fun toString(): String = StringUtils.build(37, "GeneratedJsonAdapter(PurchaseVipBody)")
}
