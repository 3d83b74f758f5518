/*
 * Converts a VerifyGiftConsumeBody to and from a JSON object with four string keys. fromJson
 * matches each key against options by index, stores the value and clears one bit of mask0 for each
 * defaulted property it finds. It then calls the plain constructor if all three defaulted keys
 * were present, or otherwise the reflective synthetic constructor, passing the mask so that the
 * missing properties take their defaults. toJson writes all four keys in a fixed order, and the
 * two methods share one string adapter.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VerifyGiftConsumeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyGiftConsumeBody>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the branches of the when in fromJson.
     */
    private val options = JsonReader.Options.of("purchaseToken", "productId", "packageName", "receiver_user_id")

    /**
     * A single nullable String adapter serves all four properties, so a JSON null is read as null
     * and is never rejected.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "purchaseToken"
    )

    /**
     * The constructor is looked up only when first needed and then reused. Volatile makes a lookup
     * done on one thread visible to the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyGiftConsumeBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VerifyGiftConsumeBody)"

    override fun fromJson(parser: JsonReader): VerifyGiftConsumeBody {
        var purchaseToken: String? = null
        var productId: String? = null
        var packageName: String? = null
        var receiverUser: String? = null
        // All bits start set. Finding productId clears bit 1, packageName clears bit 2 and
        // receiver_user_id clears bit 3.
        var mask0 = -1
        parser.beginObject()
        while (parser.hasNext()) {
            when (parser.selectName(options)) {
                0 -> {
                    // purchaseToken clears no bit, so bit 0 stays set in every mask that reaches
                    // the constructor check.
                    purchaseToken = stringAdapter.fromJson(parser)
                }
                1 -> {
                    productId = stringAdapter.fromJson(parser)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    packageName = stringAdapter.fromJson(parser)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    receiverUser = stringAdapter.fromJson(parser)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values. If a key repeats,
                    // its last value wins.
                    parser.skipName()
                    parser.skipValue()
                }
            }
        }
        parser.endObject()
        // All three defaulted keys present gives -1 and ~2 and ~4 and ~8 = 0xfffffff1. If
        // packageName is absent, bit 2 stays set (0xfffffff5), so the else branch runs.
        return if (mask0 == 0xfffffff1.toInt()) {
            VerifyGiftConsumeBody(purchaseToken, productId, packageName, receiverUser)
        } else {
            // Some defaulted properties were absent: the synthetic constructor applies their defaults
            val localConstructor: Constructor<VerifyGiftConsumeBody> =
                this.constructorRef ?: VerifyGiftConsumeBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that tells the synthetic constructor
            // apart from the ordinary one.
            localConstructor.newInstance(
                purchaseToken,
                productId,
                packageName,
                receiverUser,
                mask0,
                null
            )
        }
    }

    /**
     * Null fields are handed to the writer as JSON null, and whether they appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VerifyGiftConsumeBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("receiver_user_id")
        stringAdapter.toJson(writer, value.receiverUserId)
        writer.endObject()
    }
}
