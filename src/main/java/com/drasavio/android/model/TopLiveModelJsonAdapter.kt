/*
 * Reads and writes TopLiveModel as JSON with Moshi. fromJson walks the object key by key and hands
 * each known key to a per-type adapter. A bitmask records which of the seven fields were actually
 * present. When every field was seen it calls the primary constructor; otherwise it calls the
 * Kotlin defaults constructor through reflection so that missing fields take their declared
 * defaults. toJson writes all seven keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopLiveModelJsonAdapter(moshi: Moshi) : JsonAdapter<TopLiveModel>() {
    /**
     * The order here sets the indexes that selectName returns, so it must match the when branches
     * 0 to 6 in fromJson.
     */
    private val options: Options = Options.of("code", "title", "description", "start_at", "images",
            "revenue", "revenue_currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "startAt")

    private val bannerModelAdapter: JsonAdapter<BannerModel?> =
            moshi.adapter(BannerModel::class.java, emptySet(), "images")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "revenue")

    /**
     * Volatile lets a constructor found on one thread be seen by others; if two threads race, both
     * may look it up, and either result works.
     */
    @Volatile
    private var constructorCache: Constructor<TopLiveModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TopLiveModel)"

    override fun fromJson(reader: JsonReader): TopLiveModel? {
        var code: String? = null
        var title: String? = null
        var description: String? = null
        // The primitives start at 0 rather than null because they go to primitive constructor
        // parameters via reflection, where a null could not be unboxed.
        var startAt: Long? = 0
        var images: BannerModel? = null
        var revenue: Double? = 0.0
        var revenueCurrency: String? = null
        // Starts with all bits set; each field read clears its own bit (code 0x1 through
        // revenueCurrency 0x40), so set bits mark fields absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        // Non-null fields reject an explicit JSON null, while a missing key is
                        // allowed and falls back to the default.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    // Nullable fields accept JSON null and still clear their bit, so an explicit
                    // null overrides the non-null default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    startAt = longAdapter.fromJson(reader)
                    if (startAt == null) {
                        throw Util.unexpectedNull("startAt", "start_at", reader)
                    }
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    images = bannerModelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    revenue = doubleAdapter.fromJson(reader)
                    if (revenue == null) {
                        throw Util.unexpectedNull("revenue", "revenue", reader)
                    }
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    revenueCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // -1 with its seven low bits cleared is -128, meaning every field was present. With only
        // code and title present the mask is -4, so this branch is skipped.
        if (mask0 == -128) {
            return TopLiveModel(
                    code = code as String,
                    title = title as String,
                    description = description,
                    startAt = startAt as Long,
                    images = images,
                    revenue = revenue as Double,
                    revenueCurrency = revenueCurrency
            )
        } else {
            val localConstructor: Constructor<TopLiveModel>? = this.constructorCache
            // The constructor signature is the seven fields plus an int mask and the marker; its
            // set mask bits tell it which parameters to replace with defaults.
            val constructor: Constructor<TopLiveModel> = localConstructor
                    ?: TopLiveModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Long::class.javaPrimitiveType,
                            BannerModel::class.java, Double::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorCache = it
                    }
            // The trailing null fills the marker parameter, and the mask decides which passed
            // values are ignored.
            return constructor.newInstance(
                    code,
                    title,
                    description,
                    startAt,
                    images,
                    revenue,
                    revenueCurrency,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopLiveModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null nullable values still get their key written, and the writer's null setting decides
        // what appears.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("start_at")
        longAdapter.toJson(writer, value_.startAt)
        writer.name("images")
        bannerModelAdapter.toJson(writer, value_.images)
        writer.name("revenue")
        doubleAdapter.toJson(writer, value_.revenue)
        writer.name("revenue_currency")
        nullableStringAdapter.toJson(writer, value_.revenueCurrency)
        writer.endObject()
    }
}
