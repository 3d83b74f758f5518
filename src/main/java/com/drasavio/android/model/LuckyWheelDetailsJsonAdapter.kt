/*
 * Converts between JSON objects and LuckyWheelDetails and records which of the six keys were
 * present, so that absent ones take the data class's constructor defaults. fromJson clears one bit
 * of a mask per key read. It then calls the normal constructor when all six keys arrived.
 * Otherwise it calls the synthetic defaults constructor, which it finds by reflection and caches
 * in constructorRef. toJson writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import player.events.StringUtils
import java.lang.reflect.Constructor

class LuckyWheelDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LuckyWheelDetails>() {
    /**
     * Each key's index here must match both its when branch and the bit that branch clears in
     * mask0.
     */
    private val options: Options = Options.of(
        "campaign",
        "title",
        "subtitle",
        "currency_icon",
        "created_at",
        "updated_at",
    )
    /**
     * A single String adapter serves campaign, title, subtitle and currency_icon.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaign")
    /**
     * This one Long adapter is shared by created_at and updated_at.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    /**
     * Caches the reflective constructor lookup. It is volatile so that a reference stored by one
     * thread is visible to others. Concurrent first calls may each perform the lookup, and each
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LuckyWheelDetails>? = null

    override fun fromJson(reader: JsonReader): LuckyWheelDetails {
        reader.beginObject()
        var localCampaign: String? = null
        var title: String? = null
        var subtitle: String? = null
        var currencyIcon: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        // All bits start set. Bit n is cleared when the key at options index n is read, even if
        // its value is JSON null. An explicit null is therefore passed through as null and never
        // replaced by the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localCampaign = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    currencyIcon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    createdAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Bits 6 and up are never cleared, so when all six keys are present only the low six bits
        // are clear, which is exactly the value tested here.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LuckyWheelDetails(
                campaign = localCampaign,
                title = title,
                subtitle = subtitle,
                currencyIcon = currencyIcon,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LuckyWheelDetails> = this.constructorRef ?: LuckyWheelDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which parameters take their
            // declared defaults, and the trailing null fills its marker slot. The parameter types
            // looked up above must match this argument order. Example: JSON containing only
            // campaign and title clears bits 0 and 1, leaving bits 2 to 5 set, so subtitle through
            // updatedAt use their defaults.
            localConstructor.newInstance(
                localCampaign,
                title,
                subtitle,
                currencyIcon,
                createdAt,
                updatedAt,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes the model's current values, so output cannot distinguish a value that came from a
     * default from one that was present in the input.
     */
    override fun toJson(writer: JsonWriter, value_: LuckyWheelDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("currency_icon")
        stringAdapter.toJson(writer, value_.currencyIcon)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    override fun toString(): kotlin.String = StringUtils.buildString(39, "GeneratedJsonAdapter(LuckyWheelDetails)")
}
