/*
 * Streams ImagePostModel to and from JSON. fromJson records in a bitmask which constructor
 * parameters the JSON supplied. It then calls either the constructor directly or a cached
 * reflective defaults constructor, so absent fields keep their defaults. toJson writes the four
 * JSON keys and never the transient uriLocal or bitmapLocal.
 */
package com.drasavio.android.data.remote.body

import strings.StringUtils
import com.squareup.moshi.internal.Util
import android.graphics.Bitmap
import android.net.Uri
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ImagePostModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImagePostModel>() {
  /**
   * Positions here are the indexes selectName returns in the branches of fromJson.
   */
  private val options: Options = Options.of("uri", "w",
      "h", "is_nsfw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "w")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNSFW")

  /**
   * Found on first need and cached; concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ImagePostModel>? = null

  override fun toString(): String {
    return StringUtils.text(36, "GeneratedJsonAdapter(ImagePostModel)")
  }

  override fun fromJson(reader: JsonReader): ImagePostModel {
    var uri: String? = null
    var w: Int? = null
    var h: Int? = null
    var isNSFW: Boolean? = null
    // One bit per constructor parameter, all set at start; a cleared bit marks a value read from
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 is an unknown key, which is skipped; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          uri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          w = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          h = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          isNSFW = booleanAdapter.fromJson(reader)
          // isNSFW is constructor parameter 5, after the two transient ones, so bit 5 is cleared.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Matches only when bits 0, 1, 2 and 5 are all cleared; bits 3 and 4 stay set because
    // transient parameters never come from JSON.
    return if (mask0 == 0xffffffd8.toInt()) {
      // All JSON parameters are set, invoke the constructor directly; transient ones keep their defaults
      ImagePostModel(
          uri = uri, 
          w = w, 
          h = h, 
          isNSFW = isNSFW
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("DEPRECATION_ERROR")
      val localConstructor = this.constructorRef ?:
          ImagePostModel::class.java.getDeclaredConstructor(String::class.java,
          Integer::class.javaObjectType, Integer::class.javaObjectType, Uri::class.java,
          Bitmap::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only "uri" leaves mask0 at 0xfffffffe, so w, h, isNSFW and both
      // transient values take their defaults.
      localConstructor.newInstance(uri, w, h, null, null, isNSFW, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ImagePostModel?) {
    @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.name("w")
    integerAdapter.toJson(writer, value_.w)
    writer.name("h")
    integerAdapter.toJson(writer, value_.h)
    writer.name("is_nsfw")
    booleanAdapter.toJson(writer, value_.isNSFW)
    writer.endObject()
  }
}
