/*
 * Moshi adapter for MultiGuestStarModel objects with the keys "score" and "user". fromJson reads
 * the score through a primitive long adapter and the user through a nullable UserGuest adapter,
 * and it skips any other key. A missing score becomes 0, but an explicit null score fails the
 * read. toJson writes both keys in a fixed order and rejects a null model.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MultiGuestStarModelJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : JsonAdapter<MultiGuestStarModel>() {
    private val options: Options =
        Options.of("score", "user")

    /**
     * The adapter uses the primitive long type. The null check in fromJson keeps score from ever
     * being null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "score")

    private val userGuestAdapter: JsonAdapter<UserGuest?> =
        moshi.adapter(UserGuest::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): MultiGuestStarModel {
        // Starting at 0 matches the constructor default, so an absent "score" key gives the same
        // result as the constructor's default.
        var score: Long = 0
        var user: UserGuest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for score throws the error built by Util.unexpectedNull, which names
                // the score field and the reader's position, instead of storing null.
                0 -> score = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "score",
                    "score",
                    reader
                )

                // An explicit null or a missing "user" key both leave user null.
                1 -> user = userGuestAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MultiGuestStarModel(
            score = score,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, value: MultiGuestStarModel?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("score")
        longAdapter.toJson(writer, value.score)
        writer.name("user")
        userGuestAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString() = StringUtils.decode(41, "GeneratedJsonAdapter(MultiGuestStarModel)")
}
