/*
 * Converts DailyGiftInfoUpgradeModel to and from JSON with the keys user_id, remaining_times, end
 * and ads_times. fromJson collects values in any key order, skips unknown keys, and clears a mask
 * bit for each defaulted field it sees. If all three defaulted fields were seen, it uses the plain
 * constructor. Otherwise the Kotlin default-argument constructor, looked up once by reflection and
 * cached, fills the missing ones with 0. toJson writes the four keys in a fixed order and rejects
 * a null model.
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

class DailyGiftInfoUpgradeModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyGiftInfoUpgradeModel>() {

    /**
     * Indices 0 to 3 match both the when cases in fromJson and the constructor parameter
     * positions.
     */
    private val options: Options = Options.of(
        "user_id", "remaining_times",
        "end", "ads_times"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "remainingTimes"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "end"
    )

    @Volatile
    private var defaultConstructorRef: Constructor<DailyGiftInfoUpgradeModel>? = null

    override fun fromJson(reader: JsonReader): DailyGiftInfoUpgradeModel? {
        // Bits 1, 2 and 3 stand for remainingTimes, end and adsTime. Bit 0 (userId) has no
        // default, so it stays set and is ignored.
        var mask = -1
        reader.beginObject()
        var userId: String? = null
        var readRemainingTimes: Int?
        var readEnd: Long?
        var readAdsTime: Int?
        var remainingTimes: Int? = null
        var end: Long? = null
        var adsTime: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    readRemainingTimes = integerAdapter.fromJson(reader)
                    remainingTimes = readRemainingTimes
                    // The bit is cleared even when the value is JSON null, so null is kept instead
                    // of the default.
                    mask = mask and 2.inv()
                }

                2 -> {
                    readEnd = longAdapter.fromJson(reader)
                    end = readEnd
                    mask = mask and 4.inv()
                }

                3 -> {
                    readAdsTime = integerAdapter.fromJson(reader)
                    adsTime = readAdsTime
                    mask = mask and 8.inv()
                }

                else -> {
                    /*no-op*/
                }
            }
        }
        reader.endObject()
        // -15: every field that has a default value was present in the JSON
        return if (mask == -15) {
            DailyGiftInfoUpgradeModel(
                userId = userId,
                remainingTimes = remainingTimes,
                end = end,
                adsTime = adsTime
            )
        } else {
            // Example: with only user_id and end present, bits 1 and 3 stay set, giving mask = -15
            // | 2 | 8 = -5, so remainingTimes and adsTime become 0.
            var constructor = defaultConstructorRef
            if (constructor == null) {
                val clazz = DailyGiftInfoUpgradeModel::class.java
                constructor = clazz.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.defaultConstructorRef = constructor

            }

            // The last two arguments are the mask for the synthetic int parameter and null for the
            // DefaultConstructorMarker.
            constructor.newInstance(
                userId,
                remainingTimes,
                end,
                adsTime,
                mask,
                null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value: DailyGiftInfoUpgradeModel?) {
        // A null model is rejected here, so callers that must write null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in options order, passing each value through the adapter for its type.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("remaining_times")
        val remainingTimes = value.remainingTimes
        integerAdapter.toJson(writer, remainingTimes)
        writer.name("end")
        longAdapter.toJson(writer, value.end)
        writer.name("ads_times")
        integerAdapter.toJson(writer, value.adsTime)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(47, "GeneratedJsonAdapter(DailyGiftInfoUpgradeModel)")
    }

}
