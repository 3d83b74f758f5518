/*
 * Reads and writes DataDogConfigWhiteListModel as a JSON object with "users" and "devices" keys,
 * and one shared map adapter handles both keys. Parsing walks the object's names, matches each
 * against a prebuilt options table, and builds the model once the object ends. Writing always
 * emits both keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options

public class DataDogConfigWhiteListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataDogConfigWhiteListModel>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is users and 1 is devices.
   */
  private val options: Options = Options.of("users", "devices")

  /**
   * A single adapter is reused for both fields because they share the same map type.
   */
  private val nullableMapOfStringDataDogConfigDetailModelAdapter:
      JsonAdapter<Map<String, DataDogConfigDetailModel>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      DataDogConfigDetailModel::class.java), emptySet(), "users")

  public override fun fromJson(reader: JsonReader): DataDogConfigWhiteListModel {
    // Each field stays null when its key is missing, and a repeated key overwrites the earlier
    // value.
    var users: Map<String, DataDogConfigDetailModel>? = null
    var devices: Map<String, DataDogConfigDetailModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> users = nullableMapOfStringDataDogConfigDetailModelAdapter.fromJson(reader)
        1 -> devices = nullableMapOfStringDataDogConfigDetailModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataDogConfigWhiteListModel(
      users = users,
      devices = devices,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataDogConfigWhiteListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    nullableMapOfStringDataDogConfigDetailModelAdapter.toJson(writer, value_.users)
    writer.name("devices")
    nullableMapOfStringDataDogConfigDetailModelAdapter.toJson(writer, value_.devices)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DataDogConfigWhiteListModel").append(')') }
}
