/*
 * Reads and writes PPPOverviewModel as a JSON object with thirteen keys. fromJson walks the object
 * once, matches each key through the Options table and decodes its value with one of five delegate
 * adapters. It then builds the model from whatever it collected. There is no required key and no
 * mask, since every property is nullable, so a missing key, an explicit null or an unknown key
 * never raises an error. toJson writes all thirteen keys in the order of the table.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.StringUtils
import com.drasavio.android.data.remote.body.ImagePostModel

/**
 * JsonAdapter for [PPPOverviewModel].
 */
class PPPOverviewModelJsonAdapter(moshi: Moshi) : JsonAdapter<PPPOverviewModel>() {

    /**
     * This order sets the selectName indexes 0 to 12 that the branches in fromJson rely on; the
     * trailing comma is legal Kotlin and adds no entry.
     */
    private val options: Options = Options.of(
        "id", "text", "images", "video", "required_packages", "price", "price_currency", "total_net_amount",
        "total_net_amount_currency", "reply_count", "reaction_count", "shareable_url", "created_at",
    )

    /**
     * One instance serves every String property: id, text, price, price_currency,
     * total_net_amount, total_net_amount_currency and shareable_url.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val imagesAdapter = moshi.adapter<List<ImagePostModel>>(Types.newParameterizedType(List::class.java,
        ImagePostModel::class.java), emptySet(), "images")
    private val videoAdapter = moshi.adapter<PostVideoModel>(PostVideoModel::class.java, emptySet(), "video")
    private val requiredPackagesAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "requiredPackages")
    /**
     * This one Long adapter reads reply_count, reaction_count and created_at, so all three are
     * decoded from JSON numbers into boxed Long values.
     */
    private val replyCountAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "replyCount")

    override fun fromJson(reader: JsonReader): PPPOverviewModel {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        var images: List<ImagePostModel>? = null
        var video: PostVideoModel? = null
        var requiredPackages: List<String>? = null
        var price: String? = null
        var priceCurrency: String? = null
        var totalNetAmount: String? = null
        var totalNetAmountCurrency: String? = null
        var replyCount: Long? = null
        var reactionCount: Long? = null
        var shareableURL: String? = null
        var createdAt: Long? = null
        // A repeated key overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check here: a JSON null stores null, the same result as leaving the
                    // key out.
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                }
                2 -> {
                    images = imagesAdapter.fromJson(reader)
                }
                3 -> {
                    video = videoAdapter.fromJson(reader)
                }
                4 -> {
                    requiredPackages = requiredPackagesAdapter.fromJson(reader)
                }
                5 -> {
                    // price and total_net_amount stay strings; this adapter does no numeric
                    // parsing or currency handling.
                    price = stringAdapter.fromJson(reader)
                }
                6 -> {
                    priceCurrency = stringAdapter.fromJson(reader)
                }
                7 -> {
                    totalNetAmount = stringAdapter.fromJson(reader)
                }
                8 -> {
                    totalNetAmountCurrency = stringAdapter.fromJson(reader)
                }
                9 -> {
                    replyCount = replyCountAdapter.fromJson(reader)
                }
                10 -> {
                    reactionCount = replyCountAdapter.fromJson(reader)
                }
                11 -> {
                    shareableURL = stringAdapter.fromJson(reader)
                }
                12 -> {
                    createdAt = replyCountAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared keep their initial null.
        return PPPOverviewModel(
            id = id,
            text = text,
            images = images,
            video = video,
            requiredPackages = requiredPackages,
            price = price,
            priceCurrency = priceCurrency,
            totalNetAmount = totalNetAmount,
            totalNetAmountCurrency = totalNetAmountCurrency,
            replyCount = replyCount,
            reactionCount = reactionCount,
            shareableURL = shareableURL,
            createdAt = createdAt)
    }

    override fun toJson(writer: JsonWriter, value: PPPOverviewModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the Options table, and each one is named
        // regardless of its value; a null property is handed to its delegate adapter as null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("required_packages")
        requiredPackagesAdapter.toJson(writer, value.requiredPackages)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("price_currency")
        stringAdapter.toJson(writer, value.priceCurrency)
        writer.name("total_net_amount")
        stringAdapter.toJson(writer, value.totalNetAmount)
        writer.name("total_net_amount_currency")
        stringAdapter.toJson(writer, value.totalNetAmountCurrency)
        writer.name("reply_count")
        replyCountAdapter.toJson(writer, value.replyCount)
        writer.name("reaction_count")
        replyCountAdapter.toJson(writer, value.reactionCount)
        writer.name("shareable_url")
        stringAdapter.toJson(writer, value.shareableURL)
        writer.name("created_at")
        replyCountAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * 38 equals the length of the literal passed with it.
     */
    override fun toString(): String = StringUtils.buildString(38, "GeneratedJsonAdapter(PPPOverviewModel)")
}
