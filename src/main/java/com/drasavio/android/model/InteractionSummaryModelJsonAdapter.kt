/*
 * Reads and writes InteractionSummaryModel as a JSON object, matching keys by position in options
 * and delegating values to a string adapter and a long adapter that are created once in the
 * constructor. fromJson accepts keys in any order, skips unknown ones and passes the collected
 * values to the constructor by position. toJson always emits all five keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.StringUtils

class InteractionSummaryModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<InteractionSummaryModel>() {
    /**
     * Indexes 0 to 4 here pair with the when branches in fromJson and with the constructor
     * argument order used in its return.
     */
    private val options: Options = Options.of(
        "live_chat",
        "react",
        "comment",
        "translate",
        "estimated_revenue"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "liveChat")
    /**
     * java.lang.Long is the boxed type, which gives a nullable Long adapter that is shared by
     * react, comment and translate.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(java.lang.Long::class.java, emptySet(), "react")

    override fun fromJson(reader: JsonReader): InteractionSummaryModel {
        reader.beginObject()
        var liveChat: String? = null
        var react: Long? = null
        var comment: Long? = null
        var translate: Long? = null
        var estimatedRevenue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> liveChat = this.stringAdapter.fromJson(reader)
                1 -> react = this.longAdapter.fromJson(reader)
                2 -> comment = this.longAdapter.fromJson(reader)
                3 -> translate = this.longAdapter.fromJson(reader)
                4 -> estimatedRevenue = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in the data class's declaration order:
        // liveChat, react, comment, translate, estimatedRevenue.
        return InteractionSummaryModel(liveChat, react, comment, translate, estimatedRevenue)
    }

    /**
     * A null model throws instead of being written as JSON null, so callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InteractionSummaryModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("live_chat")
            this.stringAdapter.toJson(writer, value.liveChat)
            writer.name("react")
            this.longAdapter.toJson(writer, value.react)
            writer.name("comment")
            this.longAdapter.toJson(writer, value.comment)
            writer.name("translate")
            this.longAdapter.toJson(writer, value.translate)
            writer.name("estimated_revenue")
            this.stringAdapter.toJson(writer, value.estimatedRevenue)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringUtils.buildString(45, "GeneratedJsonAdapter(InteractionSummaryModel)")
    }
}
