/*
 * Converts between JSON objects and LuckWheelTierModel using three delegate adapters built at
 * construction: boxed Int for id, String for the four text fields and boxed Double for
 * reward_amount. Reading records each present key by clearing its bit in a mask. If all six keys
 * appeared, the primary constructor is used; otherwise a cached reflective default-arguments
 * constructor fills in defaults for the rest. Writing emits the six keys in table order.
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

class LuckWheelTierModelJsonAdapter(moshi: Moshi) : JsonAdapter<LuckWheelTierModel>() {
    /**
     * Filled on the first read that lacks a key and reused afterwards; it is volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<LuckWheelTierModel>? = null

    /**
     * Index order here is the branch number in fromJson and the bit number in the mask, so the
     * three must change together.
     */
    private val options: Options =
        Options.of(*arrayOf("id", "name", "reward_icon", "reward_type", "reward_amount", "reward_currency"))

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(), "rewardAmount"
    )

    /**
     * No key here is checked for null, so explicit nulls are kept as null values, and unknown keys
     * are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): LuckWheelTierModel {
        var id: Int? = null
        var name: String? = null
        var rewardIcon: String? = null
        var rewardType: String? = null
        var rewardAmount: Double? = null
        var rewardCurrency: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.integerAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    rewardIcon = this.stringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    rewardType = this.stringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    rewardAmount = this.doubleAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    rewardCurrency = this.stringAdapter.fromJson(reader)
                    mask = mask and -33
                }
            }
        }
        reader.endObject()
        // -64 is ~63, the mask with bits 0 to 5 all cleared. If only reward_currency is missing,
        // bit 5 stays set and mask is -32, which takes the reflective path.
        if (mask == -64) {
            return LuckWheelTierModel(
                id,
                name,
                rewardIcon,
                rewardType,
                rewardAmount,
                rewardCurrency
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask
            var localConstructor: Constructor<LuckWheelTierModel>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are the six properties in declaration order plus the Int
                // mask and the marker class, the shape Kotlin generates for a constructor with
                // defaults.
                val constructor = LuckWheelTierModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                localConstructor = constructor
            }
            // Each set bit makes the generated constructor use that property's default, so the
            // value passed in that slot is ignored. The final null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                rewardIcon,
                rewardType,
                rewardAmount,
                rewardCurrency,
                mask,
                null
            )
        }
    }

    /**
     * Null properties still go through their delegates, and whether their keys appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LuckWheelTierModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.integerAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("reward_icon")
        this.stringAdapter.toJson(writer, value_.rewardIcon)
        writer.name("reward_type")
        this.stringAdapter.toJson(writer, value_.rewardType)
        writer.name("reward_amount")
        this.doubleAdapter.toJson(writer, value_.rewardAmount)
        writer.name("reward_currency")
        this.stringAdapter.toJson(writer, value_.rewardCurrency)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(40, "GeneratedJsonAdapter(LuckWheelTierModel)")
    }
}
