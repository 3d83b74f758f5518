/*
 * Converts SubscriptionMasterPackage to and from JSON through Moshi, mapping the snake_case keys
 * duration_unit, base_price, base_price_currency and is_renewable onto their camelCase fields.
 * fromJson reads keys in any order, matches each against the options table, and decodes the value
 * with the adapter for that field's type: String, Long, Boolean or Int. toJson writes all eight
 * keys back in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionMasterPackageJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionMasterPackage>() {

    /**
     * selectName returns the index of the key in this list, so the numbered branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "name", "duration", "duration_unit", "base_price",
            "base_price_currency", "is_renewable", "tier")

    /**
     * Shared by the five string fields: id, name, duration_unit, base_price and
     * base_price_currency. The price is therefore kept as text, not parsed as a number.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Uses the boxed Long type so the adapter matches the nullable duration field; the Boolean and
     * Int adapters below are built the same way.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "duration")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isRenewable")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "tier")

    /**
     * Every field starts as null and is set only when its key appears, so a missing key yields a
     * null field rather than an error.
     */
    override fun fromJson(reader: JsonReader): SubscriptionMasterPackage {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var duration: Long? = null
        var durationUnit: String? = null
        var basePrice: String? = null
        var basePriceCurrency: String? = null
        var isRenewable: Boolean? = null
        var tier: Int? = null
        while (reader.hasNext()) {
            // With a duplicate key, the later value overwrites the earlier one, because each
            // branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> duration = longAdapter.fromJson(reader)
                3 -> durationUnit = stringAdapter.fromJson(reader)
                4 -> basePrice = stringAdapter.fromJson(reader)
                5 -> basePriceCurrency = stringAdapter.fromJson(reader)
                6 -> isRenewable = booleanAdapter.fromJson(reader)
                7 -> tier = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so that new server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values are passed straight through, with no defaults applied here; defaults such as the
        // 0 in getDurationEnd happen only in the model.
        return SubscriptionMasterPackage(
            id = id,
            name = name,
            duration = duration,
            durationUnit = durationUnit,
            basePrice = basePrice,
            basePriceCurrency = basePriceCurrency,
            isRenewable = isRenewable,
            tier = tier
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionMasterPackage?) {
        if (value_ == null) {
            // A null package cannot be written directly; the message points callers to nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in declaration order, using the same snake_case names that fromJson
        // accepts, so output can be read back by this adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("duration_unit")
        stringAdapter.toJson(writer, value_.durationUnit)
        writer.name("base_price")
        stringAdapter.toJson(writer, value_.basePrice)
        writer.name("base_price_currency")
        stringAdapter.toJson(writer, value_.basePriceCurrency)
        writer.name("is_renewable")
        booleanAdapter.toJson(writer, value_.isRenewable)
        writer.name("tier")
        integerAdapter.toJson(writer, value_.tier)
        writer.endObject()
    }

    /**
     * Returns a constant label naming the adapter and the model type it handles.
     */
    override fun toString(): String = buildString(47) {
        append(GeneratedJsonAdapter_TMPL_47)
    }

    companion object {

        private const val GeneratedJsonAdapter_TMPL_47: String =
            "GeneratedJsonAdapter(SubscriptionMasterPackage)"
    }
}
