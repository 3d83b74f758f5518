/*
 * Converts DonationConfigModel to and from a JSON object with thirteen snake_case keys. While
 * reading, each recognised key is stored in a local variable and clears one bit of an int mask. If
 * every key was seen, the plain constructor builds the model. Otherwise the Kotlin defaults
 * constructor receives the mask, so unseen properties take their declared defaults. Writing walks
 * the same thirteen properties in the same order through four delegate adapters obtained from
 * Moshi, and the reflective constructor is cached in a shared field.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DonationConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<DonationConfigModel>() {
    /**
     * Order here is the contract with fromJson: selectName returns a key's position, so 0 is "id"
     * and 12 is "allow_post_donation". Reordering this list without renumbering the when branches
     * would route values into the wrong properties.
     */
    private val options: Options = Options.of("id", "name", "icon",
            "minimum_donation_amount", "minimum_donation_amount_currency", "button_text",
            "thank_you_msg", "allow_monthly_donation", "display_supporter_count", "is_active",
            "donation_count", "prices", "allow_post_donation")
    /**
     * One String adapter serves all seven string keys; the last argument only names the property
     * in Moshi's error text.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "allowMonthlyDonation")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "donationCount")
    /**
     * Built from a parameterized List<DonationPrice> type so that Moshi resolves an element
     * adapter for DonationPrice.
     */
    private val listAdapter: JsonAdapter<List<DonationPrice>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DonationPrice::class.java),
            emptySet(), "prices")
    /**
     * Volatile so a constructor stored by one thread is visible to others. Two threads may both
     * look it up before either stores it, and the later write stays.
     */
    @Volatile
    private var cachedConstructor: Constructor<DonationConfigModel>? = null

    override fun fromJson(reader: JsonReader): DonationConfigModel {
        var id: String? = null
        var name: String? = null
        var icon: String? = null
        var minimumDonationAmount: String? = null
        var minimumDonationAmountCurrency: String? = null
        var buttonText: String? = null
        var thankYouMsg: String? = null
        var allowMonthlyDonation: Boolean? = null
        var displaySupporterCount: Boolean? = null
        var isActive: Boolean? = null
        var donationCount: Int? = null
        var prices: List<DonationPrice>? = null
        var allowPostDonation: Boolean? = null
        // Starts with every bit set, and bit n is cleared when option n is read. A bit still set
        // tells the defaults constructor to use that parameter's default. A repeated key
        // overwrites the earlier value and clears a bit that is already clear.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    minimumDonationAmount = stringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    minimumDonationAmountCurrency = stringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    thankYouMsg = stringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    allowMonthlyDonation = booleanAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    displaySupporterCount = booleanAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    donationCount = intAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                11 -> {
                    prices = listAdapter.fromJson(reader)
                    mask = mask and (2048.inv())
                }
                12 -> {
                    allowPostDonation = booleanAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 12 of -1 gives -8192. For example, JSON with only "id" and "name"
        // gives -1 & ~1 & ~2 = -4, which takes the else branch.
        if (mask == -8192) {
            return DonationConfigModel(id, name, icon, minimumDonationAmount,
                    minimumDonationAmountCurrency, buttonText, thankYouMsg, allowMonthlyDonation,
                    displaySupporterCount, isActive, donationCount, prices, allowPostDonation)
        } else {
            // Fields absent from the JSON keep their defaults through the synthetic constructor
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The signature is the thirteen property types, then the primitive int mask and
                // the marker type that Kotlin appends to a constructor with default arguments.
                localConstructor = DonationConfigModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        String::class.java,
                        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            val constructor = localConstructor
            // The trailing null fills the marker slot. A key present with an explicit JSON null
            // passes whatever the adapter returned, so its default is not applied.
            val instance = constructor.newInstance(id, name, icon, minimumDonationAmount,
                    minimumDonationAmountCurrency, buttonText, thankYouMsg, allowMonthlyDonation,
                    displaySupporterCount, isActive, donationCount, prices, allowPostDonation, mask, null)
            return instance
        }
    }

    /**
     * Every property is written under its key in options order. Whether null values appear in the
     * output depends on the writer's null-serialisation setting.
     */
    override fun toJson(writer: JsonWriter, value_: DonationConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("minimum_donation_amount")
        stringAdapter.toJson(writer, value_.minimumDonationAmount)
        writer.name("minimum_donation_amount_currency")
        stringAdapter.toJson(writer, value_.minimumDonationAmountCurrency)
        writer.name("button_text")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("thank_you_msg")
        stringAdapter.toJson(writer, value_.thankYouMsg)
        writer.name("allow_monthly_donation")
        booleanAdapter.toJson(writer, value_.allowMonthlyDonation)
        writer.name("display_supporter_count")
        booleanAdapter.toJson(writer, value_.displaySupporterCount)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("donation_count")
        intAdapter.toJson(writer, value_.donationCount)
        writer.name("prices")
        listAdapter.toJson(writer, value_.prices)
        writer.name("allow_post_donation")
        booleanAdapter.toJson(writer, value_.allowPostDonation)
        writer.endObject()
    }

    /**
     * 41 equals the length of the text that follows.
     */
    override fun toString(): String {
        return StringUtils.withCapacity(41, "GeneratedJsonAdapter(DonationConfigModel)")
    }
}
