/*
 * Reads and writes TeviPremiumPackageModel with Moshi as an object holding a single packages key.
 * The list itself is handled by a delegate adapter that Moshi builds for
 * List<TeviPremiumProductModel>. That delegate in turn uses whatever adapter is registered for the
 * element type.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class TeviPremiumPackageModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeviPremiumPackageModel>() {
  private val options: Options = Options.of("packages")

  /**
   * newParameterizedType keeps the element type, which a plain List class would lose to erasure.
   */
  private val nullableListOfTeviPremiumProductModelAdapter: JsonAdapter<List<TeviPremiumProductModel>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      TeviPremiumProductModel::class.java), emptySet(), "packages")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TeviPremiumPackageModel").append(')') }

  /**
   * An object that lacks packages, or holds only unknown keys, produces a model whose packages is
   * null.
   */
  override fun fromJson(reader: JsonReader): TeviPremiumPackageModel {
    var packages: List<TeviPremiumProductModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This drops the entire unknown value, whether scalar, array or nested object.
          reader.skipValue()
        }
        0 -> packages = nullableListOfTeviPremiumProductModelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TeviPremiumPackageModel(
        packages = packages,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeviPremiumPackageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("packages")
    nullableListOfTeviPremiumProductModelAdapter.toJson(writer, value_.packages)
    writer.endObject()
  }
}
