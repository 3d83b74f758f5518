/*
 * Reads and writes NotificationTypeModel as a JSON object with six keys, matched by their index in
 * options. Every field is nullable, so a missing key or an explicit null just leaves that field
 * null, and fromJson never throws for absent data; unknown keys are skipped. isEnableSmartNotify
 * is neither read nor written here, so objects built by fromJson always get its default of false.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class NotificationTypeModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationTypeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at",
        "id",
        "name",
        "icon_metadata",
        "metadata",
        "turn_on",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "createdAt")

    /**
     * One nullable String adapter is shared by id, name and icon_metadata.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    private val nullableMetadataAdapter: JsonAdapter<NotificationMetaDataModel?> =
        moshi.adapter(
            NotificationMetaDataModel::class.java, emptySet<Annotation>(), "metadata"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "turnOn")

    override fun fromJson(reader: JsonReader): NotificationTypeModel {
        var createdAt: Long? = null
        var id: String? = null
        var name: String? = null
        var iconMetadata: String? = null
        var metadata: NotificationMetaDataModel? = null
        var turnOn: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch number is the key's position in options, so reordering that list without
            // updating these branches breaks the mapping.
            when (reader.selectName(options)) {
                0 -> createdAt = nullableLongAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> iconMetadata = nullableStringAdapter.fromJson(reader)
                4 -> metadata = nullableMetadataAdapter.fromJson(reader)
                // turn_on is read as a boxed Boolean, so a JSON null is kept as null instead of
                // failing.
                5 -> turnOn = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationTypeModel(
            createdAt = createdAt,
            id = id,
            name = name,
            iconMetadata = iconMetadata,
            metadata = metadata,
            turnOn = turnOn,
        )
    }

    /**
     * Writes all six keys in a fixed order; whether keys with null values appear in the output
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NotificationTypeModel?) {
        // A null model is rejected, so callers that want null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("icon_metadata")
        nullableStringAdapter.toJson(writer, value.iconMetadata)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.name("turn_on")
        nullableBooleanAdapter.toJson(writer, value.turnOn)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the length of the returned text,
     * GeneratedJsonAdapter(NotificationTypeModel).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NotificationTypeModel").append(')')
    }
}
