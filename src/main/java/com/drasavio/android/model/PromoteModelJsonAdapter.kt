/*
 * Converts JSON objects with the keys app_id, app_name, app_icon_url and referral_url to and from
 * PromoteModel. fromJson clears one bit of a mask for each key it reads. If all four keys were
 * present, it builds the object directly; otherwise it uses a reflectively found constructor that
 * receives the mask. toJson writes every key, nulls included.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<PromoteModel>() {
  /**
   * Option indexes 0 to 3 follow this key order, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_id", "app_name",
      "app_icon_url", "referral_url")

  /**
   * One string adapter serves all four properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  @Volatile
  private var cachedConstructor: Constructor<PromoteModel>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PromoteModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): PromoteModel {
    var appId: String? = null
    var appName: String? = null
    var appIconUrl: String? = null
    var referralUrl: String? = null
    // Bits 0x1, 0x2, 0x4 and 0x8 stay set for keys never read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appId = stringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          appName = stringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          appIconUrl = stringAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          referralUrl = stringAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
      }
    }
    reader.endObject()
    // Example: a body with only app_name clears 0x2, giving 0xfffffffd, so the reflective branch
    // builds the object.
    return if (mask == 0xfffffff0.toInt()) {
      PromoteModel(
          appId = appId,
          appName = appName,
          appIconUrl = appIconUrl,
          referralUrl = referralUrl
      )
    } else {
      val localConstructor: Constructor<PromoteModel>? = this.cachedConstructor
      if (localConstructor == null) {
        // The four strings plus an int mask and a marker must match a declared constructor, or the
        // lookup throws.
        this.cachedConstructor = PromoteModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor!!
      } else {
        localConstructor
      }.newInstance(
          appId,
          appName,
          appIconUrl,
          referralUrl,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PromoteModel?) {
    // Null values are rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("app_name")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("app_icon_url")
    stringAdapter.toJson(writer, value_.appIconUrl)
    writer.name("referral_url")
    stringAdapter.toJson(writer, value_.referralUrl)
    writer.endObject()
  }
}
