/*
 * Converts ChatUserInformModel to and from JSON objects for Moshi. Reading matches each key
 * against the name table, stores the value from the matching nested adapter and skips unknown
 * keys. Since the model has no defaults, missing keys simply stay null and the constructor is
 * called directly. Writing emits id, name, avatar and alias in that order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatUserInformModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUserInformModel>() {

    /**
     * Each index here is the branch number in fromJson, so both must change together.
     */
    private val options = Options.of("id", "name", "avatar", "alias")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    private val avatarModelAdapter: JsonAdapter<AvatarModel?> = moshi.adapter(
        AvatarModel::class.java,
        emptySet(), "avatar"
    )
    /**
     * Unlike ChatMemberInformModel, alias is read here as an Int rather than a Long.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "alias"
    )

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(ChatUserInformModel)": 20 + 1 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append("(").append("ChatUserInformModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatUserInformModel {
        var id: String? = null
        var name: String? = null
        var avatar: AvatarModel? = null
        var alias: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Key matching runs once per entry; a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> avatar = avatarModelAdapter.fromJson(reader)
                3 -> alias = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key and an explicit JSON null both end as null here, because nothing tracks
        // which keys were seen.
        return ChatUserInformModel(id, name, avatar, alias)
    }

    override fun toJson(writer: JsonWriter, value: ChatUserInformModel?) {
        // A null model is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        avatarModelAdapter.toJson(writer, value.avatar)
        writer.name("alias")
        intAdapter.toJson(writer, value.alias)
        writer.endObject()
    }

}
