/*
 * Converts InteractionTransactionModel to and from JSON with Moshi, using one JSON key per
 * constructor property. fromJson walks the object's names, maps each through the options table to
 * a position, and hands its value to the adapter for that field's type. toJson writes every key in
 * a fixed order. The options list and the numbered branches of fromJson form one contract, so
 * adding, removing or reordering a key means changing both, and toJson as well. The adapters are
 * fetched from the Moshi instance once, at construction, and reused on every call.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InteractionTransactionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteractionTransactionModel>() {
    /**
     * A key's position in this list is the number selectName returns. For example, "fee" is at
     * index 6, so a "fee" key lands in the branch that sets fee.
     */
    @JvmField
    val options: Options = Options.of(
        "id",
        "description",
        "amount",
        "amount_currency",
        "net_amount",
        "net_amount_currency",
        "fee",
        "fee_currency",
        "fee_details",
        "type",
        "status",
        "exchange_rate",
        "event_code",
        "bill_detail",
        "mcn_id",
        "expected_release_at",
        "released_at",
        "updated_at",
        "created_at"
    )

    /**
     * This one String adapter serves all thirteen string-typed fields, not only id.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    @JvmField
    val feeDetailModelAdapter: JsonAdapter<FeeDetailModel?> = moshi.adapter(
        FeeDetailModel::class.java, emptySet(),
        "feeDetails"
    )

    @JvmField
    val billDetailModelAdapter: JsonAdapter<BillDetailModel?> = moshi.adapter(
        BillDetailModel::class.java, emptySet(),
        "billDetail"
    )

    /**
     * javaObjectType asks for the boxed Long so the adapter's type can carry null. The same
     * adapter serves all four timestamp fields.
     */
    @JvmField
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "expectedReleaseAt"
    )

    override fun fromJson(reader: JsonReader): InteractionTransactionModel {
        // Every field starts as null, so a key missing from the input leaves its property null in
        // the result rather than failing.
        var id: String? = null
        var description: String? = null
        var amount: String? = null
        var amountCurrency: String? = null
        var netAmount: String? = null
        var netAmountCurrency: String? = null
        var fee: String? = null
        var feeCurrency: String? = null
        var feeDetails: FeeDetailModel? = null
        var type: String? = null
        var status: String? = null
        var exchangeRate: String? = null
        var eventCode: String? = null
        var billDetail: BillDetailModel? = null
        var mcnId: String? = null
        var expectedReleaseAt: Long? = null
        var releasedAt: Long? = null
        var updatedAt: Long? = null
        var createdAt: Long? = null

        // Throws if the next token is not the start of an object.
        reader.beginObject()
        // A key that appears twice is assigned twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> amount = stringAdapter.fromJson(reader)
                3 -> amountCurrency = stringAdapter.fromJson(reader)
                4 -> netAmount = stringAdapter.fromJson(reader)
                5 -> netAmountCurrency = stringAdapter.fromJson(reader)
                6 -> fee = stringAdapter.fromJson(reader)
                7 -> feeCurrency = stringAdapter.fromJson(reader)
                8 -> feeDetails = feeDetailModelAdapter.fromJson(reader)
                9 -> type = stringAdapter.fromJson(reader)
                10 -> status = stringAdapter.fromJson(reader)
                11 -> exchangeRate = stringAdapter.fromJson(reader)
                12 -> eventCode = stringAdapter.fromJson(reader)
                13 -> billDetail = billDetailModelAdapter.fromJson(reader)
                14 -> mcnId = stringAdapter.fromJson(reader)
                15 -> expectedReleaseAt = longAdapter.fromJson(reader)
                16 -> releasedAt = longAdapter.fromJson(reader)
                17 -> updatedAt = longAdapter.fromJson(reader)
                18 -> createdAt = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName consumes no name when it returns -1, so skipName drops the name
                    // and this line drops its value. That leaves the reader at the next name or at
                    // the end of the object.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the token after this one.
        reader.endObject()
        // Named arguments tie each local to its property, so the constructor's parameter order
        // does not matter here.
        return InteractionTransactionModel(
            id = id,
            description = description,
            amount = amount,
            amountCurrency = amountCurrency,
            netAmount = netAmount,
            netAmountCurrency = netAmountCurrency,
            fee = fee,
            feeCurrency = feeCurrency,
            feeDetails = feeDetails,
            type = type,
            status = status,
            exchangeRate = exchangeRate,
            eventCode = eventCode,
            billDetail = billDetail,
            mcnId = mcnId,
            expectedReleaseAt = expectedReleaseAt,
            releasedAt = releasedAt,
            updatedAt = updatedAt,
            createdAt = createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value: InteractionTransactionModel?) {
        // A null value throws before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key's name is handed to the writer on each call, even when its value is null; the
        // adapter and the writer's settings decide how a null value appears.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

        writer.name("amount_currency")
        stringAdapter.toJson(writer, value.amountCurrency)

        writer.name("net_amount")
        stringAdapter.toJson(writer, value.netAmount)

        writer.name("net_amount_currency")
        stringAdapter.toJson(writer, value.netAmountCurrency)

        writer.name("fee")
        stringAdapter.toJson(writer, value.fee)

        writer.name("fee_currency")
        stringAdapter.toJson(writer, value.feeCurrency)

        writer.name("fee_details")
        feeDetailModelAdapter.toJson(writer, value.feeDetails)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("exchange_rate")
        stringAdapter.toJson(writer, value.exchangeRate)

        writer.name("event_code")
        stringAdapter.toJson(writer, value.eventCode)

        writer.name("bill_detail")
        billDetailModelAdapter.toJson(writer, value.billDetail)

        writer.name("mcn_id")
        stringAdapter.toJson(writer, value.mcnId)

        writer.name("expected_release_at")
        longAdapter.toJson(writer, value.expectedReleaseAt)

        writer.name("released_at")
        longAdapter.toJson(writer, value.releasedAt)

        writer.name("updated_at")
        longAdapter.toJson(writer, value.updatedAt)

        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }


    /**
     * Returns a fixed label naming the model type, the same for every instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InteractionTransactionModel)"
    }
}
