/*
 * Converts MyExtensionModel to and from a JSON object with seven keys. Every property is nullable
 * and has no default, so fromJson needs no presence mask. Any key that is missing or null leaves
 * its local at null, and the constructor is called directly. One string adapter serves id,
 * channel_id and package_id, and one boolean adapter serves active and installed. toJson writes
 * all seven names in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyExtensionModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyExtensionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "channel_id", "package_id", "package_fee", "active", "installed", "package")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType selects the boxed Float, so a JSON null maps to null rather than failing as the
   * primitive adapter would.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "packageFee")

  /**
   * Boxed for the same reason as floatAdapter: a null "active" or "installed" value becomes null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "active")

  private val extensionModelAdapter: JsonAdapter<ExtensionModel?> =
      moshi.adapter(ExtensionModel::class.java, emptySet(), "packageData")

  public override fun fromJson(reader: JsonReader): MyExtensionModel {
    var id: String? = null
    var channelId: String? = null
    var packageId: String? = null
    var packageFee: Float? = null
    var active: Boolean? = null
    var installed: Boolean? = null
    var packageData: ExtensionModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. When a key repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> channelId = stringAdapter.fromJson(reader)
        2 -> packageId = stringAdapter.fromJson(reader)
        3 -> packageFee = floatAdapter.fromJson(reader)
        4 -> active = booleanAdapter.fromJson(reader)
        5 -> installed = booleanAdapter.fromJson(reader)
        6 -> packageData = extensionModelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return MyExtensionModel(
        id = id,
        channelId = channelId,
        packageId = packageId,
        packageFee = packageFee,
        active = active,
        installed = installed,
        packageData = packageData
    )
  }

  /**
   * Null properties are still passed to their adapters; whether a null pair then appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MyExtensionModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("package_id")
    stringAdapter.toJson(writer, value_.packageId)
    writer.name("package_fee")
    floatAdapter.toJson(writer, value_.packageFee)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("installed")
    booleanAdapter.toJson(writer, value_.installed)
    writer.name("package")
    extensionModelAdapter.toJson(writer, value_.packageData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MyExtensionModel").append(')') }
}
