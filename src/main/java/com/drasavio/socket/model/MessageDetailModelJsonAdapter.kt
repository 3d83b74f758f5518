/*
 * Converts MessageDetailModel to and from a JSON object through Moshi, with one delegate adapter
 * per property type. toJson writes all twelve keys in a fixed order. fromJson reads keys in any
 * order, matches them by index against options, and records which ones appeared in a bitmask. When
 * every key was present it calls the normal constructor; otherwise it calls Kotlin's
 * default-argument constructor by reflection, passing the mask so that absent properties take
 * their declared defaults, and caches that constructor in constructorRef.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDetailModel>() {
    /**
     * The key order here fixes the indices that selectName returns, which the when branches and
     * mask bits in fromJson depend on; inserting a key shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
        "action",
        "type",
        "msg",
        "gift_amount",
        "gift_data",
        "minimum_donation",
        "channel_subscription_duration",
        "time_ms",
        "id",
        "metadata",
        "forceShow",
    )

    private val userAdapter: JsonAdapter<MessageUser> = moshi.adapter<MessageUser>(
        MessageUser::class.java,
        emptySet<Annotation>(),
        "user",
    )

    /**
     * Reused for action, gift_amount and id, which are all nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "action",
    )

    /**
     * Shared by type and msg; fromJson throws on a JSON null for either, because both properties
     * are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet<Annotation>(),
        "type",
    )

    private val nullableGiftDataAdapter: JsonAdapter<GiftData?> = moshi.adapter<GiftData?>(
        GiftData::class.java,
        emptySet<Annotation>(),
        "giftData",
    )

    /**
     * Reused for minimum_donation and channel_subscription_duration; the boxed Int type lets a
     * JSON null map to null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "minimumDonation",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet<Annotation>(),
        "timeMs",
    )

    private val nullableMetaDataAdapter: JsonAdapter<MessageMetaData?> =
        moshi.adapter<MessageMetaData?>(
            MessageMetaData::class.java,
            emptySet<Annotation>(),
            "metadata",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "forceShow",
    )

    @Volatile
    private var constructorRef: Constructor<MessageDetailModel>? = null

    override fun toJson(writer: JsonWriter, value: MessageDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether null values are emitted is left to
        // the writer's own null setting.
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("gift_amount")
        nullableStringAdapter.toJson(writer, value.giftAmount)
        writer.name("gift_data")
        nullableGiftDataAdapter.toJson(writer, value.giftData)
        writer.name("minimum_donation")
        nullableIntegerAdapter.toJson(writer, value.minimumDonation)
        writer.name("channel_subscription_duration")
        nullableIntegerAdapter.toJson(writer, value.channelSubscriptionDuration)
        writer.name("time_ms")
        nullableLongAdapter.toJson(writer, value.timeMs)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("metadata")
        nullableMetaDataAdapter.toJson(writer, value.metadata)
        writer.name("forceShow")
        booleanAdapter.toJson(writer, value.forceShow)
        writer.endObject()
    }

    /**
     * Each local starts null (forceShow starts false) and is only used when its mask bit is
     * cleared; a key that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): MessageDetailModel {
        var userValue: MessageUser? = null
        var actionValue: String? = null
        var typeValue: String? = null
        var msgValue: String? = null
        var giftAmountValue: String? = null
        var giftDataValue: GiftData? = null
        var minimumDonationValue: Int? = null
        var channelSubscriptionDurationValue: Int? = null
        var timeMsValue: Long? = null
        var idValue: String? = null
        var metadataValue: MessageMetaData? = null
        var forceShowValue: Boolean? = false

        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userValue = userAdapter.fromJson(reader)
                    // A missing key keeps its default, but an explicit JSON null for a non-null
                    // property (user, type, msg, forceShow) fails here with the reader's path
                    // instead of producing an invalid object.
                    if (userValue == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    actionValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    typeValue = stringAdapter.fromJson(reader)
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    msgValue = stringAdapter.fromJson(reader)
                    if (msgValue == null) {
                        throw Util.unexpectedNull("msg", "msg", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // Nullable properties accept null without error, and the bit is still cleared,
                    // so {"gift_amount": null} yields giftAmount null rather than the default "0".
                    giftAmountValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    giftDataValue = nullableGiftDataAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    minimumDonationValue = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    channelSubscriptionDurationValue = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    timeMsValue = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    idValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    metadataValue = nullableMetaDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    forceShowValue = booleanAdapter.fromJson(reader)
                    if (forceShowValue == null) {
                        throw Util.unexpectedNull("forceShow", "forceShow", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }

                -1 -> {
                    // Extra keys are skipped together with their values, so unlisted fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 4095 sets the low twelve bits, one per property, so this matches only when all twelve
        // keys were read, which also makes the !! below hold. For example, JSON holding just user
        // and msg leaves -1 with bits 1 and 8 cleared, which is -10, and takes the reflective
        // branch.
        if (mask0 == 4095.inv()) {
            return MessageDetailModel(
                user = userValue!!,
                action = actionValue,
                type = typeValue!!,
                msg = msgValue!!,
                giftAmount = giftAmountValue,
                giftData = giftDataValue,
                minimumDonation = minimumDonationValue,
                channelSubscriptionDuration = channelSubscriptionDurationValue,
                timeMs = timeMsValue,
                id = idValue,
                metadata = metadataValue,
                forceShow = forceShowValue!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef.let {
                if (it == null) {
                    // The twelve property types are followed by an int mask and the marker type,
                    // the shape Kotlin gives a constructor with default arguments; adding or
                    // reordering data class properties requires matching changes here and in the
                    // newInstance arguments.
                    val constructorParameterTypes = arrayOf<Class<*>>(
                        MessageUser::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        GiftData::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        MessageMetaData::class.java, Boolean::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                    )
                    (MessageDetailModel::class.java.getDeclaredConstructor(*constructorParameterTypes).also {
                        constructorRef =
                            it
                    })
                } else {
                    it
                }
            }
            // Arguments follow the constructor order. Each set mask bit makes that parameter fall
            // back to its default, so null placeholders for absent keys never reach the object,
            // and the final null fills the marker slot.
            return localConstructor.newInstance(
                userValue,
                actionValue,
                typeValue,
                msgValue,
                giftAmountValue,
                giftDataValue,
                minimumDonationValue,
                channelSubscriptionDurationValue,
                timeMsValue,
                idValue,
                metadataValue,
                forceShowValue,
                mask0,
                null,
            )
        }
    }

    /**
     * Returns a fixed label naming the model type.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("MessageDetailModel").append(')')
    }
}
