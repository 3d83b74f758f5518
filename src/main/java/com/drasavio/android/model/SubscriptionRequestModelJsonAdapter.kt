/*
 * Converts SubscriptionRequestModel to and from a JSON object. fromJson reads keys in any order,
 * matches each to its index in options and skips unknown ones. toJson writes all five keys in a
 * fixed order: id, status, base_price, base_price_currency, version.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class SubscriptionRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionRequestModel>() {
    /**
     * The index of each name must line up with the when branches in fromJson; changing the order
     * remaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "base_price", "base_price_currency", "version")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * The boxed Long adapter lets base_price be null or absent without failing the read.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "basePrice")

    override fun fromJson(reader: JsonReader): SubscriptionRequestModel {
        reader.beginObject()
        // Missing keys leave these nulls in place; a repeated key keeps its last value.
        var id: String? = null
        var status: String? = null
        var basePrice: Long? = null
        var basePriceCurrency: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> basePrice = longAdapter.fromJson(reader)
                3 -> basePriceCurrency = stringAdapter.fromJson(reader)
                4 -> version = stringAdapter.fromJson(reader)
                -1 -> {
                    // For {"id":"r1","extra":[1,2]} the whole array under "extra" is skipped and
                    // id becomes "r1".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionRequestModel(id, status, basePrice, basePriceCurrency, version)
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionRequestModel?) {
        // Writing a null model fails; nullable values must be wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("base_price")
        longAdapter.toJson(writer, value.basePrice)
        writer.name("base_price_currency")
        stringAdapter.toJson(writer, value.basePriceCurrency)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(46, "GeneratedJsonAdapter(SubscriptionRequestModel)")
    }
}
