/*
 * Reads and writes CommonFeatureModel as a JSON object. Every property is nullable and has no
 * default, so fromJson needs no presence mask: a missing key simply leaves null, unknown keys are
 * skipped, and a repeated key keeps its last value. toJson writes all five keys in a fixed order,
 * renaming name and slug to feature_name and feature_slug.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommonFeatureModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonFeatureModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "feature_name",
      "meta", "active", "feature_slug")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Map values are typed as any subtype of Any, so Moshi's generic object adapter picks each
   * value's runtime type, such as Double for JSON numbers.
   */
  private val metaAdapter: JsonAdapter<Map<String, *>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Types.subtypeOf(Any::class.java)), emptySet(), "meta")

  /**
   * Boxed Int so JSON null maps to null; a number that is not an exact int makes the reader throw.
   */
  private val activeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "active")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CommonFeatureModel").append(')') }

  override fun fromJson(reader_: JsonReader): CommonFeatureModel {
    var id_: String? = null
    var name_: String? = null
    var meta_: Map<String, *>? = null
    var active_: Int? = null
    var slug_: String? = null
    reader_.beginObject()
    while (reader_.hasNext()) {
      when (reader_.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader_.skipName()
          reader_.skipValue()
        }
        0 -> id_ = stringAdapter.fromJson(reader_)
        1 -> name_ = stringAdapter.fromJson(reader_)
        2 -> meta_ = metaAdapter.fromJson(reader_)
        3 -> active_ = activeAdapter.fromJson(reader_)
        4 -> slug_ = stringAdapter.fromJson(reader_)
        else -> {
        }
      }
    }
    reader_.endObject()
    return CommonFeatureModel(
        id = id_,
        name = name_,
        meta = meta_,
        active = active_,
        slug = slug_
    )
  }

  override fun toJson(writer_: JsonWriter, value_: CommonFeatureModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("id")
    stringAdapter.toJson(writer_, value_.id)
    writer_.name("feature_name")
    stringAdapter.toJson(writer_, value_.name)
    writer_.name("meta")
    // A null meta or other null property is still passed to its adapter; the writer's
    // serializeNulls setting decides whether the key then appears.
    metaAdapter.toJson(writer_, value_.meta)
    writer_.name("active")
    activeAdapter.toJson(writer_, value_.active)
    writer_.name("feature_slug")
    stringAdapter.toJson(writer_, value_.slug)
    writer_.endObject()
  }
}
