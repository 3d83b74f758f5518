/*
 * Converts VipCategoriesModel to and from JSON and keeps the model's constructor defaults for keys
 * that are absent. fromJson records in a bit mask which keys it saw. When all three were seen, it
 * calls the constructor directly. Otherwise it calls the default-argument constructor, found by
 * reflection and cached in constructorRef.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

class VipCategoriesModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<VipCategoriesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "alias", "isCheck")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCheck")

  override fun toString(): String = StringUtils.withCapacity(40,
      "GeneratedJsonAdapter(VipCategoriesModel)")

  override fun fromJson(reader: JsonReader): VipCategoriesModel? {
    var title: String? = null
    var alias: String? = null
    var isCheck: Boolean? = false

    reader.beginObject()
    // Starts with every bit set, and reading title, alias or isCheck clears bit 0, 1 or 2. A bit
    // that is still set marks a parameter that should take its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          alias = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit JSON null for isCheck fails, because the property is a non-null Boolean. A
          // null title or alias is kept as null and is not replaced by the empty default.
          isCheck = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheck",
              "isCheck", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // With only title present, mask0 ends as 0xfffffffe, not 0xfffffff8, so the reflective path
    // runs and alias and isCheck receive "" and false.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      VipCategoriesModel(
          title = title,
          alias = alias,
          isCheck = isCheck!!
      )
    } else {
      // The constructor is looked up on first need and kept in the volatile field. Concurrent
      // first calls may each look it up, and the last write is the one kept.
      val localConstructor: Constructor<VipCategoriesModel> = this.constructorRef ?:
          VipCategoriesModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          title,
          alias,
          isCheck,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VipCategoriesModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("alias")
    stringAdapter.toJson(writer, value.alias)
    writer.name("isCheck")
    booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.isCheck))
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VipCategoriesModel>? = null
}
