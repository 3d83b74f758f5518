/*
 * Converts UserDefaultListModel to and from JSON objects keyed message, success and data. fromJson
 * reads keys in any order and records in a bitmask which defaultable properties appeared. It then
 * builds the model through the plain constructor, or through a cached reflective defaults
 * constructor when a default is needed. toJson writes the three keys in a fixed order, passing
 * each value to a sub-adapter taken from Moshi once at construction.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserDefaultListModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserDefaultListModel>() {
  /**
   * The order of names here fixes the indices that selectName returns: 0 for message, 1 for
   * success, 2 for data, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "success", "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val listOfUserDefaultModelAdapter: JsonAdapter<List<UserDefaultModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserDefaultModel::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<UserDefaultListModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserDefaultListModel").append(')') }

  override fun fromJson(reader: JsonReader): UserDefaultListModel {
    var result0: String? = null
    var result1: Boolean? = null
    var result2: List<UserDefaultModel>? = null
    // All bits start set. Reading message clears bit 0 and reading success clears bit 1, so a bit
    // still set means that property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Unlike message and success, an explicit null for data fails here, and data never touches
        // the mask because it has no default.
        2 -> result2 = listOfUserDefaultModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both defaultable keys present the mask equals 0xfffffffc, so the plain constructor runs
    // without reflection; a missing data key fails in either branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return UserDefaultListModel(
        message = result0,
        success = result1,
        data = result2 ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // The defaults constructor takes the mask as an extra Int plus a marker argument passed as
      // null, and each set bit makes it use the declared default; for example, JSON without
      // success gives 0xfffffffe, so success becomes false.
      val localConstructor: Constructor<UserDefaultListModel> = this.constructorRef ?:
          UserDefaultListModel::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        result0,
        result1,
        result2 ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserDefaultListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    listOfUserDefaultModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
