/*
 * Converts between a JSON object with an optional "country" key and MyCountryModel. fromJson notes
 * in mask0 whether the key appeared. If it did, even with a null value, the plain constructor gets
 * exactly what was read. If it did not, a cached reflective constructor lets MyCountryModel fall
 * back to its default country. toJson always writes the key.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MyCountryModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyCountryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  private val countryAdapter: JsonAdapter<CountryDetailModel?> =
      moshi.adapter(CountryDetailModel::class.java, emptySet(), "country")

  /**
   * Looked up only on the first object without a "country" key, then reused.
   */
  @Volatile
  private var constructorCache: Constructor<MyCountryModel>? = null

  public override fun fromJson(reader: JsonReader): MyCountryModel {
    var country: CountryDetailModel? = null
    // -1 marks the single defaulted parameter, country, as not yet supplied; it uses the bit of
    // value 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // There is no null check, so a JSON null is accepted and stored.
          country = countryAdapter.fromJson(reader)
          // For example, {"country":null} gives mask 0xfffffffe and a model whose country is null,
          // while {} keeps -1 and takes the default branch.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    val localMyCountryModel = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MyCountryModel(
          country = country)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MyCountryModel> = this.constructorCache ?:
          MyCountryModel::class.java.getDeclaredConstructor(CountryDetailModel::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      localConstructor.newInstance(
          country,
          mask0,
          null
      )
    }
    return localMyCountryModel
  }

  public override fun toJson(writer: JsonWriter, value_: MyCountryModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MyCountryModel").append(')') }
}
