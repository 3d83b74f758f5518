/*
 * Converts between JSON and PostEstEarningModel using one adapter per value type: strings, boxed
 * Ints and a boxed Float. The model declares no defaults, so fromJson needs no presence mask or
 * reflective constructor. Each matched key fills a local, any missing key simply stays null, and
 * the constructor is called directly. Unknown keys are skipped, and toJson writes all seven keys
 * in the order options lists them.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostEstEarningModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostEstEarningModel>() {

    /**
     * selectName returns positions in this list, so the branch numbers in fromJson depend on this
     * exact order.
     */
    private val options = Options.of("post_code", "post_price",
        "post_price_currency", "post_price_display", "paid_count",
        "post_total_revenue_display", "post_total_revenue")

    private val postCodeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "postCode")

    /**
     * Uses the boxed Int type and is shared by post_price and paid_count, so either value may be
     * null.
     */
    private val postPriceAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "postPrice")

    /**
     * Reads post_total_revenue as a boxed Float, so the value is held at single precision.
     */
    private val postTotalRevenueAdapter = moshi.adapter<Float>(Float::class.javaObjectType, emptySet(),
        "postTotalRevenue")

    override fun fromJson(reader: JsonReader): PostEstEarningModel {
        reader.beginObject()
        var postCode: String? = null
        var postPrice: Int? = null
        var postPriceCurrency: String? = null
        var postPriceDisplay: String? = null
        var paidCount: Int? = null
        var postTotalRevenueDisplay: String? = null
        var postTotalRevenue: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each key overwrites its local, so when a key repeats within the object the last
                // value wins.
                0 -> postCode = postCodeAdapter.fromJson(reader)
                1 -> postPrice = postPriceAdapter.fromJson(reader)
                2 -> postPriceCurrency = postCodeAdapter.fromJson(reader)
                3 -> postPriceDisplay = postCodeAdapter.fromJson(reader)
                4 -> paidCount = postPriceAdapter.fromJson(reader)
                5 -> postTotalRevenueDisplay = postCodeAdapter.fromJson(reader)
                6 -> postTotalRevenue = postTotalRevenueAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"post_code":"A1","extra":1} yields postCode "A1" and leaves the other six
        // properties null, with the extra key skipped.
        return PostEstEarningModel(postCode, postPrice, postPriceCurrency, postPriceDisplay,
            paidCount, postTotalRevenueDisplay, postTotalRevenue)
    }

    /**
     * Uses the same seven keys and adapters as fromJson, written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: PostEstEarningModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_code")
        postCodeAdapter.toJson(writer, value_.postCode)
        writer.name("post_price")
        postPriceAdapter.toJson(writer, value_.postPrice)
        writer.name("post_price_currency")
        postCodeAdapter.toJson(writer, value_.postPriceCurrency)
        writer.name("post_price_display")
        postCodeAdapter.toJson(writer, value_.postPriceDisplay)
        writer.name("paid_count")
        postPriceAdapter.toJson(writer, value_.paidCount)
        writer.name("post_total_revenue_display")
        postCodeAdapter.toJson(writer, value_.postTotalRevenueDisplay)
        writer.name("post_total_revenue")
        postTotalRevenueAdapter.toJson(writer, value_.postTotalRevenue)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(41, "GeneratedJsonAdapter(PostEstEarningModel)")
    }

}
