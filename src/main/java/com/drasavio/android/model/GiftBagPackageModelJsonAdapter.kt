/*
 * Converts GiftBagPackageModel to and from JSON with the keys quantity and package, using Moshi
 * adapters for a boxed Int and for ProductPackageModel. fromJson clears one mask bit per key found
 * and builds the object directly when both keys were present. Otherwise it uses the reflected,
 * cached default-argument constructor, so absent keys get their declared defaults. Unlike
 * quantity, the package may be missing but may not be null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GiftBagPackageModelJsonAdapter(moshi: Moshi) : JsonAdapter<GiftBagPackageModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "package")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val productPackageModelAdapter: JsonAdapter<ProductPackageModel> =
        moshi.adapter(ProductPackageModel::class.java, emptySet(), "productPackageModel")

    @Volatile
    private var constructorRef: Constructor<GiftBagPackageModel>? = null

    override fun fromJson(reader: JsonReader): GiftBagPackageModel {
        // Bit 0 tracks quantity and bit 1 tracks package; -1 means both still take defaults. If
        // only quantity is read, the mask becomes -2, and the constructor fills in
        // ProductPackageModel().
        var mask0 = -1
        var quantity: Int? = null
        var productPackageModel: ProductPackageModel? = null
        var result: GiftBagPackageModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quantity = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    productPackageModel = productPackageModelAdapter.fromJson(reader)
                    // A JSON null for package is rejected at once with an error naming the
                    // property and the key, because the property is non-null. An absent key
                    // instead keeps its default.
                    if (productPackageModel == null) {
                        throw Util.unexpectedNull(
                            "productPackageModel",
                            "package",
                            reader
                        )
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: no defaults needed.
        if (mask0 == -4) {
            result =
                GiftBagPackageModel(
                    quantity = quantity,
                    productPackageModel = productPackageModel as ProductPackageModel
                )
        } else {
            val localConstructor: Constructor<GiftBagPackageModel> =
                this.constructorRef
                    ?: GiftBagPackageModel::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        ProductPackageModel::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            result =
                localConstructor.newInstance(
                    quantity,
                    productPackageModel,
                    mask0,
                    null
                )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GiftBagPackageModel?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("package")
        productPackageModelAdapter.toJson(writer, value.productPackageModel)
        writer.endObject()
    }

    public override fun toString(): String {
        return buildString(19 + 22) {
            append("GeneratedJsonAdapter(");
            append("GiftBagPackageModel");
            append(')');
        }
    }
}
