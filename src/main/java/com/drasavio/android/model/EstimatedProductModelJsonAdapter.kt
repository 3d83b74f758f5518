package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor
import strings.StringUtils

class EstimatedProductModelJsonAdapter(moshi: F_2) : s_2<EstimatedProductModel>() {
    /**
     * The order here fixes the index seen in the read loop; reordering it breaks the field
     * mapping.
     */
    private val options: b_2 = b_2.q("id", "name", "description", "images", "quantity", "type", "price", "price_currency", "subtype", "metadata")
    private val stringAdapter: s_2<String?> = moshi.c<String?>(String::class.java, emptySet(), "id")
    private val imagesAdapter: s_2<BannerModel?> = moshi.c<BannerModel?>(BannerModel::class.java, emptySet(), "images")
    private val quantityAdapter: s_2<Int?> = moshi.c<Int?>(Int::class.javaObjectType, emptySet(), "quantity")
    private val metadataAdapter: s_2<EstimatedMetadataModel?> = moshi.c<EstimatedMetadataModel?>(EstimatedMetadataModel::class.java, emptySet(), "metadata")
    @Volatile
    private var constructorCache: Constructor<EstimatedProductModel?>? = null

    override fun a(reader: v_2): EstimatedProductModel? {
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
        reader.c()
        var mask0: Int = -1

        while (reader.s()) {
            // The returned index follows the order of names in options, so each branch and its bit
            // must stay aligned with that list.
            when (reader.p0(this.options)) {
                -1 -> {
                    // Unknown names are skipped together with their value, so unexpected JSON
                    // fields are ignored without failing.
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    id = this.stringAdapter.a(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = this.stringAdapter.a(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = this.stringAdapter.a(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    images = this.imagesAdapter.a(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    quantity = this.quantityAdapter.a(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    type = this.stringAdapter.a(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    price = this.stringAdapter.a(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    priceCurrency = this.stringAdapter.a(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    subtype = this.stringAdapter.a(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    metadata = this.metadataAdapter.a(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.m()
        // Ten fields each clear one bit from -1, so -1024 means every field was present and the
        // plain constructor can be used directly.
        return if (mask0 == -1024) {
            EstimatedProductModel(id, name, description, images, quantity, type, price, priceCurrency, subtype, metadata)
        } else {
            // If any field is missing, the defaults constructor is used. The mask tells it which
            // parameters take their declared default values.
            var localConstructor: Constructor<EstimatedProductModel?>? = this.constructorCache
            if (localConstructor == null) {
                // This signature is the ten fields plus an Int mask and a trailing marker
                // parameter. It must match the class's declared parameter order and types exactly,
                // or lookup fails at runtime.
                localConstructor = EstimatedProductModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, BannerModel::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, EstimatedMetadataModel::class.java, Int::class.javaPrimitiveType, e_2.c)
                // Reflection lookup is costly, so the result is cached. A race only repeats the
                // lookup, and the volatile field makes the stored value visible to other threads.
                this.constructorCache = localConstructor
            }
            // The trailing null fills the marker parameter. The mask's set bits mark the
            // parameters that fall back to defaults.
            localConstructor.newInstance(id, name, description, images, quantity, type, price, priceCurrency, subtype, metadata, mask0, null)
        }
    }

    override fun f(writer: y_2, value: EstimatedProductModel?) {
        // Null values are rejected here; nullable output needs the nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.r("id")
        this.stringAdapter.f(writer, value.id)
        writer.r("name")
        this.stringAdapter.f(writer, value.name)
        writer.r("description")
        this.stringAdapter.f(writer, value.description)
        writer.r("images")
        this.imagesAdapter.f(writer, value.images)
        writer.r("quantity")
        this.quantityAdapter.f(writer, value.quantity)
        writer.r("type")
        this.stringAdapter.f(writer, value.type)
        writer.r("price")
        this.stringAdapter.f(writer, value.price)
        writer.r("price_currency")
        this.stringAdapter.f(writer, value.priceCurrency)
        writer.r("subtype")
        this.stringAdapter.f(writer, value.subtype)
        writer.r("metadata")
        this.metadataAdapter.f(writer, value.metadata)
        writer.g()
    }

    override fun toString(): String {
        return StringUtils.describeLine(43, "GeneratedJsonAdapter(EstimatedProductModel)")
    }
}
