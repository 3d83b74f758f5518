/*
 * Converts BralaDexPaymentMethod to and from JSON with Moshi's streaming API, handing each value
 * to a field adapter: a string adapter, a string list adapter, the currency adapter or a nullable
 * string adapter. fromJson matches names by their index in options, stores values in nullable
 * locals and constructs the object after endObject. It throws when any of the eight required keys
 * is missing or null. max_payment_amount is the one optional key, so it is neither null-checked
 * nor required. toJson writes all nine keys in options order.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BralaDexPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<BralaDexPaymentMethod>() {

    /**
     * these options represent the names of the values that will be received
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "gateway",
        "images",
        "fee_flat_amount",
        "fee_percent_rate",
        "currency",
        "min_payment_amount",
        "max_payment_amount"
    )

    /**
     * get an adapter for the values being obtained as a class
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built from a parameterized List<String> type so that Moshi supplies a collection adapter for
     * the images array.
     */
    val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")
    val currencyAdapter: JsonAdapter<BralaDexCurrency> =
        moshi.adapter(BralaDexCurrency::class.java, emptySet(), "currency")



    /**
     * Same String lookup as stringAdapter, but typed as nullable so that a JSON null can be stored
     * for maxPaymentAmount.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "maxPaymentAmount")


    override fun fromJson(reader: JsonReader): BralaDexPaymentMethod {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var gateway: String? = null
        var images: List<String>? = null
        var feeFlatAmount: String? = null
        var feePercentRate: String? = null
        var currency: BralaDexCurrency? = null
        var minPaymentAmount: String? = null
        var maxPaymentAmount: String? = null

        while (reader.hasNext()) {
            // An unmatched name yields -1 without being consumed, which is why both skipName and
            // skipValue are called; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }

                2 -> {
                    gateway = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gateway", "gateway", reader
                    )
                }

                3 -> {
                    // A null images value throws, but an empty array passes and gives an empty
                    // list.
                    images = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images", "images", reader
                    )
                }

                4 -> {
                    feeFlatAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feeFlatAmount", "fee_flat_amount", reader
                    )
                }

                5 -> {
                    feePercentRate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feePercentRate", "fee_percent_rate", reader
                        )
                }

                6 -> {
                    // The reader position is shared, so the currency adapter must consume the
                    // whole nested object, including its closing brace, before this loop
                    // continues.
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                }

                7 -> {
                    minPaymentAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minPaymentAmount", "min_payment_amount", reader
                    )
                }

                8 -> {
                    // Handle nullable max_payment_amount
                    maxPaymentAmount = nullableStringAdapter.fromJson(reader)
                }
              }
        }

        reader.endObject()
        // For {"id":"7","name":"Card"} the check fails at gateway, the first unset argument in
        // this order.
        return BralaDexPaymentMethod(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            gateway = gateway ?: throw Util.missingProperty(
                "gateway", "gateway", reader
            ),
            images = images ?: throw Util.missingProperty(
                "images", "images", reader
            ),
            feeFlatAmount = feeFlatAmount ?: throw Util.missingProperty(
                "feeFlatAmount", "fee_flat_amount", reader
            ),
            feePercentRate = feePercentRate ?: throw Util.missingProperty(
                "feePercentRate", "fee_percent_rate", reader
            ),
            currency = currency ?: throw Util.missingProperty(
                "currency", "currency", reader
            ),
            minPaymentAmount = minPaymentAmount ?: throw Util.missingProperty(
                "minPaymentAmount", "min_payment_amount", reader
            ),
            maxPaymentAmount = maxPaymentAmount,

            )
    }


    override fun toJson(writer: JsonWriter, value: BralaDexPaymentMethod?) {
        // Writing a null payment method needs a null-safe wrapper, because this adapter accepts
        // only non-null values.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("gateway")
        stringAdapter.toJson(writer, value.gateway)
        writer.name("images")
        stringListAdapter.toJson(writer, value.images)
        writer.name("fee_flat_amount")
        stringAdapter.toJson(writer, value.feeFlatAmount)
        writer.name("fee_percent_rate")
        stringAdapter.toJson(writer, value.feePercentRate)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("min_payment_amount")
        stringAdapter.toJson(writer, value.minPaymentAmount)
        writer.name("max_payment_amount")
        // A null maxPaymentAmount goes to the writer as a null value; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.maxPaymentAmount)



        writer.endObject()
    }


    override fun toString(): String = StringUtils.build(
        42,
        "GeneratedJsonAdapter(BralaDexPaymentMethod)"
    )
}
