/*
 * Reads and writes ProductPackageModel as a JSON object keyed by the names in options. fromJson
 * collects each known key into a local and clears that key's bit in _mask0. When all eight keys
 * were seen, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection, which fills every key still flagged in the mask with its
 * declared default. toJson always writes the same eight names in a fixed order, so its output
 * carries every key fromJson looks for.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductPackageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductPackageModel>() {
  /**
   * The position of each name is the index selectName returns, and it must match the numbered when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "price", "price_currency", "product", "isSelected", "teamId", "recipientName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "price")

  private val nullableProductSubModelAdapter: JsonAdapter<ProductSubModel?> =
      moshi.adapter<ProductSubModel?>(ProductSubModel::class.java, emptySet(), "productSub")

  /**
   * This adapter yields a non-null Boolean, so a JSON null for isSelected makes fromJson throw
   * rather than fall back to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  /**
   * Caches the reflected default-argument constructor: it is looked up the first time an object
   * lacks some key, then reused.
   */
  @Volatile
  private var constructorRef : Constructor<ProductPackageModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductPackageModel)"

  override fun fromJson(reader: JsonReader): ProductPackageModel {
    var id: Int? = null
    var quantity: Int? = null
    var price: String? = null
    var priceCurrency: String? = null
    var productSub: ProductSubModel? = null
    var isSelected = false
    var teamId: String? = null
    var recipientName: String? = null

    // Starts with all bits set; bit n stands for parameter n and is cleared once key n is read,
    // even if its value is null. So an explicit null keeps null, while an absent key gets the
    // constructor default.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)){
        -1 -> {
          // Keys not in options are consumed and ignored, so extra JSON fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          priceCurrency = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          productSub = nullableProductSubModelAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          teamId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          recipientName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits are cleared when every key was present. Example: an object with just
    // id and price leaves the mask at 0xfffffffa. The reflective path then sets quantity to 0,
    // priceCurrency to "" and productSub to a fresh ProductSubModel, and defaults the rest the
    // same way.
    if (_mask0 == 0xffffff00.toInt()) {

      @Suppress("UNCHECKED_CAST")
      return ProductPackageModel(
          id = id,
          quantity = quantity,
          price = price,
          priceCurrency = priceCurrency,
          productSub = productSub,
          isSelected = isSelected,
          teamId = teamId,
          recipientName = recipientName
      )
    } else {
      val localConstructor = constructorRef ?:
      ProductPackageModel::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          ProductSubModel::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      // The two trailing arguments are the bit mask, telling the constructor which parameters to
      // replace with their defaults, and the marker slot, passed as null.
      return localConstructor.newInstance(
          id,
          quantity,
          price,
          priceCurrency,
          productSub,
          isSelected,
          teamId,
          recipientName,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductPackageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("price_currency")
    nullableStringAdapter.toJson(writer, value_.priceCurrency)
    writer.name("product")
    nullableProductSubModelAdapter.toJson(writer, value_.productSub)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("teamId")
    nullableStringAdapter.toJson(writer, value_.teamId)
    writer.name("recipientName")
    nullableStringAdapter.toJson(writer, value_.recipientName)
    writer.endObject()
  }
}
