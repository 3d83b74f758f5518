package com.drasavio.android.model

import C4.b_2
import linkedlist.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import linkedlist.Moshi
import linkedlist.Types

internal class TeviPremiumPackageModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeviPremiumPackageModel>() {
  private val options: b_2 = b_2.q("packages")

  /**
   * Each list item is read and written by whatever adapter this Moshi instance resolves for
   * TeviPremiumProductModel.
   */
  private val nullableListOfTeviPremiumProductModelAdapter: JsonAdapter<List<TeviPremiumProductModel>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      TeviPremiumProductModel::class.java), emptySet(), "packages")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TeviPremiumPackageModel").append(')') }

  /**
   * A missing packages name gives null, not an empty list; other names are skipped.
   */
  override fun fromJson(reader: JsonReader): TeviPremiumPackageModel {
    var packages: List<TeviPremiumProductModel>? = null

    reader.c()
    while (reader.s()) {
      when (reader.p0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.r0()
        }
        0 -> packages = nullableListOfTeviPremiumProductModelAdapter.fromJson(reader)
      }
    }
    reader.m()
    return TeviPremiumPackageModel(
        packages = packages,
    )
  }

  /**
   * A null list is still passed to the list adapter under the packages name, not left out.
   */
  override fun toJson(writer: JsonWriter, value_: TeviPremiumPackageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.r("packages")
    nullableListOfTeviPremiumProductModelAdapter.toJson(writer, value_.packages)
    writer.g()
  }
}
