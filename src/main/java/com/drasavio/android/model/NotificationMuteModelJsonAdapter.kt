/*
 * Converts NotificationMuteModel to and from a JSON object keyed created_at, updated_at, ended_at
 * and user_id. fromJson starts every field at null, fills the fields whose keys appear and skips
 * the rest. toJson writes all four keys in a fixed order. A missing or null ended_at stays null,
 * and the model's isMuted treats that as not muted.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class NotificationMuteModelJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMuteModel>() {
    /**
     * Positions here are the selectName results matched in fromJson, from 0 for created_at through
     * 3 for user_id.
     */
    private val options: Options =
        Options.of("created_at", "updated_at", "ended_at", "user_id")

    /**
     * The boxed Long type lets one adapter serve all three timestamps, including null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "createdAt"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "userId"
    )
    override fun fromJson(reader: JsonReader): NotificationMuteModel {
        reader.beginObject()
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var endedAt: Long? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = nullableLongAdapter.fromJson(reader)
                1 -> updatedAt = nullableLongAdapter.fromJson(reader)
                2 -> endedAt = nullableLongAdapter.fromJson(reader)
                3 -> userId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationMuteModel(createdAt, updatedAt, endedAt, userId)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMuteModel?) {
        // A null model is refused here; nullSafe() is the way to write an absent model.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableLongAdapter.toJson(writer, value_.updatedAt)
        writer.name("ended_at")
        nullableLongAdapter.toJson(writer, value_.endedAt)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the length of the appended text.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(NotificationMuteModel)") }

}
