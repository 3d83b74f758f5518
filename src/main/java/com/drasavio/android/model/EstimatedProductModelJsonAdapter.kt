/*
 * Converts EstimatedProductModel to and from a JSON object with ten fixed keys, passing each value
 * to a Moshi adapter obtained once in the constructor. Reading records which keys appeared in a
 * bitmask. If every key was present, it calls the primary constructor. Otherwise it uses the
 * synthetic defaults constructor, found by reflection and cached, so absent keys take their
 * declared defaults. Writing emits every key in the same order, and the order of the options table
 * must match the index cases in fromJson.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import strings.StringUtils

class EstimatedProductModelJsonAdapter(moshi: Moshi) : JsonAdapter<EstimatedProductModel>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay aligned with
     * the when branches in fromJson and with the bit values 1 through 512.
     */
    private val options: Options = Options.of("id", "name", "description", "images", "quantity", "type", "price", "price_currency", "subtype", "metadata")
    /**
     * One String adapter serves all seven string fields; the "id" argument is only the field name
     * passed to Moshi with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val imagesAdapter: JsonAdapter<BannerModel?> = moshi.adapter<BannerModel?>(BannerModel::class.java, emptySet(), "images")
    /**
     * Uses the boxed Int type so that a missing or null quantity can be held as null.
     */
    private val quantityAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "quantity")
    private val metadataAdapter: JsonAdapter<EstimatedMetadataModel?> = moshi.adapter<EstimatedMetadataModel?>(EstimatedMetadataModel::class.java, emptySet(), "metadata")
    /**
     * Holds the reflected defaults constructor after its first use; volatile so that a reference
     * stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorCache: Constructor<EstimatedProductModel?>? = null

    /**
     * Reads one JSON object. Each known key clears its bit in mask0 and unknown keys are skipped,
     * and the final bitmask decides which constructor builds the result.
     */
    override fun fromJson(reader: JsonReader): EstimatedProductModel? {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var images: BannerModel? = null
        var quantity: Int? = null
        var type: String? = null
        var price: String? = null
        var priceCurrency: String? = null
        var subtype: String? = null
        var metadata: EstimatedMetadataModel? = null
        reader.beginObject()
        // All bits start set, and a set bit n means key n was not seen. A key clears its bit even
        // when its value is JSON null, so an explicit null overrides the declared default.
        var mask0: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for names not in options; both the name and its whole
                    // value are skipped so that parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    images = this.imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    quantity = this.quantityAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    price = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    priceCurrency = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    subtype = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    metadata = this.metadataAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all ten key bits leaves -1 with its low ten bits zero, which is -1024; only
        // then is every parameter supplied directly.
        return if (mask0 == -1024) {
            EstimatedProductModel(id, name, description, images, quantity, type, price, priceCurrency, subtype, metadata)
        } else {
            // Example: if only id and name are present, the mask is -1 & ~1 & ~2 = -4, so the
            // defaults constructor fills the other eight parameters from their declared defaults.
            var localConstructor: Constructor<EstimatedProductModel?>? = this.constructorCache
            if (localConstructor == null) {
                // The parameter types must match the model's ten properties in order, followed by
                // the Int mask and Moshi's constructor marker, or the lookup throws.
                localConstructor = EstimatedProductModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, BannerModel::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, EstimatedMetadataModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // The trailing null fills the marker slot.
            localConstructor.newInstance(id, name, description, images, quantity, type, price, priceCurrency, subtype, metadata, mask0, null)
        }
    }

    /**
     * Writes all ten keys in the fixed order of options and hands null field values to the field
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: EstimatedProductModel?) {
        // A null model is rejected here rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("images")
        this.imagesAdapter.toJson(writer, value.images)
        writer.name("quantity")
        this.quantityAdapter.toJson(writer, value.quantity)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("price")
        this.stringAdapter.toJson(writer, value.price)
        writer.name("price_currency")
        this.stringAdapter.toJson(writer, value.priceCurrency)
        writer.name("subtype")
        this.stringAdapter.toJson(writer, value.subtype)
        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.describeLine(43, "GeneratedJsonAdapter(EstimatedProductModel)")
    }
}
