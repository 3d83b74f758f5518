/*
 * Converts InteractionRevenueModel to and from a JSON object with snake_case keys, handing each
 * value to a Moshi adapter chosen by its type. fromJson accepts keys in any order, matches each by
 * index against options, keeps values in local nullable variables and builds the model only after
 * the object closes. toJson writes all seven keys in a fixed order. The three delegate adapters
 * are created once in the constructor and shared by both directions.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import text.StringUtils

class InteractionRevenueModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractionRevenueModel>() {

    /**
     * The index order here must match the when branches in fromJson (0 is user_id, 6 is
     * currency_display), so reordering this list without the branches would put values into the
     * wrong fields.
     */
    private val options: Options = Options.of(
        "user_id",
        "items",
        "total_count",
        "total_revenue",
        "total_display",
        "currency",
        "currency_display"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Built from a parameterized List type so Moshi resolves an adapter for
     * InteractionRevenueItemModel elements rather than for untyped objects.
     */
    private val listAdapter: JsonAdapter<List<InteractionRevenueItemModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InteractionRevenueItemModel::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * javaObjectType requests the boxed Integer adapter, which reads a JSON null as null instead
     * of failing the way a primitive int adapter would.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): InteractionRevenueModel {
        reader.beginObject()
        var userId: String? = null
        var items: List<InteractionRevenueItemModel>? = null
        var count: Int? = null
        var totalRevenue: String? = null
        var totalDisplay: String? = null
        var currency: String? = null
        var currencyDisplay: String? = null

        // A key missing from the JSON leaves its variable null, and a repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader)
                1 -> items = listAdapter.fromJson(reader)
                2 -> count = integerAdapter.fromJson(reader)
                3 -> totalRevenue = stringAdapter.fromJson(reader)
                4 -> totalDisplay = stringAdapter.fromJson(reader)
                5 -> currency = stringAdapter.fromJson(reader)
                6 -> currencyDisplay = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InteractionRevenueModel(
            userId = userId,
            items = items,
            totalCount = count,
            totalRevenue = totalRevenue,
            totalDisplay = totalDisplay,
            currency = currency,
            currencyDisplay = currencyDisplay
        )
    }

    /**
     * A null model is rejected up front with a NullPointerException; wrapping the adapter in
     * nullSafe() lets Moshi write the null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: InteractionRevenueModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        val userId = value_.userId
        stringAdapter.toJson(writer, userId)

        writer.name("items")
        val items = value_.items
        listAdapter.toJson(writer, items)

        writer.name("total_count")
        val count = value_.totalCount
        integerAdapter.toJson(writer, count)

        writer.name("total_revenue")
        val totalRevenue = value_.totalRevenue
        stringAdapter.toJson(writer, totalRevenue)

        writer.name("total_display")
        val totalDisplay = value_.totalDisplay
        stringAdapter.toJson(writer, totalDisplay)

        writer.name("currency")
        val currency = value_.currency
        stringAdapter.toJson(writer, currency)

        writer.name("currency_display")
        val currencyDisplay = value_.currencyDisplay
        stringAdapter.toJson(writer, currencyDisplay)

        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(45, "GeneratedJsonAdapter(InteractionRevenueModel)")
    }
}
