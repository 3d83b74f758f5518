/*
 * Converts GameSDKCollectionModel to and from a JSON object with the keys "id" and "game", passing
 * each value to a nested adapter taken from the Moshi instance. Reading matches each name by its
 * position in options and builds the model after the object ends. Writing emits both keys in a
 * fixed order.
 */
package com.drasavio.android.game.game3rd

import util.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameSDKCollectionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSDKCollectionModel>() {

    /**
     * The position of each name here is the index that selectName returns, so 0 means id and 1
     * means game.
     */
    val options: Options = Options.of("id", "game")

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    val gameAdapter: JsonAdapter<GameSDKModel?> =
        moshi.adapter(GameSDKModel::class.java, emptySet(), "game")

    override fun fromJson(reader: JsonReader): GameSDKCollectionModel {
        reader.beginObject()

        var id: String? = null
        var game: GameSDKModel? = null

        while (reader.hasNext()) {

            // A key not in options yields -1, and both its name and its value are skipped; a key
            // missing from the input leaves its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> game = gameAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return GameSDKCollectionModel(id, game)
    }

    override fun toJson(writer: JsonWriter, value_: GameSDKCollectionModel?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("game")
        gameAdapter.toJson(writer, value_.game)

        writer.endObject()
    }

    override fun toString(): String {

        // The first argument, 44, equals the length of the text that follows.
        return StringUtils.buildString(44, "GeneratedJsonAdapter(GameSDKCollectionModel)")
    }
}
