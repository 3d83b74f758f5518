/*
 * Reads and writes MCN as a JSON object whose keys are the snake_case names in the options table.
 * fromJson matches each key to an index, decodes its value with the adapter for that type and
 * records in a bitmask which keys were seen. It then builds MCN directly when every key was seen.
 * Otherwise it uses a reflectively looked-up constructor that applies the data class defaults.
 * toJson always writes all six keys in declaration order, and properties of the same type share
 * one delegate adapter taken from the given Moshi instance.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MCNJsonAdapter(moshi: Moshi) : JsonAdapter<MCN>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches and
     * the mask bits below depend on this order.
     */
    private val options: Options = Options.of(
        "name",
        "mcn_revenue_rate",
        "creator_rate",
        "is_owner",
        "identifier",
        "joined_at",
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "mcnRevenueRate")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOwner")
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "joinedAt")

    /**
     * Looked up by reflection the first time an object arrives with keys missing, then reused.
     * Volatile makes a stored constructor visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<MCN>? = null

    override fun fromJson(reader: JsonReader): MCN? {
        reader.beginObject()
        var name: String? = null
        var mcnRevenueRate: Double? = null
        var creatorRate: Double? = null
        var isOwner: Boolean? = null
        var identifier: String? = null
        var joinedAt: Long? = null
        // Starts with every bit set, and each key found clears its own bit, from bit 0 for name to
        // bit 5 for joined_at. A key sent with a JSON null still clears its bit, so that property
        // stays null instead of taking its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped together with their value, whatever its
                    // shape.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    mcnRevenueRate = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    creatorRate = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isOwner = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    identifier = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    joinedAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The six low bits are all clear only when every key was present. If only name and
        // joined_at were seen, mask0 is 0xffffffde, and the set bits 1 to 4 tell the
        // default-arguments constructor to use 0.0, 0.0, false and an empty string for the rest.
        if (mask0 == 0xffffffc0.toInt()) {
            return MCN(name, mcnRevenueRate, creatorRate, isOwner, identifier, joinedAt)
        }
        // Missing fields take their defaults through the synthetic default-arguments constructor.
        return (this.cachedConstructor ?: MCN::class.java.getDeclaredConstructor(
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }).newInstance(
            name,
            mcnRevenueRate,
            creatorRate,
            isOwner,
            identifier,
            joinedAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MCN?) {
        // A null MCN throws instead of being written as JSON null. Callers that need JSON null
        // wrap the adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("mcn_revenue_rate")
        this.doubleAdapter.toJson(writer, value.mcnRevenueRate)
        writer.name("creator_rate")
        this.doubleAdapter.toJson(writer, value.creatorRate)
        writer.name("is_owner")
        this.booleanAdapter.toJson(writer, value.isOwner)
        writer.name("identifier")
        this.stringAdapter.toJson(writer, value.identifier)
        writer.name("joined_at")
        this.longAdapter.toJson(writer, value.joinedAt)
        writer.endObject()
    }

    override fun toString(): String =
        StringUtils.withCapacity(25, "GeneratedJsonAdapter(MCN)")
}
