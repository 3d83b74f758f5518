/*
 * Reads and writes GameLeaderboardModelContainer as a JSON object with a single leaderboard key,
 * delegating its value to the GameLeaderboardModel adapter. The property has no default, so no
 * mask or reflective constructor is involved. A missing key and a JSON null both end in an
 * exception, and any other keys are skipped.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils

internal class GameLeaderboardModelContainerJsonAdapter(moshi: Moshi) : JsonAdapter<GameLeaderboardModelContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard")

    private val leaderboardAdapter: JsonAdapter<GameLeaderboardModel> =
        moshi.adapter(GameLeaderboardModel::class.java, emptySet(), "leaderboard")

    override fun fromJson(reader: JsonReader): GameLeaderboardModelContainer {
        var job2_leaderboard: GameLeaderboardModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    job2_leaderboard = leaderboardAdapter.fromJson(reader)
                    // A JSON null fails at once, and the exception names the key and the reader's
                    // current path.
                    if (job2_leaderboard == null) {
                        throw Util.unexpectedNull(
                            "leaderboard", "leaderboard", reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Still null only when the key never appeared, as for {} or an object with only unknown
        // keys.
        if (job2_leaderboard == null) {
            throw Util.missingProperty("leaderboard", "leaderboard", reader)
        }
        return GameLeaderboardModelContainer(
            job2_leaderboard,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameLeaderboardModelContainer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // The single key is always written, so the output can be read back by fromJson without
        // hitting missingProperty.
        writer.beginObject()
        writer.name("leaderboard")
        leaderboardAdapter.toJson(writer, value.leaderboard)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.withCapacity(51, "GeneratedJsonAdapter(GameLeaderboardModelContainer)")
}
