/*
 * Converts MethodInfoModel to and from JSON objects with Moshi, mapping snake_case keys to the
 * twelve constructor properties. fromJson accepts keys in any order through the options table and
 * skips unknown ones. It records in a bitmask which properties were seen, then calls either the
 * primary constructor or the Kotlin defaults constructor, found by reflection, so that data class
 * defaults fill in any absent keys. toJson writes every property under its key in a fixed order,
 * using delegate adapters built once from the given Moshi.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MethodInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<MethodInfoModel>() {

    /**
     * The index positions here are the cases in fromJson's when, so the order must match: 0 is id
     * and 11 is processing_time_note.
     */
    private val options: Options = Options.of(
        "id", "name", "slug", "currency", "logo", "exchange_rate",
        "config", "country", "is_active", "fee_flat_amount", "fee_percent_rate", "processing_time_note"
    )

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType requests Moshi's boxed Double adapter, which accepts JSON null, unlike the
     * primitive double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

    private val payoutConfigModelListAdapter: JsonAdapter<PayoutConfigModelList?> =
        moshi.adapter(PayoutConfigModelList::class.java, emptySet(), "config")

    private val methodCountryModelAdapter: JsonAdapter<MethodCountryModel?> =
        moshi.adapter(MethodCountryModel::class.java, emptySet(), "country")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    @Volatile
    private var constructorRef: Constructor<MethodInfoModel>? = null

    override fun fromJson(reader: JsonReader): MethodInfoModel? {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var currency: String? = null
        var logo: String? = null
        var exchangeRate: Double? = null
        var config: PayoutConfigModelList? = null
        var country: MethodCountryModel? = null
        // Starts as false rather than null because it is passed through reflection to a primitive
        // boolean parameter, where null could not be unboxed. The mask still makes the constructor
        // use the default true when the key is absent.
        var isActive: Boolean? = false
        var feeFlatAmount: String? = null
        var feePercentRate: String? = null
        var processingTimeNote: String? = null

        // Each field read from the JSON clears its bit; unset bits select constructor defaults
        var mask: Int = -1
        // Example: JSON holding only id and name gives -1 and not 1, which is -2, then and not 2,
        // which is -4. Every bit from slug onward stays set, so those properties take their
        // defaults.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id or logo throws rather than reaching the non-null
                    // property, while a missing key is left to the default.
                    id = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null also clears the bit, so the property becomes null instead
                    // of its default empty string.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    logo = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logo", "logo", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    exchangeRate = doubleAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    config = payoutConfigModelListAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    country = methodCountryModelAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    feeFlatAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    feePercentRate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    processingTimeNote = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
            }
        }

        reader.endObject()

        val result: MethodInfoModel
        // All twelve fields present: call the primary constructor directly
        if (mask == -4096) {
            // The !! cannot fail here: id and logo were read as non-null to clear their bits, and
            // isActive started as false.
            result = MethodInfoModel(
                id!!,
                name,
                slug,
                currency,
                logo!!,
                exchangeRate,
                config,
                country,
                isActive!!,
                feeFlatAmount,
                feePercentRate,
                processingTimeNote
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the mask
            var ctor = constructorRef
            if (ctor == null) {
                // The signature is the twelve property types, then the defaults int mask and a
                // marker argument. Boolean uses the primitive TYPE to match the boolean parameter.
                val params = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    PayoutConfigModelList::class.java,
                    MethodCountryModel::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                ctor = MethodInfoModel::class.java.getDeclaredConstructor(*params)
                constructorRef = ctor
            }
            // Absent properties are passed as their null or false placeholders, which the
            // constructor ignores wherever the mask bit is set.
            val args = arrayOfNulls<Any>(14)
            args[0] = id
            args[1] = name
            args[2] = slug
            args[3] = currency
            args[4] = logo
            args[5] = exchangeRate
            args[6] = config
            args[7] = country
            args[8] = isActive
            args[9] = feeFlatAmount
            args[10] = feePercentRate
            args[11] = processingTimeNote
            args[12] = mask
            // The marker slot is null and is there only to fit the constructor's signature.
            args[13] = null as Any?
            result = ctor.newInstance(*args)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: MethodInfoModel?) {
        val model = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Nullable properties are passed on as null values, which the writer either emits or drops
        // according to its own null setting.
        writer.beginObject()
        writer.name("id")
        nonNullStringAdapter.toJson(writer, model.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, model.name)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, model.slug)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, model.currency)

        writer.name("logo")
        nonNullStringAdapter.toJson(writer, model.logo)

        writer.name("exchange_rate")
        doubleAdapter.toJson(writer, model.exchangeRate)

        writer.name("config")
        payoutConfigModelListAdapter.toJson(writer, model.config)

        writer.name("country")
        methodCountryModelAdapter.toJson(writer, model.country)

        writer.name("is_active")
        booleanAdapter.toJson(writer, model.isActive)

        writer.name("fee_flat_amount")
        nullableStringAdapter.toJson(writer, model.feeFlatAmount)

        writer.name("fee_percent_rate")
        nullableStringAdapter.toJson(writer, model.feePercentRate)

        writer.name("processing_time_note")
        nullableStringAdapter.toJson(writer, model.processingTimeNote)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is the exact length of the built text: 20 + 1 + 15 + 1 characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("MethodInfoModel").append(')')
        }
    }
}
