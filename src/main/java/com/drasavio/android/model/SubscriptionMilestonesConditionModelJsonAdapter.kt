/*
 * Converts SubscriptionMilestonesConditionModel to and from a JSON object with the single key
 * target_uniq_sub_count. It uses a nullable Long adapter taken from the Moshi instance at
 * construction. fromJson walks every key in the object, keeps the value of the known key, and
 * skips everything else. toJson writes the one key every time.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class SubscriptionMilestonesConditionModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionMilestonesConditionModel>() {
    private val options = Options.of("target_uniq_sub_count")


    private val longAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "targetUniqSubCount"
    )


    override fun fromJson(reader: JsonReader): SubscriptionMilestonesConditionModel {
        reader.beginObject();

        var targetUniqSubCount: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, each match overwrites the last, so the final
                // occurrence wins.
                0 -> targetUniqSubCount = longAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options. Both the name and its
                    // value must be skipped so the reader lands on the next key; otherwise the
                    // loop would stall on the unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionMilestonesConditionModel(
            targetUniqSubCount = targetUniqSubCount
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionMilestonesConditionModel?) {
        if (value == null) {
            // A null model cannot be written here. Callers that may pass null need the nullSafe()
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target_uniq_sub_count")
        longAdapter.toJson(writer, value.targetUniqSubCount)
        writer.endObject()
    }


    override fun toString(): String {
        // 58 matches the literal's length: 21 characters of GeneratedJsonAdapter( plus 36 of the
        // class name plus the closing parenthesis.
        val capacity = 58
        return StringUtils.build(
            capacity,
            "GeneratedJsonAdapter(SubscriptionMilestonesConditionModel)"
        )
    }
}
