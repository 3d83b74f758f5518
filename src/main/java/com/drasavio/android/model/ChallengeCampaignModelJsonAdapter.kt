/*
 * Reads and writes ChallengeCampaignModel with Moshi's streaming reader and writer, mapping
 * snake_case keys to properties. Sub-adapters for strings, longs and the nested models are looked
 * up once from the Moshi instance at construction and shared across calls. fromJson collects each
 * field into a local, leaving it null when the key is missing, then builds the model at the end;
 * toJson writes the same nine names in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ChallengeCampaignModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeCampaignModel>() {

    /**
     * The order of these names is the index selectName returns, so the when branches in fromJson
     * must keep the same order; for example "start_at" is position 5 and goes to startAt.
     */
    private val options: Options =
        Options.of("id", "name", "images", "links", "description", "start_at", "end_at", "status", "metadata")
    /**
     * One String adapter serves id, name, description and status.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),"id")
    private val imagesAdapter: JsonAdapter<BannerModel?> = moshi.adapter(BannerModel::class.java, emptySet<Annotation>(),"images")
    private val linksAdapter: JsonAdapter<ChallengeLinksModel?> = moshi.adapter(ChallengeLinksModel::class.java, emptySet<Annotation>(),"links")
    /**
     * javaObjectType asks for the boxed Long so the adapter type can hold null; start_at and
     * end_at share it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(),"startAt")
    private val metadataAdapter: JsonAdapter<MetaDataCampaignModel?> = moshi.adapter(MetaDataCampaignModel::class.java, emptySet<Annotation>(),"metadata")

    override fun fromJson(reader_: JsonReader): ChallengeCampaignModel {
        reader_.beginObject()
        var id: String? = null
        var name: String? = null
        var images: BannerModel? = null
        var link: ChallengeLinksModel? = null
        var description: String? = null
        var startAt: Long? = null
        var endAt: Long? = null
        var status: String? = null
        var metadata: MetaDataCampaignModel? = null

        while (reader_.hasNext()) {
            // A key seen twice is read twice and the later value wins; a missing key keeps the
            // null set above.
            when (reader_.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader_)
                }
                1 -> name = stringAdapter.fromJson(reader_)
                2 -> images = imagesAdapter.fromJson(reader_)
                3 -> link = linksAdapter.fromJson(reader_)
                4 -> description = stringAdapter.fromJson(reader_)
                5 -> startAt = longAdapter.fromJson(reader_)
                6 -> endAt = longAdapter.fromJson(reader_)
                7 -> status = stringAdapter.fromJson(reader_)
                8 -> metadata = metadataAdapter.fromJson(reader_)

                // Unknown name: skip it together with its value
                -1 -> {
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        return ChallengeCampaignModel(
            id = id,
            name = name,
            images = images,
            links = link,
            description = description,
            startAt = startAt,
            endAt = endAt,
            status = status,
            metadata = metadata
        )
    }

    /**
     * Throws on a null model instead of writing JSON null; each property, null or not, is handed
     * to its adapter under its JSON name.
     */
    override fun toJson(writer_: JsonWriter, value_: ChallengeCampaignModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("id")
        stringAdapter.toJson(writer_, value_.id)
        writer_.name("name")
        stringAdapter.toJson(writer_, value_.name)
        writer_.name("images")
        imagesAdapter.toJson(writer_, value_.images)
        writer_.name("links")
        linksAdapter.toJson(writer_, value_.links)
        writer_.name("description")
        stringAdapter.toJson(writer_, value_.description)
        writer_.name("start_at")
        longAdapter.toJson(writer_, value_.startAt)
        writer_.name("end_at")
        longAdapter.toJson(writer_, value_.endAt)
        writer_.name("status")
        stringAdapter.toJson(writer_, value_.status)
        writer_.name("metadata")
        metadataAdapter.toJson(writer_, value_.metadata)
        writer_.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(" + "ChallengeCampaignModel" + ")"
}
