/*
 * Converts CreateReferralSessionBody to and from JSON for Moshi. fromJson requires referral_code
 * and treats both an explicit null and a missing key as errors. It tracks only whether metadata
 * appeared, because that is the sole parameter with a default. toJson writes both names in a fixed
 * order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateReferralSessionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateReferralSessionBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referral_code",
        "metadata"
    )

    /**
     * Non-null String adapter; a JSON null read with it is caught by the unexpectedNull check
     * below.
     */
    private val referralCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "referralCode"
    )

    private val metadataAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java,
                String::class.java,
                String::class.java), emptySet(), "metadata"
        )

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(CreateReferralSessionBody)") }
    }

    @Volatile
    private var constructorRef: Constructor<*>? = null
    override fun fromJson(reader: JsonReader): CreateReferralSessionBody {
        reader.beginObject()
        var referralCode: String? = null
        var metadata: Map<String, String?>? = null
        // Only bit 1 is used. It stays set unless metadata was read, and the referralCode slot
        // (bit 0) never changes because that parameter has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here with unexpectedNull; an absent key is caught
                    // later by missingProperty.
                    referralCode = referralCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "referralCode", "referral_code",
                        reader
                    )
                }
                1 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // The optional metadata was read, so the primary constructor can be used directly
        if (mask0 == 0x2.inv()) {
             return CreateReferralSessionBody(
                referralCode = referralCode ?: throw Util.missingProperty(
                    "referralCode", "referral_code", reader
                ),
                metadata = metadata
            )
        }
        var localConstructor: Constructor<*>? = constructorRef
        if (localConstructor == null) {
            // Defaults constructor: the two declared parameters, then the int mask, then the
            // marker.
            localConstructor =
                CreateReferralSessionBody::class.java.getDeclaredConstructor(`java`.lang.String::class.java,
                    Map::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = localConstructor
        }
        // Example: {"referral_code":"abc"} leaves mask0 at -1, so bit 1 is set and Kotlin
        // substitutes the default null for metadata; the trailing null fills the marker slot.
        return localConstructor!!.newInstance(
            referralCode ?: throw Util.missingProperty(
                "referralCode", "referral_code", reader
            ),
            metadata, mask0, null
        ) as CreateReferralSessionBody
    }

    override fun toJson(writer: JsonWriter?, value: CreateReferralSessionBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both names are written even when metadata is null, and the writer's serializeNulls
        // setting decides whether that pair appears.
        writer!!.beginObject()
        writer.name("referral_code")
        referralCodeAdapter.toJson(writer, value.referralCode)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
