/*
 * Converts Reward objects to and from JSON. Every property is nullable and has no default, so a
 * missing key and an explicit null both give null and no mask is tracked.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {

    private val options: Options = Options.of("order" , "top", "rewards")

    /**
     * Boxed Int so that a JSON null is read as null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "order")

    /**
     * One nullable string adapter reads and writes both top and rewards.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                    "top")

    public override fun toString() :String {
        return "GeneratedJsonAdapter(Reward)"
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): Reward {
        var order :Int? = null
        var top  :String? = null
        var rewards  :String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> order = intAdapter.fromJson(reader)

                1 -> top = stringAdapter.fromJson(reader)

                2 -> rewards = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Reward(order = order , top = top , rewards = rewards)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: Reward?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when their values are null; whether the nulls reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("top")
        stringAdapter.toJson(writer, value.top)
        writer.name("rewards")
        stringAdapter.toJson(writer, value.rewards)
        writer.endObject()
    }
}
