/*
 * Holds one setup-intent record that is read from or written to JSON, with each property mapped to
 * a snake_case key. Every property is nullable, and most carry a default so that a record can be
 * built when keys are missing. SetupIntentModelJsonAdapter applies these defaults only to keys
 * that are absent, so a key that is present with JSON null yields null instead of the default.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A constructor call that leaves out a property uses the default written here: created becomes 0,
 * metadata an empty map and id an empty string, while application stays null.
 */
@JsonClass(generateAdapter = true)
data class SetupIntentModel(

    @Json(name = "id")
    val id: String? = "",

    @Json(name = "object")
    val ob: String? = "",

    @Json(name = "application")
    val application: String? = null,

    @Json(name = "automatic_payment_methods")
    val automaticPaymentMethods: String? = null,

    @Json(name = "cancellation_reason")
    val cancellationReason: String? = null,

    @Json(name = "client_secret")
    val clientSecret: String? = "",

    @Json(name = "created")
    val created: Long? = 0,

    @Json(name = "customer")
    val customer: String? = "",

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "flow_directions")
    val flowDirections: String? = null,

    @Json(name = "last_setup_error")
    val lastSetupError: String? = null,

    @Json(name = "latest_attempt")
    val latestAttempt: String? = null,

    @Json(name = "livemode")
    val livemode: Boolean? = false,

    @Json(name = "mandate")
    val mandate: String? = null,

    @Json(name = "metadata")
    val metadata: Map<String, Any>? = emptyMap(),

    @Json(name = "next_action")
    val nextAction: String? = null,

    @Json(name = "on_behalf_of")
    val onBehalfOf: String? = null,

    @Json(name = "payment_method")
    val paymentMethod: String? = null,

    @Json(name = "payment_method_configuration_details")
    val paymentMethodConfigurationDetails: String? = null,

    @Json(name = "payment_method_options")
    val paymentMethodOptions: PaymentMethodOptions? = PaymentMethodOptions(),

    @Json(name = "payment_method_types")
    val paymentMethodTypes: List<String>? = emptyList(),

    @Json(name = "single_use_mandate")
    val singleUseMandate: String? = null,

    @Json(name = "status")
    val status: String? = "",

    @Json(name = "usage")
    val usage: String? = ""
)
