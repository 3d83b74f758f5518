/*
 * Converts DailyGiftInfoModel to and from JSON objects keyed by snake_case names, using one Moshi
 * adapter per value type. fromJson reads keys in any order and skips unknown ones. It also uses a
 * bit mask to track which defaulted parameters never appeared. If all of them appeared, it calls
 * the normal constructor. Otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef, so that missing keys take the class defaults. toJson
 * writes all seven keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringUtils
import java.lang.reflect.Constructor

class DailyGiftInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<DailyGiftInfoModel>() {

    /**
     * Option indices 0 to 6 are the cases in fromJson's when and equal the constructor parameter
     * positions, so reordering this list requires updating both.
     */
    private val options: Options = Options.of(
        "first_open_at", "user_id", "remaining_times", "end", "ads_times",
        "is_vip", "next_reward_ads_time"
    )

    /**
     * Shared by the three Long properties firstOpenAt, end and nextRewardAds.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "firstOpenAt"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "userId"
    )

    /**
     * Shared by times and adsTime.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "times"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isVip"
    )

    @Volatile
    private var constructorRef: Constructor<DailyGiftInfoModel>? = null

    override fun fromJson(reader: JsonReader): DailyGiftInfoModel? {
        // Starts with all bits set. Bit i stands for constructor parameter i and is cleared when
        // its key is read, so any bit still set tells the default constructor to use the declared
        // default. userId has no default, so bit 1 is never cleared and does not affect the
        // result.
        var mask = -1
        reader.beginObject()
        var firstOpenAt: Long? = null
        var userId: String? = null
        var times: Int? = null
        var end: Long? = null
        var adsTime: Int? = null
        var isVip: Boolean? = null
        var nextRewardAds: Long? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstOpenAt = longAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default 0.
                    mask = mask and 1.inv()
                }
                1 -> userId = stringAdapter.fromJson(reader)
                2 -> {
                    times = integerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    end = longAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    adsTime = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isVip = booleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    nextRewardAds = longAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                else -> {
                    /*no-op*/
                }
            }
        }
        reader.endObject()
        // -126: every field that has a default value was present in the JSON
        return if(mask == -126) {

            // No default is needed, so the plain constructor receives each value as read, nulls
            // included.
            DailyGiftInfoModel(
                firstOpenAt = firstOpenAt,
                userId = userId,
                times = times,
                end = end,
                adsTime = adsTime,
                isVip = isVip,
                nextRewardAds = nextRewardAds
            )
        } else {
            // Example: JSON without "end" leaves bit 3 set, giving mask = -126 | 8 = -118, and the
            // constructor below fills end with its default 0.
            var constructorRef = constructorRef
            
            if (constructorRef == null) {
                val clazz = DailyGiftInfoModel::class.java
                constructorRef = clazz.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                this.constructorRef = constructorRef
            }
            // Nine slots: the seven properties, the mask for the synthetic int parameter, and null
            // for the DefaultConstructorMarker.
            val args = arrayOfNulls<Any>(9)
            args[0] = firstOpenAt
            args[1] = userId
            args[2] = times
            args[3] = end
            args[4] = adsTime
            args[5] = isVip
            args[6] = nextRewardAds
            args[7] = mask
            args[8] = null

            constructorRef!!.newInstance(*args)


        }
    }

    override fun toJson(writer: JsonWriter, value: DailyGiftInfoModel?) {
        // A null model is rejected here, so callers that must write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as options, passing each value through the adapter for
        // its type.
        writer.beginObject()
        writer.name("first_open_at")
        val firstOpenAt = value.firstOpenAt
        longAdapter.toJson(writer, firstOpenAt)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("remaining_times")
        var times = value.times
        integerAdapter.toJson(writer, times)
        writer.name("end")
        longAdapter.toJson(writer, value.end)
        writer.name("ads_times")
        integerAdapter.toJson(writer, value.adsTime)
        writer.name("is_vip")
        booleanAdapter.toJson(writer, value.isVip)
        writer.name("next_reward_ads_time")
        longAdapter.toJson(writer, value.nextRewardAds)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(40, "GeneratedJsonAdapter(DailyGiftInfoModel)")
    }
}
