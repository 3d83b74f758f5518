/*
 * Converts Card objects to and from JSON objects by dispatching on field names. fromJson matches
 * each key against a fixed name table, hands the value to a per-type adapter obtained from Moshi,
 * and records in a bitmask which properties appeared. toJson writes every property back under the
 * same keys. When some keys are absent, construction goes through Card's default-argument
 * constructor, which is found once by reflection and cached for later calls.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Card>() {

    /**
     * Order matters: selectName returns the index into this list, and that index picks the when
     * branch and the mask bit in fromJson, so adding or reordering a key means changing all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "checks", "country", "exp_month", "exp_year", "fingerprint", "funding", "generated_from", "last4", "networks", "three_d_secure_usage", "wallet")

    /**
     * One String adapter serves all seven string properties, not only brand.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brand")

    private val checksAdapter: JsonAdapter<Checks?> = moshi.adapter(Checks::class.java, emptySet(), "checks")

    /**
     * The boxed Integer type matches the nullable Int? properties exp_month and exp_year.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expMonth")

    private val networksAdapter: JsonAdapter<Networks?> = moshi.adapter(Networks::class.java, emptySet(), "networks")

    private val threeDSecureUsageAdapter: JsonAdapter<ThreeDSecureUsage?> = moshi.adapter(ThreeDSecureUsage::class.java, emptySet(), "threeDSecureUsage")

    @Volatile
    private var constructorRef: Constructor<Card>? = null

    override fun fromJson(reader: JsonReader): Card? {
        reader.beginObject()
        // All 32 bits start set and each property read clears its own bit, so after the loop the
        // set bits among the low 12 mark the keys never seen.
        var mask0 = -1
        var brand: String? = null
        var checks: Checks? = null
        var country: String? = null
        var expMonth: Int? = null
        var expYear: Int? = null
        var fingerprint: String? = null
        var funding: String? = null
        var generatedFrom: String? = null
        var last4: String? = null
        var networks: Networks? = null
        var threeDSecureUsage: ThreeDSecureUsage? = null
        var wallet: String? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brand = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    checks = checksAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    expMonth = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    expYear = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    fingerprint = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    funding = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    generatedFrom = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    last4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    networks = networksAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    threeDSecureUsage = threeDSecureUsageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    wallet = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; if any is missing, the
        // synthetic constructor fills in the declared defaults for it.
        return if (mask0 == 0xfffff000.toInt()) {
            // All twelve keys were present (bits 0 through 11 cleared, leaving 0xfffff000), so the
            // primary constructor is called directly with the parsed values, nulls included.
            Card(
                brand = brand,
                checks = checks,
                country = country,
                expMonth = expMonth,
                expYear = expYear,
                fingerprint = fingerprint,
                funding = funding,
                generatedFrom = generatedFrom,
                last4 = last4,
                networks = networks,
                threeDSecureUsage = threeDSecureUsage,
                wallet = wallet
            )
        } else {
            // Example: JSON with only brand and last4 leaves mask0 as 0xfffffefe, so the ten other
            // properties take their declared defaults, such as Checks() for checks and 0 for
            // expMonth.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list mirrors the twelve properties in declaration order, then the
                // Int mask and the marker type of Kotlin's default-argument constructor; it must
                // change whenever Card's properties do.
                constructorRef = Card::class.java.getDeclaredConstructor(*arrayOf(String::class.java, Checks::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Networks::class.java, ThreeDSecureUsage::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = constructorRef
            }

            // Slots 0 to 11 hold the values in constructor order, slot 12 holds the mask that
            // tells the constructor which defaults to apply, and slot 13 holds the marker, passed
            // as null.
            val newInstance = constructorRef.newInstance(*arrayOfNulls<Any>(14)
            .also {
                it[0] = brand
                it[1] = checks
                it[2] = country
                it[3] = expMonth
                it[4] = expYear
                it[5] = fingerprint
                it[6] = funding
                it[7] = generatedFrom
                it[8] = last4
                it[9] = networks
                it[10] = threeDSecureUsage
                it[11] = wallet
                it[12] = mask0
                it[13] = null
            })
            newInstance
        }
    }

    /**
     * Writes all twelve keys in name-table order, passing null properties on to the value adapters
     * instead of leaving them out here.
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("checks")
        checksAdapter.toJson(writer, value_.checks)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("exp_month")
        integerAdapter.toJson(writer, value_.expMonth)
        writer.name("exp_year")
        integerAdapter.toJson(writer, value_.expYear)
        writer.name("fingerprint")
        stringAdapter.toJson(writer, value_.fingerprint)
        writer.name("funding")
        stringAdapter.toJson(writer, value_.funding)
        writer.name("generated_from")
        stringAdapter.toJson(writer, value_.generatedFrom)
        writer.name("last4")
        stringAdapter.toJson(writer, value_.last4)
        writer.name("networks")
        networksAdapter.toJson(writer, value_.networks)
        writer.name("three_d_secure_usage")
        threeDSecureUsageAdapter.toJson(writer, value_.threeDSecureUsage)
        writer.name("wallet")
        stringAdapter.toJson(writer, value_.wallet)
        writer.endObject()
    }

    /**
     * The capacity 26 equals the length of the returned label.
     */
    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(Card)") }
    }
}
