/*
 * Converts TeviPremiumProductModel to and from JSON with Moshi, using one reusable adapter per
 * property type. fromJson walks the object's keys, matches each against options and routes its
 * value to the adapter for that type, then builds the model from whatever was seen. toJson writes
 * all thirteen keys in a fixed order through the same adapters. The position of each name in
 * options is the branch number used in fromJson, so the list and the branches must change
 * together.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeviPremiumProductModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeviPremiumProductModel>() {
  /**
   * Order matters: selectName returns a name's index in this list, so "price" is 4 and lands in
   * the price branch below.
   */
  private val options: Options = Options.of("id", "name", "slug",
      "description", "price", "currency", "amount", "offer_id", "duration_days", "product_id",
      "is_active", "discount_value", "country")

  /**
   * One String adapter is shared by all nine string properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "price")

  /**
   * Shared by amount and durationDays.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "amount")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * The capacity of 45 is the exact length of "GeneratedJsonAdapter(TeviPremiumProductModel)": 21
   * + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TeviPremiumProductModel").append(')') }

  override fun fromJson(reader: JsonReader): TeviPremiumProductModel {
    reader.beginObject()
    // Keys absent from the JSON leave these at null, which the all-nullable constructor accepts as
    // is.
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var price: Float? = null
    var currency: String? = null
    var amount: Int? = null
    var offerId: String? = null
    var durationDays: Int? = null
    var productId: String? = null
    var isActive: Boolean? = null
    var discountValue: String? = null
    var country: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and its value are
          // skipped; unknown keys are ignored rather than failing.
          reader.skipName()
          reader.skipValue()
        }
        // A key repeated in the object overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> slug = stringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> price = floatAdapter.fromJson(reader)
        5 -> currency = stringAdapter.fromJson(reader)
        6 -> amount = integerAdapter.fromJson(reader)
        7 -> offerId = stringAdapter.fromJson(reader)
        8 -> durationDays = integerAdapter.fromJson(reader)
        9 -> productId = stringAdapter.fromJson(reader)
        10 -> isActive = booleanAdapter.fromJson(reader)
        11 -> discountValue = stringAdapter.fromJson(reader)
        12 -> country = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TeviPremiumProductModel(
      id = id,
      name = name,
      slug = slug,
      description = description,
      price = price,
      currency = currency,
      amount = amount,
      offerId = offerId,
      durationDays = durationDays,
      productId = productId,
      isActive = isActive,
      discountValue = discountValue,
      country = country,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeviPremiumProductModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their adapters after their names; whether such keys
    // appear in the output is left to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    integerAdapter.toJson(writer, value_.amount)
    writer.name("offer_id")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("duration_days")
    integerAdapter.toJson(writer, value_.durationDays)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("discount_value")
    stringAdapter.toJson(writer, value_.discountValue)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
