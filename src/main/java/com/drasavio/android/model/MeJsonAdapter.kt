/*
 * Converts between JSON objects and Me values using Moshi's streaming reader and writer. fromJson
 * reads each known key into a local variable, chosen by its position in options, and then builds
 * one Me. toJson writes all seven names in a fixed order. The three value adapters come from the
 * Moshi instance that is passed in.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Me>() {
    /**
     * selectName returns a name's index in this list, so this order must match the branches in
     * fromJson; adding or reordering a key means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "tevi_user_alias", "tevi_channel_id", "online_status",
        "last_online_at", "blocking", "current_online_status"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * The boxed Long type lets a JSON null come back as null for both teviUserAlias and
     * lastOnlineAt.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(), "teviUserAlias"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "blocking"
    )

    override fun fromJson(reader: JsonReader): Me {
        var id: String? = null
        var teviUserAlias: Long? = null
        var teviChannelId: String? = null
        var onlineStatus: String? = null
        var lastOnlineAt: Long? = null
        var blocking: Boolean? = null
        var currentOnlineStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> teviUserAlias = longAdapter.fromJson(reader)
                2 -> teviChannelId = stringAdapter.fromJson(reader)
                3 -> onlineStatus = stringAdapter.fromJson(reader)
                4 -> lastOnlineAt = longAdapter.fromJson(reader)
                5 -> blocking = booleanAdapter.fromJson(reader)
                6 -> currentOnlineStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // field null; for example, {} yields a Me with every field null.
        return Me(
            id = id,
            teviUserAlias = teviUserAlias,
            teviChannelId = teviChannelId,
            onlineStatus = onlineStatus,
            lastOnlineAt = lastOnlineAt,
            blocking = blocking,
            currentOnlineStatus = currentOnlineStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: Me?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the seven names is passed to the writer on every call, in the same order as
        // options, whatever the field values are.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("tevi_user_alias")
        this.longAdapter.toJson(writer, value_.teviUserAlias)
        writer.name("tevi_channel_id")
        this.stringAdapter.toJson(writer, value_.teviChannelId)
        writer.name("online_status")
        this.stringAdapter.toJson(writer, value_.onlineStatus)
        writer.name("last_online_at")
        this.longAdapter.toJson(writer, value_.lastOnlineAt)
        writer.name("blocking")
        this.booleanAdapter.toJson(writer, value_.blocking)
        writer.name("current_online_status")
        this.stringAdapter.toJson(writer, value_.currentOnlineStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(24) { append("GeneratedJsonAdapter(Me)") }
    }
}
