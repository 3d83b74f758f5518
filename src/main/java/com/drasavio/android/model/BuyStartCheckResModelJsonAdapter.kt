/*
 * Converts BuyStartCheckResModel to and from a JSON object with keys payment, action and
 * action_data. Each value goes to its own Moshi adapter, so the nested payment and action_data
 * values are parsed and written by those adapters within the same reader or writer stream.
 * fromJson keeps the three values in nullable locals and builds the model after endObject,
 * requiring all three to be present and non-null. toJson writes them back in options order.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyStartCheckResModelJsonAdapter(moshi: Moshi) : JsonAdapter<BuyStartCheckResModel>() {

    /**
     * these options represent the names of the values that will be received
     */
    val options: JsonReader.Options = JsonReader.Options.of("payment", "action", "action_data")

    /**
     * get an adapter for the values being obtained as a class
     */
    val paymentAdapter: JsonAdapter<PaymentDetail> =
        moshi.adapter(PaymentDetail::class.java, emptySet(), "payment")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")


    val actionDataAdapter: JsonAdapter<BralaDexActionData> =
        moshi.adapter(BralaDexActionData::class.java, emptySet(), "actionData")


    override fun fromJson(reader: JsonReader): BuyStartCheckResModel {
        reader.beginObject()

        var payment: PaymentDetail? = null
        var action: String? = null
        var actionData: BralaDexActionData? = null

        while (reader.hasNext()) {
            // Branch numbers are indices into options; unknown keys are skipped, and a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    payment = paymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payment", "payment", reader
                    )
                }

                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action", "action", reader
                    )
                }

                2 -> {
                    actionData =
                        actionDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "actionData", "action_data", reader
                        )
                }
            }
        }

        reader.endObject()
        // {"action":"a"} alone fails on payment, the first unset argument, with a missing-property
        // error naming payment.
        return BuyStartCheckResModel(
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
            action = action ?: throw Util.missingProperty(
                "action", "action", reader
            ),
            actionData = actionData ?: throw Util.missingProperty(
                "actionData", "action_data", reader
            )
        )
    }


    override fun toJson(writer: JsonWriter, value: BuyStartCheckResModel?) {
        // Only non-null models are written; nulls must go through a null-safe wrapper.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("payment")
        paymentAdapter.toJson(writer, value.payment)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("action_data")
        actionDataAdapter.toJson(writer, value.actionData)


        writer.endObject()
    }


    override fun toString(): String = StringUtils.build(
        43,
        "GeneratedJsonAdapter(BuyStartCheckResModel)"
    )
}
