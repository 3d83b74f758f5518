/*
 * Moshi adapter that converts MetaData to and from a JSON object with nine keys. fromJson streams
 * the object once and matches each key against the options table. It routes the eight string
 * fields through one shared String adapter and the leaderboard through a Leaderboard adapter, then
 * builds MetaData from what it collected. toJson hands the same nine keys to the writer in table
 * order. Both directions rely on the snake_case key spellings staying identical across the
 * options, the when branches and the writer calls.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
    /**
     * Position in this table is the index selectName returns, so the order must stay aligned with
     * the when branches below; for example "banner_event" is index 3 and lands in bannerEvent.
     */
    private val options = Options.of(
        "title",
        "introduction",
        "banner",
        "banner_event",
        "banner_small_mobile",
        "banner_small_desktop",
        "from_date",
        "to_date",
        "leaderboard"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val leaderboardAdapter = moshi.adapter<Leaderboard>(Leaderboard::class.java, emptySet(), "leaderboard")

    override fun toString(): String = StringUtils.withCapacity(30, "GeneratedJsonAdapter(MetaData)")

    override fun fromJson(reader: JsonReader): MetaData {
        reader.beginObject()

        // Every field starts null, so a key absent from the JSON yields null in the built
        // MetaData.
        var title: String? = null
        var introduction: String? = null
        var banner: String? = null
        var bannerEvent: String? = null
        var bannerSmallMobile: String? = null
        var bannerSmallDesktop: String? = null
        var fromDate: String? = null
        var toDate: String? = null
        var leaderboard: Leaderboard? = null

        while (reader.hasNext()) {
            // A key that appears twice is read both times and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; both the name and its value are skipped so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> introduction = stringAdapter.fromJson(reader)
                2 -> banner = stringAdapter.fromJson(reader)
                3 -> bannerEvent = stringAdapter.fromJson(reader)
                4 -> bannerSmallMobile = stringAdapter.fromJson(reader)
                5 -> bannerSmallDesktop = stringAdapter.fromJson(reader)
                6 -> fromDate = stringAdapter.fromJson(reader)
                7 -> toDate = stringAdapter.fromJson(reader)
                8 -> leaderboard = leaderboardAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return MetaData(
            title = title,
            introduction = introduction,
            banner = banner,
            bannerEvent = bannerEvent,
            bannerSmallMobile = bannerSmallMobile,
            bannerSmallDesktop = bannerSmallDesktop,
            fromDate = fromDate,
            toDate = toDate,
            leaderboard = leaderboard
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaData?) {
        // A null MetaData is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)
        writer.name("banner_event")
        stringAdapter.toJson(writer, value_.bannerEvent)
        writer.name("banner_small_mobile")
        stringAdapter.toJson(writer, value_.bannerSmallMobile)
        writer.name("banner_small_desktop")
        stringAdapter.toJson(writer, value_.bannerSmallDesktop)
        writer.name("from_date")
        stringAdapter.toJson(writer, value_.fromDate)
        writer.name("to_date")
        stringAdapter.toJson(writer, value_.toDate)
        writer.name("leaderboard")
        leaderboardAdapter.toJson(writer, value_.leaderboard)
        writer.endObject()
    }
}
