/*
 * Converts between a JSON object with "product" and "quantity" keys and MyAssetsModel. fromJson
 * reads the keys in any order into locals and records in mask0 whether quantity arrived. It then
 * uses the plain constructor when quantity was seen. Otherwise it uses a cached reflective
 * constructor that lets MyAssetsModel apply its own default for quantity. product is required on
 * both paths, and a JSON null for either key throws.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MyAssetsModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyAssetsModel>() {
  /**
   * The order here fixes what selectName returns: 0 for product, 1 for quantity, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "quantity")

  private val productAdapter: JsonAdapter<UserInventoryModel> =
      moshi.adapter(UserInventoryModel::class.java, emptySet(), "product")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "quantity")

  /**
   * Filled on the first object that lacks quantity. If two threads race, each may do the same
   * lookup, which only repeats work.
   */
  @Volatile
  private var constructorCache: Constructor<MyAssetsModel>? = null

  public override fun fromJson(reader: JsonReader): MyAssetsModel {
    var product: UserInventoryModel? = null
    var quantity: Int = 0
    // All bits set means no defaulted parameter has been supplied yet; the bit of value 2 stands
    // for quantity.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          product = productAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("product", "product", reader)
        }
        1 -> {
          quantity = quantityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantity", "quantity", reader)
          // Clears the bit of value 2, e.g. -1 becomes 0xfffffffd, so the check below treats
          // quantity as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    val localProduct = if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      product ?: throw Util.missingProperty("product", "product", reader)
      MyAssetsModel(
          product = product,
          quantity = quantity)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MyAssetsModel> = this.constructorCache ?:
          MyAssetsModel::class.java.getDeclaredConstructor(UserInventoryModel::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // For example, {"product":{...}} alone keeps mask0 at -1 and reaches this line. The 0 passed
      // for quantity is then replaced by the constructor's default, because its bit is still set.
      product ?: throw Util.missingProperty("product", "product", reader)
      localConstructor.newInstance(
          product,
          quantity,
          mask0,
          null
      )
    }
    return localProduct
  }

  public override fun toJson(writer: JsonWriter, value_: MyAssetsModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MyAssetsModel").append(')') }
}
