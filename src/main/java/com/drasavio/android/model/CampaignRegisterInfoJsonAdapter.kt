/*
 * Converts CampaignRegisterInfo to and from JSON objects with Moshi. fromJson walks the object's
 * keys and sends each known key to an adapter for its type. It records in a bit mask which keys
 * appeared. If all four appeared it calls the plain constructor; otherwise it calls a defaults
 * constructor found by reflection and cached. toJson writes all four keys in a fixed order,
 * emitting whatever each property holds.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignRegisterInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignRegisterInfo>() {
    /**
     * The key order here sets the indices that selectName returns, from 0 for spins_available to 3
     * for is_active.
     */
    private val options: Options = Options.of("spins_available", "last_spin_at", "next_reset_at", "is_active")

    private val spinsAvailableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "spinsAvailable")

    /**
     * This adapter serves both lastSpinAt and nextResetAt, since both are nullable Long.
     */
    private val lastSpinAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastSpinAt")

    private val isActiveAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    @Volatile
    private var cachedConstructor: Constructor<CampaignRegisterInfo>? = null

    override fun fromJson(reader: JsonReader): CampaignRegisterInfo? {
        var spinsAvailable: Int? = null
        var lastSpinAt: Long? = null
        var nextResetAt: Long? = null
        var isActive: Boolean? = null
        // Each bit is cleared once its property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options; its name and value are skipped so
            // parsing can go on.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null still clears its bit, so the property
                    // becomes null rather than its default.
                    spinsAvailable = spinsAvailableAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastSpinAt = lastSpinAtAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nextResetAt = lastSpinAtAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isActive = isActiveAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 has every bit set, and clearing bits 1, 2, 4 and 8 leaves -16, so all four keys were
        // read. If is_active was missing, the mask is -8 and bit 8 stays set.
        return if (mask == -16) {
            CampaignRegisterInfo(
                spinsAvailable = spinsAvailable,
                lastSpinAt = lastSpinAt,
                nextResetAt = nextResetAt,
                isActive = isActive
            )
        } else {
            // Some properties were absent, so the defaults constructor fills them in.
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: CampaignRegisterInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Storing the constructor lets later parses with missing keys skip
                // getDeclaredConstructor.
                cachedConstructor = it
            }).newInstance(spinsAvailable, lastSpinAt, nextResetAt, isActive, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignRegisterInfo?) {
        // Only non-null values are accepted; the message points callers to nullSafe() for nullable
        // ones.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spins_available")
        spinsAvailableAdapter.toJson(writer, value_.spinsAvailable)
        writer.name("last_spin_at")
        lastSpinAtAdapter.toJson(writer, value_.lastSpinAt)
        writer.name("next_reset_at")
        lastSpinAtAdapter.toJson(writer, value_.nextResetAt)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the output: 21 characters for the prefix, 20 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("CampaignRegisterInfo").append(')')
        }
    }
}
