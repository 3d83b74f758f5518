/*
 * Converts JSON objects with the keys name, images, required_level and exclusive to and from
 * ProductSubModel. fromJson reads the keys in any order and hands each value to an adapter built
 * once from the Moshi instance. It also clears one bit of a mask for each key it sees. If all four
 * keys were present, it calls the constructor directly; otherwise it calls a constructor found by
 * reflection and passes the mask along. toJson always writes all four keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductSubModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSubModel>() {
  /**
   * Option indexes 0 to 3 follow this key order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "images",
      "required_level", "exclusive")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val imagesAdapter: JsonAdapter<ProductImages> = moshi.adapter(ProductImages::class.java,
      emptySet(), "images")

  private val requiredLevelAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requiredLevel")

  private val exclusiveAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "exclusive")

  /**
   * Looked up only the first time an object lacks a key; a race between threads at worst repeats
   * the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ProductSubModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductSubModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductSubModel {
    var name: String? = null
    var images: ProductImages? = null
    var requiredLevel: Int? = null
    var exclusive: Boolean? = null
    // Starts with every bit set; reading a key clears its bit (0x1 to 0x8) even when its value is
    // null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          images = imagesAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          requiredLevel = requiredLevelAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          exclusive = exclusiveAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
      }
    }
    reader.endObject()
    // Example: with only name and exclusive present, 0x1 and 0x8 are cleared, giving 0xfffffff6
    // and the reflective branch; all four keys give 0xfffffff0.
    return if (mask == 0xfffffff0.toInt()) {
      ProductSubModel(
          name = name,
          images = images,
          requiredLevel = requiredLevel,
          exclusive = exclusive
      )
    } else {
      val localConstructor: Constructor<ProductSubModel>? = this.cachedConstructor
      if (localConstructor == null) {
        // The parameter types must match a declared constructor exactly, or getDeclaredConstructor
        // throws.
        this.cachedConstructor = ProductSubModel::class.java.getDeclaredConstructor(String::class.java,
                ProductImages::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor!!
      } else {
        localConstructor
      }.newInstance(
          name,
          images,
          requiredLevel,
          exclusive,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductSubModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null property values still produce a key; the nested adapters decide how they are written.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("required_level")
    requiredLevelAdapter.toJson(writer, value_.requiredLevel)
    writer.name("exclusive")
    exclusiveAdapter.toJson(writer, value_.exclusive)
    writer.endObject()
  }
}
