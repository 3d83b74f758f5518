/*
 * Converts ChatInlineMenuModel to and from a JSON object with the optional keys items and state.
 * fromJson leaves a field null when its key is absent and drops unknown keys. toJson always writes
 * both names, in the order items then state. One adapter for the two-level list type handles the
 * nested items list, and it relies on whatever adapter the Moshi instance supplies for
 * ChatItemMenuModel.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChatInlineMenuModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatInlineMenuModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "items", "state"
    )
    /**
     * Builds the type List<List<ChatItemMenuModel>>, so a JSON value like [[a,b],[c]] parses into
     * two inner lists holding two items and one item.
     */
    private val itemsAdapter: JsonAdapter<List<List<ChatItemMenuModel>>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Types.newParameterizedType(
                MutableList::class.java,
                ChatItemMenuModel::class.java
            )
        ), emptySet(), "items"
    )
    private val stateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "state"
    )

    override fun fromJson(reader: JsonReader): ChatInlineMenuModel? {
        var items: List<List<ChatItemMenuModel>>? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated items key replaces the earlier list rather than merging with it.
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> state = stateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatInlineMenuModel(
            items = items,
            state = state
        )
    }

    /**
     * Throws for a null model instead of writing JSON null; callers must wrap the adapter with
     * nullSafe to get that.
     */
    override fun toJson(writer: JsonWriter, value_: ChatInlineMenuModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(41, "GeneratedJsonAdapter(ChatInlineMenuModel)")
    }
}
