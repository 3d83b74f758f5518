/*
 * Converts ReportContentModel to and from JSON objects with the keys type and text, using one
 * nullable string adapter for both. fromJson marks each key it reads in a bit mask. When either
 * key is missing, a constructor found by reflection uses the mask to fill in the model's
 * empty-string defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

public class ReportContentModelJsonAdapter(moshi: Moshi) : JsonAdapter<ReportContentModel>() {
  private val options: Options = Options.of("type", "text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ReportContentModel>? = null

  @Nullable
  @Throws(java.io.IOException::class)
  public override fun fromJson(@NotNull reader: JsonReader): ReportContentModel? {
    reader.beginObject()
    var typeValue: String? = null
    var textValue: String? = null
    // The mask starts with every bit set; reading type clears bit 0 and reading text clears bit 1.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeValue = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          textValue = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is -4, meaning both keys were present, so the primary
    // constructor is called directly.
    if (mask == -4) {
      return ReportContentModel(type = typeValue, text = textValue)
    }
    // Absent fields: the synthetic constructor fills in their default values from the mask
    val localConstructor = constructorRef ?: ReportContentModel::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Example: JSON with only type leaves the mask at -3, so text falls back to its default empty
    // string.
    return localConstructor.newInstance(typeValue, textValue, mask, null)
  }

  @Throws(java.io.IOException::class)
  public override fun toJson(@NotNull writer: JsonWriter, @Nullable value: ReportContentModel?) {
    // A null model throws here instead of being written as JSON null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReportContentModel").append(')') }}
