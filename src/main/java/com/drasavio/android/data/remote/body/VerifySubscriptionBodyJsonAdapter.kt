/*
 * Reads and writes VerifySubscriptionBody as a JSON object with three snake_case keys. fromJson
 * collects the values, tracks in mask0 which defaulted keys appeared, and then picks either the
 * plain constructor or a cached reflective synthetic constructor that fills in defaults. toJson
 * always writes the three keys in the same order, using the same string adapter as fromJson.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VerifySubscriptionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySubscriptionBody>() {
    /**
     * The index of each name must match its branch in fromJson.
     */
    private val options = JsonReader.Options.of(
        "purchase_token",
        "subscription_id",
        "package_name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(VerifySubscriptionBody)"

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "purchaseToken"
    )

    /**
     * The constructor is cached lazily. Volatile lets other threads see it once it is set, and
     * concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerifySubscriptionBody>? = null

    override fun fromJson(parser: JsonReader): VerifySubscriptionBody {
        var purchaseToken: String? = null
        var subscriptionId: String? = null
        var packageName: String? = null
        // subscription_id clears bit 1 and package_name clears bit 2. purchase_token clears
        // nothing.
        var mask0 = -1
        parser.beginObject()
        while (parser.hasNext()) {
            when (parser.selectName(options)) {
                0 -> {
                    // A JSON null is stored as-is, since purchaseToken is nullable and has no
                    // default.
                    purchaseToken = stringAdapter.fromJson(parser)
                }
                1 -> {
                    subscriptionId = stringAdapter.fromJson(parser)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    packageName = stringAdapter.fromJson(parser)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are dropped. For a repeated key, its last
                    // value wins.
                    parser.skipName()
                    parser.skipValue()
                }
            }
        }
        parser.endObject()
        // Both defaulted keys present gives -1 and ~2 and ~4 = 0xfffffff9. With subscription_id
        // missing the mask is 0xfffffffb and the synthetic constructor is used. Both defaults are
        // null, so an absent key and an explicit null end in the same value.
        return if (mask0 == 0xfffffff9.toInt()) {
            VerifySubscriptionBody(purchaseToken, subscriptionId, packageName)
        } else {
            // Some defaulted properties were absent: the synthetic constructor applies their defaults
            val localConstructor: Constructor<VerifySubscriptionBody> =
                this.constructorRef ?: VerifySubscriptionBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask marks which arguments to replace with defaults, and the final null fills
            // the marker parameter.
            localConstructor.newInstance(
                purchaseToken,
                subscriptionId,
                packageName,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are passed to the writer, which emits or drops them according to its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VerifySubscriptionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("package_name")
        stringAdapter.toJson(writer, value.packageName)
        writer.endObject()
    }
}
