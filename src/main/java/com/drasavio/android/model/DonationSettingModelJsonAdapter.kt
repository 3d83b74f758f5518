/*
 * Converts DonationSettingModel to and from JSON with Moshi. fromJson reads the object's keys in
 * any order, matching each against options and decoding it with one of four shared adapters; it
 * clears one bit of mask0 for every key it sees and skips keys it does not know. When all fourteen
 * keys were present, it calls the ordinary constructor. Otherwise it looks up the constructor that
 * fills in defaults, caches it in constructorRef, and passes the mask so that missing properties
 * take their declared defaults. toJson writes every property under its JSON name, in the same
 * fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DonationSettingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DonationSettingModel>() {
    /**
     * Index n here is case n in fromJson and also bit n of mask0, so reordering, adding or
     * removing a name shifts which property each index fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "icon",
            "minimum_donation_amount",
            "minimum_donation_amount_currency",
            "button_text",
            "thank_you_msg",
            "allow_monthly_donation",
            "display_supporter_count",
            "is_active",
            "donation_count",
            "prices",
            "allow_post_donation",
            "sharable_url")

    /**
     * One String adapter serves all seven string keys; the last argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The boxed Boolean type lets a JSON null reach the nullable Boolean properties instead of
     * failing as a primitive would.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowMonthlyDonation")

    /**
     * Boxed Int for the same reason: a JSON null for donation_count becomes a null property.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "donationCount")

    /**
     * Built from the parameterized List<DonationPrice> type so that Moshi decodes each element
     * with the DonationPrice adapter.
     */
    private val nullableListOfNullableDonationPriceAdapter:
            JsonAdapter<List<DonationPrice>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, DonationPrice::class.java,),
            emptySet(), "prices")

    @Volatile
    private var constructorRef: Constructor<DonationSettingModel>? = null

    /**
     * A key present with an explicit null still clears its bit, so that property becomes null
     * rather than its default; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): DonationSettingModel {
        // A cleared bit marks a property read from JSON; set bits take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()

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
        var sharableUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Clears bit 0 only, for example -1 and 0xfffffffe gives 0xfffffffe; each
                    // later case clears the next bit up.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    minimumDonationAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    minimumDonationAmountCurrency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    thankYouMsg = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    allowMonthlyDonation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    displaySupporterCount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    donationCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    prices = nullableListOfNullableDonationPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    allowPostDonation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    sharableUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 has bits 0 to 13 cleared, meaning all fourteen keys were seen; if icon were
        // missing, bit 2 would stay set, giving 0xffffc004 and taking the else branch.
        return if (mask0 == 0xffffc000.toInt()) {
            DonationSettingModel(
                id = id,
                name = name,
                icon = icon,
                minimumDonationAmount = minimumDonationAmount,
                minimumDonationAmountCurrency = minimumDonationAmountCurrency,
                buttonText = buttonText,
                thankYouMsg = thankYouMsg,
                allowMonthlyDonation = allowMonthlyDonation,
                displaySupporterCount = displaySupporterCount,
                isActive = isActive,
                donationCount = donationCount,
                prices = prices,
                allowPostDonation = allowPostDonation,
                sharableUrl = sharableUrl
            )
        } else {
            // The parameter list must follow the property declaration order exactly: fourteen
            // property types, then the primitive Int mask, then Moshi's default-constructor marker
            // type.
            val localConstructor = this.constructorRef ?: DonationSettingModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                name,
                icon,
                minimumDonationAmount,
                minimumDonationAmountCurrency,
                buttonText,
                thankYouMsg,
                allowMonthlyDonation,
                displaySupporterCount,
                isActive,
                donationCount,
                prices,
                allowPostDonation,
                sharableUrl,
                mask0,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value: DonationSettingModel?) {
        if (value == null) {
            // A null model is rejected here; callers wrap the adapter with nullSafe() when the
            // value can be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("minimum_donation_amount")
        stringAdapter.toJson(writer, value.minimumDonationAmount)

        writer.name("minimum_donation_amount_currency")
        stringAdapter.toJson(writer, value.minimumDonationAmountCurrency)

        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)

        writer.name("thank_you_msg")
        stringAdapter.toJson(writer, value.thankYouMsg)

        writer.name("allow_monthly_donation")
        booleanAdapter.toJson(writer, value.allowMonthlyDonation)

        writer.name("display_supporter_count")
        booleanAdapter.toJson(writer, value.displaySupporterCount)

        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)

        writer.name("donation_count")
        integerAdapter.toJson(writer, value.donationCount)

        writer.name("prices")
        nullableListOfNullableDonationPriceAdapter.toJson(writer, value.prices)

        writer.name("allow_post_donation")
        booleanAdapter.toJson(writer, value.allowPostDonation)

        writer.name("sharable_url")
        stringAdapter.toJson(writer, value.sharableUrl)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DonationSettingModel)"
}
