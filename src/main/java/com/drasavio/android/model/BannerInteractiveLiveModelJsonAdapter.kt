/*
 * Converts BannerInteractiveLiveModel to and from JSON with Moshi, handing each of the three
 * fields to a delegate adapter fetched once in the constructor. fromJson matches keys by their
 * index in options, so the option order must match the when branches. toJson always writes all
 * three keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.drasavio.android.game.game3rd.GameSDKModel

class BannerInteractiveLiveModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerInteractiveLiveModel>() {

    /**
     * The position of each name is the branch number in fromJson; for example, "third_party_games"
     * selects branch 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grow_events", "third_party_games", "interactive_games")

    private val nullableListOfCampaignChannelModelAdapter = moshi.adapter<List<CampaignChannelModel>?>(
        Types.newParameterizedType(List::class.java, CampaignChannelModel::class.java),
        emptySet(),
        "growEvents"
    )
    private val nullableListOfGameSDKModelAdapter = moshi.adapter<List<GameSDKModel>?>(
        Types.newParameterizedType(List::class.java, GameSDKModel::class.java),
        emptySet(),
        "thirdPartyGames"
    )
    private val nullableInteractiveLiveGameModelAdapter = moshi.adapter<InteractiveLiveGameModel?>(
        InteractiveLiveGameModel::class.java,
        emptySet(),
        "interactiveGames"
    )

    /**
     * A key absent from the input leaves its field null, and a key that appears twice keeps the
     * last value read.
     */
    override fun fromJson(reader: JsonReader): BannerInteractiveLiveModel {
        var growEvents: List<CampaignChannelModel>? = null
        var thirdPartyGames: List<GameSDKModel>? = null
        var interactiveGames: InteractiveLiveGameModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> growEvents = nullableListOfCampaignChannelModelAdapter.fromJson(reader)
                1 -> thirdPartyGames = nullableListOfGameSDKModelAdapter.fromJson(reader)
                2 -> interactiveGames = nullableInteractiveLiveGameModelAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerInteractiveLiveModel(
            growEvents = growEvents,
            thirdPartyGames = thirdPartyGames,
            interactiveGames = interactiveGames
        )
    }

    /**
     * A null model throws here rather than being written as JSON null, while null field values are
     * handed to the delegate adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: BannerInteractiveLiveModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("grow_events")
        nullableListOfCampaignChannelModelAdapter.toJson(writer, value_.growEvents)
        writer.name("third_party_games")
        nullableListOfGameSDKModelAdapter.toJson(writer, value_.thirdPartyGames)
        writer.name("interactive_games")
        nullableInteractiveLiveGameModelAdapter.toJson(writer, value_.interactiveGames)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(BannerInteractiveLiveModel)") }
}
