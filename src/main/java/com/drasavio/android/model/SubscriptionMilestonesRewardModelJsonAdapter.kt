/*
 * Converts SubscriptionMilestonesRewardModel to and from a JSON object with keys amount and
 * amount_currency. A Long adapter and a String adapter are taken from Moshi at construction.
 * fromJson assigns by the index selectName returns, skips unknown keys, and returns a model whose
 * missing fields are null. toJson writes both keys in the same order as options.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class SubscriptionMilestonesRewardModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionMilestonesRewardModel>() {
    /**
     * Index 0 is amount and index 1 is amount_currency, matching the when branches in fromJson.
     */
    private val options = Options.of("amount", "amount_currency")

    private val amountAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "amount"
    )

    /**
     * The "amountCurrency" argument names the field this adapter is fetched for; in JSON the key
     * is amount_currency.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "amountCurrency"
    )


    override fun fromJson(reader: JsonReader): SubscriptionMilestonesRewardModel {
        reader.beginObject();

        var amount: Long? = null
        var amountCurrency: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier value, so the last occurrence wins.
                0 -> amount = amountAdapter.fromJson(reader)
                1 -> amountCurrency = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionMilestonesRewardModel(
            amount = amount,
            amountCurrency = amountCurrency
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionMilestonesRewardModel?) {
        // A null reward cannot be written directly; callers that may pass null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("amount_currency")
        stringAdapter.toJson(writer, value.amountCurrency)
        writer.endObject()
    }


    override fun toString(): String {
        // 55 matches the literal's length: 21 characters of GeneratedJsonAdapter( plus 33 of the
        // class name plus the closing parenthesis.
        val capacity = 55
        return StringUtils.build(
            capacity,
            "GeneratedJsonAdapter(SubscriptionMilestonesRewardModel)"
        )
    }
}
