/*
 * Converts between a JSON object and TeviBonusListModel using Moshi. fromJson matches each key
 * against a fixed options table, stores each value in a local variable, and builds the model once
 * the object closes. toJson writes all fourteen properties back under their snake_case keys.
 * Required properties throw on an explicit null while reading, and throw again via missingProperty
 * if their key never appeared. Four nullable properties are tracked in a bitmask: when all four
 * were read the primary constructor is called directly, otherwise a reflective constructor that
 * takes the mask is looked up once, cached in constructorRef, and left to apply the class's
 * defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeviBonusListModelJsonAdapter(moshi: Moshi) : JsonAdapter<TeviBonusListModel>() {
    override fun toString(): String = "GeneratedJsonAdapter(TeviBonusListModel)"

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson (0 for id through 13 for billy_tx_id) depend on this order.
     */
    private val options: Options = Options.of("id", "type", "created_at",
        "amount", "currency", "status", "network", "sender_address", "sender_id", "recipient_address",
        "recipient_id", "pair_transaction_currency", "pair_transaction_amount", "billy_tx_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Double::class.java is the primitive double type, unlike the javaObjectType used for
     * nullableLongAdapter; it is used only for the required created_at value.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "createdAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "network")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "senderId")

    /**
     * javaObjectType requests the boxed Long adapter, which can return null for a JSON null
     * recipient_id, while longAdapter above serves the required sender_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "recipientId")

    @Volatile
    private var constructorRef: Constructor<TeviBonusListModel>? = null

    override fun fromJson(reader: JsonReader): TeviBonusListModel {
        reader.beginObject()
        // All 32 bits start set; reading network, recipient_id, pair_transaction_currency or
        // pair_transaction_amount clears the bit at that property's constructor position (6, 10,
        // 11, 12), and any bits still set later tell the synthetic constructor which parameters to
        // default.
        var mask0 = -1
        var id: String? = null
        var type: String? = null
        var createdAt: Double? = null
        var amount: String? = null
        var currency: String? = null
        var status: String? = null
        var network: String? = null
        var senderAddress: String? = null
        var senderId: Long? = null
        var recipientAddress: String? = null
        var recipientId: Long? = null
        var pairTransactionCurrency: String? = null
        var pairTransactionAmount: String? = null
        var billyTxId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there; a
            // key repeated in the object is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // Rejects an explicit JSON null for a required property, reporting both
                        // the Kotlin name and the JSON key; the other required branches follow the
                        // same pattern.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    createdAt = doubleAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }

                3 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                4 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }

                5 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                6 -> {
                    network = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6 (0x40) even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the constructor's default for network.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    senderAddress = stringAdapter.fromJson(reader)
                    if (senderAddress == null) {
                        throw Util.unexpectedNull("senderAddress", "sender_address", reader)
                    }
                }

                8 -> {
                    senderId = longAdapter.fromJson(reader)
                    if (senderId == null) {
                        throw Util.unexpectedNull("senderId", "sender_id", reader)
                    }
                }

                9 -> {
                    recipientAddress = stringAdapter.fromJson(reader)
                    if (recipientAddress == null) {
                        throw Util.unexpectedNull("recipientAddress", "recipient_address", reader)
                    }
                }

                10 -> {
                    recipientId = nullableLongAdapter.fromJson(reader)
                    // Bit 10 (0x400) marks recipient_id as present; as with network, a JSON null
                    // stays null instead of taking the default.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    pairTransactionCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    pairTransactionAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    billyTxId = stringAdapter.fromJson(reader)
                    if (billyTxId == null) {
                        throw Util.unexpectedNull("billyTxId", "billy_tx_id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each cleared bit marks an optional property read from JSON; if any is missing,
        // the synthetic constructor fills in its default value.
        if (mask0 == -7233) {
            // -7233 equals -1 with 0x40, 0x400, 0x800 and 0x1000 cleared (their sum is 7232), so
            // this direct call runs only when all four optional keys appeared; absent required
            // keys still throw missingProperty here.
            return TeviBonusListModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                network = network,
                senderAddress = senderAddress ?: throw Util.missingProperty("senderAddress", "sender_address", reader),
                senderId = senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
                recipientAddress = recipientAddress ?: throw Util.missingProperty("recipientAddress", "recipient_address",  reader),
                recipientId = recipientId,
                pairTransactionCurrency = pairTransactionCurrency,
                pairTransactionAmount = pairTransactionAmount,
                billyTxId = billyTxId ?: throw Util.missingProperty("billyTxId", "billy_tx_id", reader)
            )
        } else {
            // The parameter types must match the class's synthetic constructor exactly: the
            // fourteen property types (primitive double and long for created_at and sender_id,
            // boxed Long for recipient_id), then the Int mask and the marker type; any mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<TeviBonusListModel> = this.constructorRef
                ?: TeviBonusListModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are evaluated in parameter order, so the first absent required key throws
            // before the constructor runs. For example, an object missing only network leaves bit
            // 6 set, giving mask0 = -7233 + 64 = -7169, and the constructor substitutes network's
            // default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                network,
                senderAddress ?: throw Util.missingProperty("senderAddress", "sender_address", reader),
                senderId ?: throw Util.missingProperty("senderId", "sender_id", reader),
                recipientAddress ?: throw Util.missingProperty("recipientAddress", "recipient_address", reader),
                recipientId,
                pairTransactionCurrency,
                pairTransactionAmount,
                billyTxId ?: throw Util.missingProperty("billyTxId", "billy_tx_id", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
        value: TeviBonusListModel?) {
        // Null models are rejected here rather than written as JSON null; a nullSafe() wrapper
        // handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, nullable ones included; whether a null value
        // actually appears in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("created_at")
        doubleAdapter.toJson(writer, value.createdAt)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("network")
        nullableStringAdapter.toJson(writer, value.network)
        writer.name("sender_address")
        stringAdapter.toJson(writer, value.senderAddress)
        writer.name("sender_id")
        longAdapter.toJson(writer, value.senderId)
        writer.name("recipient_address")
        stringAdapter.toJson(writer, value.recipientAddress)
        writer.name("recipient_id")
        nullableLongAdapter.toJson(writer, value.recipientId)
        writer.name("pair_transaction_currency")
        nullableStringAdapter.toJson(writer, value.pairTransactionCurrency)
        writer.name("pair_transaction_amount")
        nullableStringAdapter.toJson(writer, value.pairTransactionAmount)
        writer.name("billy_tx_id")
        stringAdapter.toJson(writer, value.billyTxId)
        writer.endObject()
    }
}
