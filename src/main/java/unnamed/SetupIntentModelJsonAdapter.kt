/*
 * Converts SetupIntentModel to and from JSON with Moshi. fromJson reads keys in any order and
 * matches each one through the options table to an index from 0 to 23. It hands the value to a
 * shared per-type delegate adapter and clears that index's bit in an Int mask. When all 24 keys
 * were seen it calls the primary constructor directly; otherwise a cached reflective handle to
 * Kotlin's default-argument constructor takes the mask, so absent properties get their declared
 * defaults. toJson writes every property back under the same key names. The key list, the when
 * indices, the mask bits and the constructor parameter order must stay in step.
 */
package unnamed

import util.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The delegate adapters are looked up from the given Moshi once, at construction, and are reused
 * for every read and write.
 */
class SetupIntentModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetupIntentModel>() {
    /**
     * The position of each name here is the index that selectName returns, and so also the mask
     * bit the key clears. Reordering or inserting a name shifts every later branch, bit and
     * constructor argument.
     */
    val options: Options = Options.of(
        "id", "object", "application", "automatic_payment_methods", "cancellation_reason",
        "client_secret", "created", "customer", "description", "flow_directions",
        "last_setup_error", "latest_attempt", "livemode", "mandate", "metadata",
        "next_action", "on_behalf_of", "payment_method", "payment_method_configuration_details",
        "payment_method_options", "payment_method_types", "single_use_mandate", "status", "usage"
    )
    /**
     * One String adapter serves all 20 String properties; "id" is only the property name passed
     * with the lookup.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    /**
     * javaObjectType asks for boxed Long, which matches the Long? property and lets a JSON null be
     * carried through.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "created"
    )
    /**
     * Boxed Boolean for the same reason as longAdapter: livemode is Boolean? and may be null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "livemode"
    )
    /**
     * Builds the generic type Map<String, Any> at runtime, because a plain class literal cannot
     * carry type arguments.
     */
    val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Any::class.java
        ),
        emptySet(), "metadata"
    )
    val paymentMethodOptionsAdapter: JsonAdapter<PaymentMethodOptions?> = moshi.adapter(
        PaymentMethodOptions::class.java,
        emptySet(), "paymentMethodOptions"
    )
    /**
     * Builds the runtime type List<String> for payment_method_types in the same way as mapAdapter.
     */
    val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "paymentMethodTypes"
    )

    @Volatile
    var constructorRef: Constructor<SetupIntentModel>? = null

    /**
     * Reads one JSON object into a SetupIntentModel. Keys that are not in options are skipped. A
     * repeated key overwrites the earlier value, and its bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): SetupIntentModel {
        reader.beginObject()

        // Starts with all 32 bits set. A set bit later tells the default-argument constructor to
        // use the property's default, and a cleared bit tells it to take the value read.
        var mask = -1
        var id: String? = null
        var ob: String? = null
        var application: String? = null
        var automaticPaymentMethods: String? = null
        var cancellationReason: String? = null
        var clientSecret: String? = null
        var created: Long? = null
        var customer: String? = null
        var description: String? = null
        var flowDirections: String? = null
        var lastSetupError: String? = null
        var latestAttempt: String? = null
        var livemode: Boolean? = null
        var mandate: String? = null
        var metadata: Map<String, Any>? = null
        var nextAction: String? = null
        var onBehalfOf: String? = null
        var paymentMethod: String? = null
        var paymentMethodConfigurationDetails: String? = null
        var paymentMethodOptions: PaymentMethodOptions? = null
        var paymentMethodTypes: List<String>? = null
        var singleUseMandate: String? = null
        var status: String? = null
        var usage: String? = null

        // A key whose value is JSON null still clears its bit, so the property ends up null rather
        // than taking its default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, meaning the key is unknown: both its name and its
                    // whole value, nested objects included, are consumed so that reading stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // 1.inv() clears bit 0 only; each later branch clears bit i with the value 2^i
                    // inverted.
                    mask = mask and 1.inv()
                }

                1 -> {
                    ob = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    application = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    automaticPaymentMethods = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    cancellationReason = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    clientSecret = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    created = longAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    customer = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    flowDirections = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    lastSetupError = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    latestAttempt = stringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    livemode = booleanAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    mandate = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    metadata = mapAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    nextAction = stringAdapter.fromJson(reader)
                    // -32769 equals 32768.inv(), so this clears bit 15. From here on the masks are
                    // written as these negative literals, down to -8388609, which clears bit 23.
                    mask = mask and -32769
                }

                16 -> {
                    onBehalfOf = stringAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                    mask = mask and -131073
                }

                18 -> {
                    paymentMethodConfigurationDetails = stringAdapter.fromJson(reader)
                    mask = mask and -262145
                }

                19 -> {
                    paymentMethodOptions = paymentMethodOptionsAdapter.fromJson(reader)
                    mask = mask and -524289
                }

                20 -> {
                    paymentMethodTypes = listAdapter.fromJson(reader)
                    mask = mask and -1048577
                }

                21 -> {
                    singleUseMandate = stringAdapter.fromJson(reader)
                    mask = mask and -2097153
                }

                22 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and -4194305
                }

                23 -> {
                    usage = stringAdapter.fromJson(reader)
                    mask = mask and -8388609
                }
            }
        }
        // The closing brace must be consumed before returning, or the enclosing reader is left
        // inside this object.
        reader.endObject()

        // Every field was present: no defaults needed.
        if (mask == -0x1000000) {
            // The mask equals -0x1000000 only when bits 0 to 23 were all cleared, which means all
            // 24 keys were read. Since nothing needs a default, the normal constructor is called
            // without reflection.
            return SetupIntentModel(
                id = id,
                ob = ob,
                application = application,
                automaticPaymentMethods = automaticPaymentMethods,
                cancellationReason = cancellationReason,
                clientSecret = clientSecret,
                created = created,
                customer = customer,
                description = description,
                flowDirections = flowDirections,
                lastSetupError = lastSetupError,
                latestAttempt = latestAttempt,
                livemode = livemode,
                mandate = mandate,
                metadata = metadata,
                nextAction = nextAction,
                onBehalfOf = onBehalfOf,
                paymentMethod = paymentMethod,
                paymentMethodConfigurationDetails = paymentMethodConfigurationDetails,
                paymentMethodOptions = paymentMethodOptions,
                paymentMethodTypes = paymentMethodTypes,
                singleUseMandate = singleUseMandate,
                status = status,
                usage = usage
            )
        }
        // The parameter types must match the synthetic constructor exactly: boxed Long and Boolean
        // for the nullable properties, raw Map and List because generics are erased, then a
        // primitive int for the mask and Moshi's marker class.
        val makeLocalRef = constructorRef ?: SetupIntentModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Map::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            PaymentMethodOptions::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Stores the handle so that later reads with missing keys skip the reflective lookup.
            constructorRef = it
        }
        // The arguments come in declaration order, then the mask, then null for the marker. For
        // example, an object with only id and status clears bits 0 and 22, so clientSecret takes
        // its default of an empty string and created takes 0.
        return makeLocalRef.newInstance(
            id,
            ob,
            application,
            automaticPaymentMethods,
            cancellationReason,
            clientSecret,
            created,
            customer,
            description,
            flowDirections,
            lastSetupError,
            latestAttempt,
            livemode,
            mandate,
            metadata,
            nextAction,
            onBehalfOf,
            paymentMethod,
            paymentMethodConfigurationDetails,
            paymentMethodOptions,
            paymentMethodTypes,
            singleUseMandate,
            status,
            usage,
            mask,
            null
        )
    }

    /**
     * Writes one object with all 24 keys in declaration order. Null properties are passed to the
     * delegate adapters as they are, and whether their names are kept depends on the writer's null
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SetupIntentModel?
    ) {
        // A null record is rejected here; callers that need null output must go through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name() call must come right before its value, because the writer pairs them in
        // order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("object")
        stringAdapter.toJson(writer, value.ob)
        writer.name("application")
        stringAdapter.toJson(writer, value.application)
        writer.name("automatic_payment_methods")
        stringAdapter.toJson(writer, value.automaticPaymentMethods)
        writer.name("cancellation_reason")
        stringAdapter.toJson(writer, value.cancellationReason)
        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("customer")
        stringAdapter.toJson(writer, value.customer)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("flow_directions")
        stringAdapter.toJson(writer, value.flowDirections)
        writer.name("last_setup_error")
        stringAdapter.toJson(writer, value.lastSetupError)
        writer.name("latest_attempt")
        stringAdapter.toJson(writer, value.latestAttempt)
        writer.name("livemode")
        booleanAdapter.toJson(writer, value.livemode)
        writer.name("mandate")
        stringAdapter.toJson(writer, value.mandate)
        writer.name("metadata")
        mapAdapter.toJson(writer, value.metadata)
        writer.name("next_action")
        stringAdapter.toJson(writer, value.nextAction)
        writer.name("on_behalf_of")
        stringAdapter.toJson(writer, value.onBehalfOf)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("payment_method_configuration_details")
        stringAdapter.toJson(writer, value.paymentMethodConfigurationDetails)
        writer.name("payment_method_options")
        paymentMethodOptionsAdapter.toJson(writer, value.paymentMethodOptions)
        writer.name("payment_method_types")
        listAdapter.toJson(writer, value.paymentMethodTypes)
        writer.name("single_use_mandate")
        stringAdapter.toJson(writer, value.singleUseMandate)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("usage")
        stringAdapter.toJson(writer, value.usage)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the length of the label "GeneratedJsonAdapter(SetupIntentModel)", which is passed
        // together with the label to StringUtils.build.
        return StringUtils.build(38, "GeneratedJsonAdapter(SetupIntentModel)")
    }
}
