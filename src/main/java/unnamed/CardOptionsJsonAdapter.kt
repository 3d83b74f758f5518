/*
 * Reads and writes CardOptions as a three-key JSON object, using one String adapter for all of its
 * values. fromJson records in a bitmask which keys appeared. If any key is missing, it calls the
 * CardOptions default-argument constructor, which is found once by reflection and cached.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardOptions>() {

    /**
     * The index order here fixes the when branches and the mask bits 0x01, 0x02 and 0x04 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mandate_options", "network", "request_three_d_secure")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mandateOptions")

    /**
     * Cached default-argument constructor; a concurrent first use may look it up twice, and either
     * result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<CardOptions>? = null

    override fun fromJson(reader: JsonReader): CardOptions? {
        reader.beginObject()
        // Starts with every bit set; reading a key clears its bit, while unknown keys are skipped
        // without touching the mask.
        var mask0 = -1
        var mandateOptions: String? = null
        var network: String? = null
        var requestThreeDSecure: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mandateOptions = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    network = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    requestThreeDSecure = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; if any is missing, the
        // synthetic constructor fills in the declared defaults for it.
        return if (mask0 == 0xfffffff8.toInt()) {
            // Reached only when all three keys appeared, which leaves mask0 at 0xfffffff8.
            CardOptions(
                mandateOptions = mandateOptions,
                network = network,
                requestThreeDSecure = requestThreeDSecure
            )
        } else {
            // Example: {"network":"x"} leaves mask0 as 0xfffffffd, so mandateOptions gets its
            // default null and requestThreeDSecure its default empty string.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = CardOptions::class.java.getDeclaredConstructor(*arrayOf(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = constructorRef
            }

            // The arguments are the three values, then the mask, then a null marker, matching the
            // parameter types looked up above.
            val newInstance = constructorRef.newInstance(*arrayOfNulls<Any>(5)
            .also {
                it[0] = mandateOptions
                it[1] = network
                it[2] = requestThreeDSecure
                it[3] = mask0
                it[4] = null
            })
            newInstance
        }
    }

    /**
     * Each of the three keys is written in name-table order, including keys whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: CardOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mandate_options")
        stringAdapter.toJson(writer, value_.mandateOptions)
        writer.name("network")
        stringAdapter.toJson(writer, value_.network)
        writer.name("request_three_d_secure")
        stringAdapter.toJson(writer, value_.requestThreeDSecure)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(CardOptions)") }
    }
}
