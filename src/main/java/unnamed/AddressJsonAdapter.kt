/*
 * Reads and writes Address JSON through Moshi. fromJson matches keys against a fixed Options table
 * and records each key it sees in a bit mask. It then builds the Address directly when all keys
 * were seen, or through the defaults-aware constructor so missing keys get their declared
 * defaults. toJson writes every field under the same names.
 */
package unnamed

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * Each name's position is the case number selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "line1", "line2",
            "postal_code", "state")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "city")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Address")
        append(')')
    }

    @Volatile

    private var cachedConstructor: Constructor<Address>? = null

    override fun fromJson(reader: JsonReader): Address {
        var city: String? = null
        var country: String? = null
        var line1: String? = null
        var line2: String? = null
        var postalCode: String? = null
        var state: String? = null
        // Starts with every bit set; bit n is cleared once key n is read, and the bits still set
        // mark fields to default.
        var mask0 = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        city = stringAdapter.fromJson(reader)
                        // If the adapter returns null for an explicit JSON null, the bit is still
                        // cleared, so the field stays null instead of defaulting.
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        country = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        line1 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        line2 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    4 -> {
                        postalCode = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000010.inv()
                    }
                    5 -> {
                        state = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000020.inv()
                    }
                    -1 -> {
                        // Unknown keys are consumed along with their values, so reading can
                        // continue to the object's end.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // Reading all six keys clears bits 0 to 5, and -1 with its low six bits cleared is
        // 0xFFFFFFC0, so the plain constructor receives every value.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            Address(city, country, line1, line2, postalCode, state)
        } else {
            // With any key missing, the synthetic constructor taking an int mask and a marker
            // applies defaults for the set bits; for example, reading only city leaves 0xFFFFFFFE,
            // so the other five become empty strings.
            val localConstructor = this.cachedConstructor
                    ?: Address::class.java.getDeclaredConstructor(
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it }
            localConstructor.newInstance(
                city,
                country,
                line1,
                line2,
                postalCode,
                state,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            // Every property is written, in the same order as the options table, whatever its
            // value.
            beginObject()
            name("city")

            stringAdapter.toJson(writer, value.city)

            name("country")

            stringAdapter.toJson(writer, value.country)

            name("line1")

            stringAdapter.toJson(writer, value.line1)

            name("line2")

            stringAdapter.toJson(writer, value.line2)

            name("postal_code")

            stringAdapter.toJson(writer, value.postalCode)

            name("state")

            stringAdapter.toJson(writer, value.state)

            endObject()
        }
    }
}
