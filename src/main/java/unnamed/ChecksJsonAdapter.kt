/*
 * Reads and writes Checks as a JSON object with three string keys, using one shared String
 * adapter. fromJson clears one mask bit for each key it finds. It then calls the primary
 * constructor if all keys were found; otherwise it calls the cached default-argument constructor,
 * so absent checks become empty strings.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Checks>() {

    /**
     * The index selectName returns from this list selects both the when branch and the bit cleared
     * in mask0, so the three must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_line1_check", "address_postal_code_check", "cvc_check")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressLine1Check")

    /**
     * Holds the default-argument constructor after its first reflective lookup, and later fromJson
     * calls on this adapter reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<Checks>? = null


    override fun fromJson(reader: JsonReader): Checks? {
        reader.beginObject()
        // Starting from -1 sets all bits; with all three keys present, mask0 ends at 0xfffffff8.
        var mask0 = -1
        var addressLine1Check: String? = null
        var addressPostalCodeCheck: String? = null
        var cvcCheck: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressLine1Check = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    addressPostalCodeCheck = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    cvcCheck = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; if any is missing, the
        // synthetic constructor fills in the declared defaults for it.
        return if (mask0 == 0xfffffff8.toInt()) {
            Checks(
                addressLine1Check = addressLine1Check,
                addressPostalCodeCheck = addressPostalCodeCheck,
                cvcCheck = cvcCheck
            )
        } else {
            // Example: an object with only cvc_check gives mask0 0xfffffffb, so both address
            // checks fall back to empty strings while cvcCheck keeps the parsed value.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Three String parameters come first, then the Int mask and the marker class,
                // matching the Kotlin default-argument constructor for Checks.
                constructorRef = Checks::class.java.getDeclaredConstructor(*arrayOf(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = constructorRef
            }

            val newInstance = constructorRef.newInstance(*arrayOfNulls<Any>(5)
                .also {
                    it[0] = addressLine1Check
                    it[1] = addressPostalCodeCheck
                    it[2] = cvcCheck
                    it[3] = mask0
                    it[4] = null
                })
            newInstance
        }
    }


    /**
     * Writes every key in name-table order; a null property is handed to the String adapter rather
     * than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: Checks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_line1_check")
        stringAdapter.toJson(writer, value_.addressLine1Check)
        writer.name("address_postal_code_check")
        stringAdapter.toJson(writer, value_.addressPostalCodeCheck)
        writer.name("cvc_check")
        stringAdapter.toJson(writer, value_.cvcCheck)
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of the label.
     */
    override fun toString(): String {
        return buildString(28) { append("GeneratedJsonAdapter(Checks)") }
    }
}
