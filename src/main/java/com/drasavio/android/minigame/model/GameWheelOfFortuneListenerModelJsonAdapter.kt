/*
 * Converts between JSON objects and GameWheelOfFortuneListenerModel using Moshi's streaming reader
 * and writer. The options table, the shared String adapter and the nested-model adapter are built
 * once per instance from the Moshi passed in. fromJson matches each key against that table, stores
 * the value in a local, and then calls the five-argument constructor. toJson writes the same five
 * keys in the same order. Keys the table lacks are skipped, and keys that never appear stay null.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter được Moshi tự sinh
 * Adapter serialize qua lại giữa class GameWheelOfFortune và Json
 */
class GameWheelOfFortuneListenerModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<GameWheelOfFortuneListenerModel>() {
    /**
     * selectName returns a key's index in this list or -1, so the when branches in fromJson depend
     * on this exact order. Renaming a key here means changing the matching writer.name call too.
     */
    val options: JsonReader.Options =
            JsonReader.Options.of("channel_id", "type", "title", "package_id", "data")

    /**
     * It is requested under the label channel_id but reused for all four String fields.
     */
    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "channel_id")

    val gameWheelOfFortuneModelAdapter: JsonAdapter<GameWheelOfFortuneModel?> =
            moshi.adapter(GameWheelOfFortuneModel::class.java, emptySet(), "data")
    
    override fun toString(): String  = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("GameWheelOfFortuneListenerModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GameWheelOfFortuneListenerModel {
        reader.beginObject()

        var channelId: String? = null
        var type: String? = null
        var title: String? = null
        var packageId: String? = null
        var data: GameWheelOfFortuneModel? = null

        // A repeated key overwrites the earlier value, so {"type":"a","type":"b"} yields type b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelId = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> packageId = stringAdapter.fromJson(reader)
                4 -> data = gameWheelOfFortuneModelAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return GameWheelOfFortuneListenerModel(
                channelId,
                type,
                title,
                packageId,
                data,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneListenerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("channel_id")
        stringAdapter.toJson(writer, value.channel_id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("package_id")
        stringAdapter.toJson(writer, value.packageId)
        writer.name("data")
        gameWheelOfFortuneModelAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
