/*
 * Moshi adapter that reads and writes BuyItemEventBody as a two-key JSON object. fromJson collects
 * both values into locals while scanning the names, skips unknown keys, and checks for missing
 * properties after endObject. toJson writes product_id first and then consumption_data, each
 * through an adapter resolved from the Moshi instance at construction.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class BuyItemEventBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyItemEventBody>() {
  /**
   * Index 0 matches product_id and index 1 matches consumption_data; the when branches in fromJson
   * rely on this order.
   */
  private val options: Options = Options.of("product_id",
      "consumption_data")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val consumptionDataAdapter: JsonAdapter<ConsumptionDataBody> =
      moshi.adapter(ConsumptionDataBody::class.java, emptySet(), "consumptionData")

  override fun fromJson(reader: JsonReader): BuyItemEventBody {
    var productId: String? = null
    var consumptionData: ConsumptionDataBody? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key whose value is JSON null throws here rather than being treated as absent.
        0 -> productId = productIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "product_id", reader)
        1 -> consumptionData = consumptionDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumptionData", "consumption_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field needs its key to have appeared with a non-null value; otherwise missingProperty
    // throws.
    return BuyItemEventBody(
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        consumptionData = consumptionData ?: throw Util.missingProperty("consumptionData",
            "consumption_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuyItemEventBody?) {
    // Null is not written here; wrap the adapter with nullSafe() for nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("consumption_data")
    consumptionDataAdapter.toJson(writer, value_.consumptionData)
    writer.endObject()
  }

  /**
   * 38 equals the length of "GeneratedJsonAdapter(BuyItemEventBody)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BuyItemEventBody").append(')') }
}
