/*
 * Converts SubscriberModel to and from a JSON object, with one delegate adapter per field type
 * taken from Moshi when the adapter is built. fromJson walks the object's names, matches each
 * against the options table by index, stores the value in a local that starts as null, and builds
 * the model only after the object closes. toJson writes all eleven keys in a fixed order, passing
 * each property, null or not, to its delegate. The order of names in options must stay aligned
 * with the numbered branches in fromJson.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriberModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberModel>() {

    /**
     * selectName returns a position in this list, so inserting or reordering a name shifts every
     * branch below; for example "package" is index 6 and lands in packageSub.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "start_date", "end_date", "status", "package_price",
        "package_price_currency", "package", "user", "channel", "auto_renew", "canceled_at"
    )

    /**
     * This one String delegate serves id, status, packagePrice and packagePriceCurrency.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Long matching the Long? properties; this delegate is
     * shared by startDate, endDate and canceledAt.
     */
    private val longAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "startDate"
    )

    private val packageAdapter =
        moshi.adapter<SubscriptionPackage?>(SubscriptionPackage::class.java, emptySet(), "packageSub")

    private val userAdapter =
        moshi.adapter<SubscriptionUser?>(SubscriptionUser::class.java, emptySet(), "user")

    private val channelAdapter =
        moshi.adapter<SubscriptionChannel?>(SubscriptionChannel::class.java, emptySet(), "channel")

    private val booleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoRenew")

    /**
     * The capacity 37 equals the label length: "GeneratedJsonAdapter" is 20, the two parentheses
     * 2, "SubscriberModel" 15.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SubscriberModel)") }

    override fun fromJson(reader: JsonReader): SubscriberModel {
        var id: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var status: String? = null
        var packagePrice: String? = null
        var packagePriceCurrency: String? = null
        var packageSub: SubscriptionPackage? = null
        var user: SubscriptionUser? = null
        var channel: SubscriptionChannel? = null
        var autoRenew: Boolean? = null
        var canceledAt: Long? = null

        reader.beginObject()
        // Each pass consumes one name and its value; if a key repeats, the later assignment
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> startDate = longAdapter.fromJson(reader)
                2 -> endDate = longAdapter.fromJson(reader)
                3 -> status = stringAdapter.fromJson(reader)
                4 -> packagePrice = stringAdapter.fromJson(reader)
                5 -> packagePriceCurrency = stringAdapter.fromJson(reader)
                6 -> packageSub = packageAdapter.fromJson(reader)
                7 -> user = userAdapter.fromJson(reader)
                8 -> channel = channelAdapter.fromJson(reader)
                9 -> autoRenew = booleanAdapter.fromJson(reader)
                10 -> canceledAt = longAdapter.fromJson(reader)
                // Unknown name: skip it and its value
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it has to be skipped
                    // before its value can be; fields the model does not know are dropped
                    // silently.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any argument may still be null here when its key was absent or held JSON null, because
        // no field is required.
        return SubscriberModel(
            id, startDate, endDate, status, packagePrice, packagePriceCurrency,
            packageSub, user, channel, autoRenew, canceledAt
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriberModel?) {
        // A null model throws instead of writing JSON null, so nullable writing is left to a
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value.also {
            // Every key is written even when its property is null, so the output always carries
            // all eleven names in this order.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, it.id)
            writer.name("start_date")
            longAdapter.toJson(writer, it.startDate)
            writer.name("end_date")
            longAdapter.toJson(writer, it.endDate)
            writer.name("status")
            stringAdapter.toJson(writer, it.status)
            writer.name("package_price")
            stringAdapter.toJson(writer, it.packagePrice)
            writer.name("package_price_currency")
            stringAdapter.toJson(writer, it.packagePriceCurrency)
            writer.name("package")
            packageAdapter.toJson(writer, it.packageSub)
            writer.name("user")
            userAdapter.toJson(writer, it.user)
            writer.name("channel")
            channelAdapter.toJson(writer, it.channel)
            writer.name("auto_renew")
            booleanAdapter.toJson(writer, it.autoRenew)
            writer.name("canceled_at")
            longAdapter.toJson(writer, it.canceledAt)
            writer.endObject()
        }
    }
}
