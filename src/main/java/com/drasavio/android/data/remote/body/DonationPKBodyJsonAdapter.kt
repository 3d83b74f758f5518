/*
 * Reads and writes DonationPKBody as a JSON object with the keys game_id, team_id and amount.
 * fromJson stores each recognised value in a nullable local and skips unknown keys. It requires
 * all three values before building the body. toJson always emits the three keys in that order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import util.StringUtils

internal class DonationPKBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DonationPKBody>() {
    /**
     * Positions in this list are the indices matched in fromJson: game_id is 0, team_id is 1 and
     * amount is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("game_id", "team_id", "amount")

    /**
     * Shared by gameId and teamId, which are both read and written through this one String
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "gameId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "amount"
    )

    override fun toString(): String = StringUtils.decodeString(36, "GeneratedJsonAdapter(DonationPKBody)")

    override fun fromJson(reader: JsonReader): DonationPKBody {
        var gameId: String? = null
        var teamId: String? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence overwrites the local, so the last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> gameId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gameId", "game_id", reader
                )
                1 -> teamId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teamId", "team_id", reader
                )
                // A JSON null for any field throws at once, with both the property name and the
                // JSON name in the message.
                2 -> amount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader
                )
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both game_id and amount are absent, the error
        // reports gameId.
        return DonationPKBody(
            gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
            teamId = teamId ?: throw Util.missingProperty("teamId", "team_id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DonationPKBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("game_id")
        this.stringAdapter.toJson(writer, value.gameId)
        writer.name("team_id")
        this.stringAdapter.toJson(writer, value.teamId)
        writer.name("amount")
        this.intAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
