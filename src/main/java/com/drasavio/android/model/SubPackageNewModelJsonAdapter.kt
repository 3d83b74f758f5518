/*
 * Reads and writes SubPackageNewModel as a JSON object through Moshi. The constructor builds a
 * name table of thirteen keys and looks up one delegate adapter per field type. fromJson maps each
 * incoming key to its index in that table and collects values in locals before building the model,
 * while toJson writes the keys in the same order. Missing keys keep the same defaults the data
 * class declares. Unknown keys are skipped, and a JSON null for benefits, isChecked or
 * isSubscribed throws.
 */
package com.drasavio.android.model

import com.drasavio.android.data.remote.body.ImageTierCover
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SubPackageNewModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SubPackageNewModel?>() {

    /**
     * Key order here fixes the indexes used in fromJson's when branches; inserting a key shifts
     * every later index.
     */
    private val options: Options
    private val stringAdapter: JsonAdapter<String?>
    private val listOfTierPriceModelAdapter: JsonAdapter<List<TierPriceModel>?>
    private val intAdapter: JsonAdapter<Int?>
    private val imageTierCoverAdapter: JsonAdapter<ImageTierCover?>
    private val listOfNewBenefitModelAdapter: JsonAdapter<List<NewBenefitModel>>
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        val options: Options = Options.of(
                *arrayOf<String>("id", "name", "prices", "price_currency", "description",
                        "default_message", "sharable_url", "buy_url",
                        "subscriber_count", "images", "benefits", "isChecked", "isSubscribed")
        )
        this.options = options
        // With no qualifier annotations, each lookup returns Moshi's plain adapter for that type.
        val emptySet: Set<Annotation> = emptySet()
        val stringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet, "id")
        // Shared by all seven String fields.
        this.stringAdapter = stringAdapter
        val listOfTierPriceModelAdapter: JsonAdapter<List<TierPriceModel>?> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java, TierPriceModel::class.java), emptySet, "prices")
        this.listOfTierPriceModelAdapter = listOfTierPriceModelAdapter
        val intAdapter: JsonAdapter<Int?> =
                moshi.adapter(Int::class.javaObjectType, emptySet, "subscriberCount")
        this.intAdapter = intAdapter
        val imageTierCoverAdapter: JsonAdapter<ImageTierCover?> =
                moshi.adapter(ImageTierCover::class.java, emptySet, "images")
        this.imageTierCoverAdapter = imageTierCoverAdapter
        val listOfNewBenefitModelAdapter: JsonAdapter<List<NewBenefitModel>> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java, NewBenefitModel::class.java), emptySet, "benefits")
        this.listOfNewBenefitModelAdapter = listOfNewBenefitModelAdapter
        val booleanAdapter: JsonAdapter<Boolean> =
                moshi.adapter(Boolean::class.java, emptySet, "isChecked")
        // Shared by isChecked and isSubscribed.
        this.booleanAdapter = booleanAdapter
    }

    /**
     * Uses the same defaults as the constructor, so an empty object {} yields the same values as
     * SubPackageNewModel().
     */
    override fun fromJson(reader: JsonReader): SubPackageNewModel? {
        var id: String? = ""
        var name: String? = ""
        var prices: List<TierPriceModel>? = null
        var priceCurrency: String? = ""
        var description: String? = ""
        var defaultMessage: String? = ""
        var sharableUrl: String? = ""
        var buyUrl: String? = ""
        var subscriberCount: Int? = 0
        var images: ImageTierCover? = null
        // Starts non-null and is only ever assigned non-null values, so the !! when building the
        // model cannot fail.
        var benefits: List<NewBenefitModel>? = listOf()
        var isChecked = false
        var isSubscribed = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here stores null and replaces the "" default; for example, "name":
                // null gives name == null.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> prices = listOfTierPriceModelAdapter.fromJson(reader)
                3 -> priceCurrency = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> defaultMessage = stringAdapter.fromJson(reader)
                6 -> sharableUrl = stringAdapter.fromJson(reader)
                7 -> buyUrl = stringAdapter.fromJson(reader)
                // "subscriber_count": null stores null, which makes isRemoveEnable false and
                // subscriberCountString the text "null".
                8 -> subscriberCount = intAdapter.fromJson(reader)
                9 -> images = imageTierCoverAdapter.fromJson(reader)
                // Reports the property name, the JSON name and the reader's path.
                10 -> benefits = (listOfNewBenefitModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("benefits", "benefits", reader))
                11 -> isChecked = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChecked", "isChecked", reader))
                12 -> isSubscribed = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSubscribed", "isSubscribed", reader))
            }
        }
        // A repeated key overwrites its earlier value, so the last occurrence wins.
        reader.endObject()
        // The constructor computes the derived vals from these parsed values.
        return SubPackageNewModel(
                id = id, name = name, prices = prices, priceCurrency = priceCurrency,
                description = description, defaultMessage = defaultMessage,
                sharableUrl = sharableUrl, buyUrl = buyUrl,
                subscriberCount = subscriberCount, images = images,
                benefits = benefits!!, isChecked = isChecked, isSubscribed = isSubscribed
        )
    }

    override fun toJson(writer: JsonWriter, value: SubPackageNewModel?) {
        if (value == null) {
            // Null values are only supported through the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only constructor properties are written; derived values such as starPrice and showCover
        // are recomputed when the JSON is read back.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("prices")
        listOfTierPriceModelAdapter.toJson(writer, value.prices)
        writer.name("price_currency")
        stringAdapter.toJson(writer, value.priceCurrency)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("default_message")
        stringAdapter.toJson(writer, value.defaultMessage)
        writer.name("sharable_url")
        stringAdapter.toJson(writer, value.sharableUrl)
        writer.name("buy_url")
        stringAdapter.toJson(writer, value.buyUrl)
        writer.name("subscriber_count")
        intAdapter.toJson(writer, value.subscriberCount)
        writer.name("images")
        imageTierCoverAdapter.toJson(writer, value.images)
        writer.name("benefits")
        listOfNewBenefitModelAdapter.toJson(writer, value.benefits)
        // These two keys use the camelCase property names, unlike the snake_case keys above, and
        // fromJson reads them under the same names.
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SubPackageNewModel" + ")"
    }
}
