package com.drasavio.android.model

import C4.b_2
import U7.F_2
import U7.s_2
import U7.v_2
import U7.y_2
import V7.e_2
import java.lang.reflect.Constructor

class MethodInfoModelJsonAdapter(moshi: F_2) : s_2<MethodInfoModel>() {

    private val options: b_2 = b_2.q(
        "id", "name", "slug", "currency", "logo", "exchange_rate",
        "config", "country", "is_active", "fee_flat_amount", "fee_percent_rate", "processing_time_note"
    )

    /**
     * Fields declared non-null use a separate adapter so that a JSON null can be rejected rather
     * than stored.
     */
    private val nonNullStringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: s_2<String?> = moshi.c(String::class.java, emptySet(), "name")

    private val doubleAdapter: s_2<Double?> = moshi.c(Double::class.javaObjectType, emptySet(), "exchangeRate")

    private val payoutConfigModelListAdapter: s_2<PayoutConfigModelList?> =
        moshi.c(PayoutConfigModelList::class.java, emptySet(), "config")

    private val methodCountryModelAdapter: s_2<MethodCountryModel?> =
        moshi.c(MethodCountryModel::class.java, emptySet(), "country")

    private val booleanAdapter: s_2<Boolean> = moshi.c(Boolean::class.java, emptySet(), "isActive")

    /**
     * Cached reflective constructor; volatile so a lookup done on one thread is visible on others,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MethodInfoModel>? = null

    override fun a(reader: v_2): MethodInfoModel? {
        reader.c()

        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var currency: String? = null
        var logo: String? = null
        var exchangeRate: Double? = null
        var config: PayoutConfigModelList? = null
        var country: MethodCountryModel? = null
        // Stays false until read; the false is never used, since an absent "is_active" leaves its
        // mask bit set and the constructor default applies.
        var isActive: Boolean? = false
        var feeFlatAmount: String? = null
        var feePercentRate: String? = null
        var processingTimeNote: String? = null

        // Each field read from the JSON clears its bit; unset bits select constructor defaults
        var mask: Int = -1
        while (reader.s()) {
            when (reader.p0(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, leaving the mask unchanged.
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    id = nonNullStringAdapter.a(reader)
                        ?: throw e_2.m("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.a(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    slug = nullableStringAdapter.a(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    currency = nullableStringAdapter.a(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    logo = nonNullStringAdapter.a(reader)
                        ?: throw e_2.m("logo", "logo", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    exchangeRate = doubleAdapter.a(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    config = payoutConfigModelListAdapter.a(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    country = methodCountryModelAdapter.a(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    // A JSON null for "is_active" throws; only an absent key gets the default.
                    isActive = booleanAdapter.a(reader)
                        ?: throw e_2.m("isActive", "is_active", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    feeFlatAmount = nullableStringAdapter.a(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    feePercentRate = nullableStringAdapter.a(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    processingTimeNote = nullableStringAdapter.a(reader)
                    mask = mask and 2048.inv()
                }
            }
        }

        reader.m()

        val result: MethodInfoModel
        // All twelve fields present: call the primary constructor directly
        if (mask == -4096) {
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
                // Parameter list must match the Kotlin defaults constructor: the twelve
                // properties, then the int mask, then the trailing marker type.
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
                    e_2.c
                )
                ctor = MethodInfoModel::class.java.getDeclaredConstructor(*params)
                constructorRef = ctor
            }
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
            // Set bits tell the constructor which arguments to replace with their declared
            // defaults.
            args[12] = mask
            args[13] = null as Any?
            result = ctor.newInstance(*args)
        }

        return result
    }

    override fun f(writer: y_2, value: MethodInfoModel?) {
        // Writing a null model throws; nulls must go through a null-safe wrapper.
        val model = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.c()
        writer.r("id")
        nonNullStringAdapter.f(writer, model.id)

        writer.r("name")
        nullableStringAdapter.f(writer, model.name)

        writer.r("slug")
        nullableStringAdapter.f(writer, model.slug)

        writer.r("currency")
        nullableStringAdapter.f(writer, model.currency)

        writer.r("logo")
        nonNullStringAdapter.f(writer, model.logo)

        writer.r("exchange_rate")
        doubleAdapter.f(writer, model.exchangeRate)

        writer.r("config")
        payoutConfigModelListAdapter.f(writer, model.config)

        writer.r("country")
        methodCountryModelAdapter.f(writer, model.country)

        writer.r("is_active")
        // Every property is written, including nulls, so output keys always match the names this
        // adapter reads.
        booleanAdapter.f(writer, model.isActive)

        writer.r("fee_flat_amount")
        nullableStringAdapter.f(writer, model.feeFlatAmount)

        writer.r("fee_percent_rate")
        nullableStringAdapter.f(writer, model.feePercentRate)

        writer.r("processing_time_note")
        nullableStringAdapter.f(writer, model.processingTimeNote)

        writer.g()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("MethodInfoModel").append(')')
        }
    }
}
