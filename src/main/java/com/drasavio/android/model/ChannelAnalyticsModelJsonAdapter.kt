/*
 * Reads and writes ChannelAnalyticsModel as a JSON object with snake_case keys, reusing one Int
 * adapter for the three counts and a Float adapter for income. fromJson records in a bit mask
 * which of the four keys appeared, so an absent key takes the model's default of zero while a key
 * present with null stays null. When every key was read, it calls the primary constructor
 * directly. Otherwise it uses reflection to call the constructor variant that accepts the mask and
 * applies defaults for the bits still set.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ChannelAnalyticsModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelAnalyticsModel>() {

    private val options: Options = Options.of("follower_count","member_count","post_count","income_usd")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "followerCount")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "incomeUsd")

    /**
     * Caches that reflective constructor; concurrent first calls may each look it up, but they
     * store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelAnalyticsModel>? = null

    override fun toJson(writer: JsonWriter, value: ChannelAnalyticsModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("follower_count")
        intAdapter.toJson(writer,value.followerCount)
        writer.name("member_count")
        intAdapter.toJson(writer,value.memberCount)
        writer.name("post_count")
        intAdapter.toJson(writer,value.postCount)
        writer.name("income_usd")
        floatAdapter.toJson(writer,value.incomeUsd)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelAnalyticsModel)"
    }

    override fun fromJson(reader: JsonReader): ChannelAnalyticsModel {
        reader.beginObject()
        var followerCount: Int? = null
        var memberCount: Int? = null
        var postCount: Int? = null
        var incomeUsd: Float? = null
        // Each field read clears its bit; fields left set take the constructor defaults
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0-> {
                    followerCount = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1-> {
                    memberCount = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2-> {
                    postCount = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3-> {
                    incomeUsd = floatAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -16 means bits 1, 2, 4 and 8 are all cleared, which happens only when all four
        // keys were present.
        if (mask == -16) {
            return ChannelAnalyticsModel(followerCount, memberCount, postCount, incomeUsd)
        }
        // The parameter types must match the model's fields in order, followed by the int mask and
        // the marker type.
        val localConstructor: Constructor<ChannelAnalyticsModel> = constructorRef
            ?: ChannelAnalyticsModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // For example, when only follower_count and income_usd are present, the mask becomes -1 &
        // ~1 & ~8 = -10, so memberCount and postCount get 0; null fills the marker slot.
        return localConstructor.newInstance(followerCount, memberCount, postCount, incomeUsd, mask, null)
    }
}
