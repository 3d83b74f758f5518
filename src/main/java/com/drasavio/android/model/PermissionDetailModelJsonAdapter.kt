/*
 * Converts PermissionDetailModel to and from JSON with Moshi, mapping its single key meta through
 * the MetaModel adapter. fromJson clears bit 0 of a mask when meta appears. It then calls the
 * constructor directly, or, if meta was missing, goes through a cached reflective constructor that
 * applies the default.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PermissionDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionDetailModel>() {
  private val options: Options = Options.of("meta")

  private val metaAdapter: JsonAdapter<MetaModel?> = moshi.adapter(MetaModel::class.java,
      emptySet<kotlin.Annotation>(), "meta")

  @Volatile
  private var constructorCache: Constructor<PermissionDetailModel>? = null

  override fun fromJson(reader: JsonReader): PermissionDetailModel {
    // Only bit 0 is used and it tracks meta; -1 means meta was not seen.
    var mask0 = -1
    reader.beginObject()
    var meta: MetaModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          meta = this.metaAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The only property was read: call the primary constructor directly
    if (mask0 == 0xfffffffe.toInt()) {
      return PermissionDetailModel(
          meta = meta
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache
          ?: PermissionDetailModel::class.java.getDeclaredConstructor(MetaModel::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          meta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PermissionDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    this.metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * The capacity 43 matches the result exactly: a 21-character prefix, the 21-character class name
   * and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PermissionDetailModel").append(')')
    }
}
