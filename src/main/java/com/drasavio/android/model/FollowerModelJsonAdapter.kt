/*
 * Converts FollowerModel to and from a JSON object with the keys "id" and "user", handing each
 * value to an adapter taken from the Moshi instance at construction. fromJson collects both fields
 * in any order and builds the model only after the object closes, so a missing or null field
 * throws instead of producing a partial object. toJson writes both keys in a fixed order and
 * rejects a null model.
 */
package com.drasavio.android.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowerModel>() {
    private val fieldOptions: Options = Options.of("id", "user")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val userAdapter: JsonAdapter<UserFollow> = moshi.adapter(UserFollow::class.java,
        emptySet(), "user")

    override fun fromJson(reader: JsonReader): FollowerModel {
        var id: String? = null
        var user: UserFollow? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in fieldOptions (0 for id, 1 for user) or -1 for
            // any other key.
            when (reader.selectName(fieldOptions)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> user = userAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("user", "user", reader)

                -1 -> {
                    // On -1 the name is not consumed, so both the name and its value must be
                    // skipped to reach the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowerModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(FollowerModel)".format())
}
