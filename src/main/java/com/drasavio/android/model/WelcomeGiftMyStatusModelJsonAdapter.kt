/*
 * Converts WelcomeGiftMyStatusModel to and from a JSON object with the keys "id", "claimed_at" and
 * "user_reward_dispatched". fromJson accepts the keys in any order, stores null values as they
 * come, and clears one mask bit for each key it sees. With all three keys present it calls the
 * constructor directly. Otherwise it uses Kotlin's synthetic default-argument constructor,
 * reflected once and cached, so absent keys get the model's defaults. toJson writes all three keys
 * in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomeGiftMyStatusModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WelcomeGiftMyStatusModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "claimed_at", "user_reward_dispatched")

    /**
     * Values from these adapters are stored as returned, null included, and the key then counts as
     * present.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Long type because claimedAt is nullable.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "claimedAt")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "userRewardDispatched",
        )

    @Volatile
    private var constructorCache: Constructor<WelcomeGiftMyStatusModel>? = null

    override fun fromJson(reader: JsonReader): WelcomeGiftMyStatusModel {
        var id: String? = null
        // An absent key is resolved through the mask to the model's default of 0, while an
        // explicit JSON null clears the bit and so stays null.
        var claimedAt: Long? = null
        var userRewardDispatched: Boolean? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    claimedAt = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    userRewardDispatched = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 were all cleared. Example: with only "id" present, mask is
        // 0xFFFFFFFE, so claimedAt becomes 0 and userRewardDispatched becomes null from the
        // defaults.
        return if (mask == 0xFFFFFFF8.toInt()) {
            WelcomeGiftMyStatusModel(
                id = id,
                claimedAt = claimedAt,
                userRewardDispatched = userRewardDispatched,
            )
        } else {
            // Missing properties take their defaults through the synthetic default constructor.
            val localConstructor: Constructor<WelcomeGiftMyStatusModel> =
                constructorCache ?: WelcomeGiftMyStatusModel::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorCache = it }
            // The synthetic constructor applies the default for each parameter whose mask bit is
            // set; null fills the marker parameter.
            localConstructor.newInstance(
                id,
                claimedAt,
                userRewardDispatched,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: WelcomeGiftMyStatusModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("claimed_at")
        longAdapter.toJson(writer, value.claimedAt)

        writer.name("user_reward_dispatched")
        booleanAdapter.toJson(writer, value.userRewardDispatched)

        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(WelcomeGiftMyStatusModel)") }
}
