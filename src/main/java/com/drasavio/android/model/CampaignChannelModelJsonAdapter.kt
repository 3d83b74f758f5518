/*
 * Converts CampaignChannelModel to and from JSON using one Moshi adapter per value type. Each
 * adapter is built once at construction and shared by the fields of the same type. Reading fills a
 * local variable for each known key and builds the model after the object ends. Unknown keys are
 * skipped and no key is required. Writing emits all eight keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.StringUtils

class CampaignChannelModelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignChannelModel>() {

    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson depend
     * on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "start_at",
        "end_at",
        "id",
        "name",
        "webview_url",
        "meta_data",
        "is_active",
        "event_keys"
    )

    /**
     * startAt and endAt share this adapter, just as name and webviewUrl share stringAdapter below.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startAt")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val metaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(), "metaData")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val eventKeysAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "eventKeys"
    )

    override fun fromJson(reader: JsonReader): CampaignChannelModel {
        reader.beginObject()
        var startAt: Long? = null
        var endAt: Long? = null
        var id: Int? = null
        var name: String? = null
        var webviewUrl: String? = null
        var metaData: MetaData? = null
        var isActive: Boolean? = null
        var eventKeys: List<String>? = null
        // A repeated key overwrites the earlier value, and a key missing from the input leaves its
        // local variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The adapters' results are stored without null checks, so a JSON null is accepted
                // here, unlike the required channelSlug in CampaignCallBackModelJsonAdapter.
                0 -> startAt = longAdapter.fromJson(reader) as Long?
                1 -> endAt = longAdapter.fromJson(reader) as Long?
                2 -> id = integerAdapter.fromJson(reader) as Int?
                3 -> name = stringAdapter.fromJson(reader) as String?
                4 -> webviewUrl = stringAdapter.fromJson(reader) as String?
                5 -> metaData = metaDataAdapter.fromJson(reader) as MetaData?
                6 -> isActive = booleanAdapter.fromJson(reader) as Boolean?
                7 -> eventKeys = eventKeysAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CampaignChannelModel(
            startAt = startAt,
            endAt = endAt,
            id = id,
            name = name,
            webviewUrl = webviewUrl,
            metaData = metaData,
            isActive = isActive,
            eventKeys = eventKeys,
        )
    }

    /**
     * Keys are written in the same order as options, and each name call is followed at once by its
     * value write, as JsonWriter requires.
     */
    override fun toJson(writer: JsonWriter, value: CampaignChannelModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_at")
        longAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        longAdapter.toJson(writer, value.endAt)
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("webview_url")
        stringAdapter.toJson(writer, value.webviewUrl)
        writer.name("meta_data")
        metaDataAdapter.toJson(writer, value.metaData)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("event_keys")
        eventKeysAdapter.toJson(writer, value.eventKeys)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(42, "GeneratedJsonAdapter(CampaignChannelModel)")
    }
}
