/*
 * Converts SubscriptionPackage to and from a JSON object. fromJson walks the keys in whatever
 * order they arrive and matches each to its index in options. It decodes the value with that
 * field's adapter and builds the model after endObject. toJson writes all eight keys in a fixed
 * order. The adapters obtained from Moshi in the constructor serve both directions, so the nested
 * prices, master package and benefits use whatever adapters that Moshi provides.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.StringUtils

class SubscriptionPackageJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPackage>() {
    /**
     * selectName returns a position in this list, so each name's index must match its branch in
     * fromJson; reordering the names remaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "price", "price_currency", "prices", "master_package",
        "benefits"
    )

    /**
     * Shared by all five string fields, although it is created under the "id" name.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val tierPriceListAdapter = moshi
        .adapter<List<TierPriceModel>?>(Types.newParameterizedType(List::class.java, TierPriceModel::class.java), emptySet(), "prices")

    private val masterPackageAdapter = moshi
        .adapter<SubscriptionMasterPackage?>(SubscriptionMasterPackage::class.java, emptySet(), "masterPackage")

    private val benefitListAdapter = moshi.adapter<List<NewBenefitModel>?>(
        Types.newParameterizedType(List::class.java, NewBenefitModel::class.java),
        emptySet(),
        "benefits"
    )

    override fun fromJson(reader: JsonReader): SubscriptionPackage {
        reader.beginObject()
        // Locals start as null, so an absent key leaves its property null and no key is required;
        // a repeated key keeps its last value.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var price: String? = null
        var priceCurrency: String? = null
        var prices: List<TierPriceModel>? = null
        var masterPackage: SubscriptionMasterPackage? = null
        var benefits: List<NewBenefitModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> price = stringAdapter.fromJson(reader)
                4 -> priceCurrency = stringAdapter.fromJson(reader)
                5 -> prices = tierPriceListAdapter.fromJson(reader)
                6 -> masterPackage = masterPackageAdapter.fromJson(reader)
                7 -> benefits = benefitListAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value are consumed so the reader sits on the next key;
                    // for example, a "currency_symbol" entry is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionPackage(
            id, name, description, price, priceCurrency, prices, masterPackage, benefits
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionPackage?) {
        // Only a non-null package can be written; callers that may hold null need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those whose property is null; a null value is handed to
        // its field adapter as is.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("price_currency")
        stringAdapter.toJson(writer, value.priceCurrency)
        writer.name("prices")
        tierPriceListAdapter.toJson(writer, value.prices)
        writer.name("master_package")
        masterPackageAdapter.toJson(writer, value.masterPackage)
        writer.name("benefits")
        benefitListAdapter.toJson(writer, value.benefits)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(41, "GeneratedJsonAdapter(SubscriptionPackage)")
    }
}
