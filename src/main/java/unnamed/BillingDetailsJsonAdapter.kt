/*
 * Reads and writes BillingDetails JSON in the same way for four fields. The nested address object
 * goes to an Address adapter obtained from Moshi, and the three strings share one String adapter.
 * In fromJson, the bit mask decides between the direct constructor and the defaults-aware one.
 */
package unnamed

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingDetails>() {
    /**
     * Positions 0 to 3 here are the cases handled in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "email", "name",
            "phone")

    /**
     * Nested address objects are parsed by whatever adapter Moshi supplies for Address.
     */
    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(),
            "address")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "email")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("BillingDetails")
        append(')')
    }

    @Volatile

    private var cachedConstructor: Constructor<BillingDetails>? = null

    override fun fromJson(reader: JsonReader): BillingDetails {
        var address: Address? = null
        var email: String? = null
        var name: String? = null
        var phone: String? = null
        // Bits 0 to 3 stand for address, email, name and phone, and each is cleared once that key
        // is read.
        var mask0 = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        address = addressAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        email = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        name = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        phone = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    -1 -> {
                        skipName()
                        // Skipping the value also skips any nested object or array under an
                        // unknown key.
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // Reading all four keys leaves -1 with bits 0 to 3 cleared, which is 0xFFFFFFF0.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            BillingDetails(address, email, name, phone)
        } else {
            // With a key missing, such as an absent address, the mask is 0xFFFFFFF1, so bit 0
            // stays set and the synthetic constructor builds a default Address().
            val localConstructor = this.cachedConstructor
                    ?: BillingDetails::class.java.getDeclaredConstructor(
                    Address::class.java, java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                address,
                email,
                name,
                phone,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BillingDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            // addressAdapter writes the address as a nested object, before the three string
            // fields.
            name("address")

            addressAdapter.toJson(writer, value.address)

            name("email")

            stringAdapter.toJson(writer, value.email)

            name("name")

            stringAdapter.toJson(writer, value.name)

            name("phone")

            stringAdapter.toJson(writer, value.phone)

            endObject()
        }
    }
}
