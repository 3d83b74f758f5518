/*
 * Converts PPPSummaryModel to and from a JSON object with Moshi. Reading matches each key against
 * a fixed name table and passes its value to a shared String or Long adapter. Writing emits all
 * seven keys in table order. The name table, the index branches in fromJson and the writes in
 * toJson must stay aligned with the model's JSON names.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PPPSummaryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PPPSummaryModel>() {

    /**
     * Each position here is the index selectName returns: 0 to 5 are the amount and currency
     * strings and 6 is count. Reordering entries means renumbering the when branches.
     */
    private val options: Options =
        Options.of("total_net_amount", "total_net_amount_currency", "total_gross_amount", "total_gross_amount_currency", "total_fee_amount", "total_fee_amount_currency", "count")

    /**
     * One String adapter is shared by all six string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalNetAmount")
    /**
     * The boxed Long class is requested, so a JSON null count reads back as null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "count")

    override fun toString(): String = StringUtils.withCapacity(37, "GeneratedJsonAdapter(PPPSummaryModel)")

    override fun fromJson(reader: JsonReader): PPPSummaryModel {
        var totalNetAmount: String? = null
        var totalNetAmountCurrency: String? = null
        var totalGrossAmount: String? = null
        var totalGrossAmountCurrency: String? = null
        var totalFeeAmount: String? = null
        var totalFeeAmountCurrency: String? = null
        var count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the table give -1 and are skipped along with their values, so extra
            // payload fields are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> totalNetAmount = stringAdapter.fromJson(reader)

                1 -> totalNetAmountCurrency = stringAdapter.fromJson(reader)

                2 -> totalGrossAmount = stringAdapter.fromJson(reader)

                3 -> totalGrossAmountCurrency = stringAdapter.fromJson(reader)

                4 -> totalFeeAmount = stringAdapter.fromJson(reader)

                5 -> totalFeeAmountCurrency = stringAdapter.fromJson(reader)

                6 -> count = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object leaves its field null. For example, {"count": 3} yields
        // count 3 and six null strings.
        return PPPSummaryModel(
            totalNetAmount = totalNetAmount,
            totalNetAmountCurrency = totalNetAmountCurrency,
            totalGrossAmount = totalGrossAmount,
            totalGrossAmountCurrency = totalGrossAmountCurrency,
            totalFeeAmount = totalFeeAmount,
            totalFeeAmountCurrency = totalFeeAmountCurrency,
            count = count
        )
    }

    /**
     * A null model throws instead of being written as JSON null. A null field inside a non-null
     * model is handed to its adapter like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: PPPSummaryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_net_amount")
        stringAdapter.toJson(writer, value_.totalNetAmount)
        writer.name("total_net_amount_currency")
        stringAdapter.toJson(writer, value_.totalNetAmountCurrency)
        writer.name("total_gross_amount")
        stringAdapter.toJson(writer, value_.totalGrossAmount)
        writer.name("total_gross_amount_currency")
        stringAdapter.toJson(writer, value_.totalGrossAmountCurrency)
        writer.name("total_fee_amount")
        stringAdapter.toJson(writer, value_.totalFeeAmount)
        writer.name("total_fee_amount_currency")
        stringAdapter.toJson(writer, value_.totalFeeAmountCurrency)
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

}
