/*
 * Converts ContestSupporterModel to and from JSON with Moshi. Three adapters cover all eight
 * members: one String adapter serves the six text members, with boxed Long for amount and boxed
 * Boolean for anonymous. fromJson stores each matched value in a local and builds the model after
 * the object closes. toJson writes all eight keys in the same order as options.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestSupporterModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestSupporterModel>() {
    /**
     * Each name's position is the index selectName returns, so this list and the when branches in
     * fromJson must keep the same order. For example, user_thumbnail sits at 3 and lands in
     * userThumbnail.
     */
    private val options: Options =
        Options.of("id", "user_id", "user_name", "user_thumbnail",
        "option_id", "amount", "currency", "anonymous")

    /**
     * Although it is requested under "id", this adapter reads and writes all six string members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Boxed java.lang.Long lets a JSON null amount be read as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(), "amount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "anonymous")

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContestSupporterModel").append(')')
    }

    /**
     * Inside run the receiver is the reader, so adapter members need the
     * this@ContestSupporterModelJsonAdapter qualifier and the reader itself is passed as this@run.
     * The block's last expression is the returned model.
     */
    override fun fromJson(reader: JsonReader): ContestSupporterModel = reader.run {
        beginObject()
        var id: String? = null
        var userId: String? = null
        var userName: String? = null
        var userThumbnail: String? = null
        var optionId: String? = null
        var amount: Long? = null
        var currency: String? = null
        var anonymous: Boolean? = null
        // A key that repeats overwrites the earlier value, and a key that never appears leaves its
        // local null.
        while (hasNext()) {
            when (selectName(this@ContestSupporterModelJsonAdapter.options)) {
                0 -> {
                    id = this@ContestSupporterModelJsonAdapter.nullableStringAdapter.fromJson(this@run)
                }
                1 -> {
                    userId =
                            this@ContestSupporterModelJsonAdapter.nullableStringAdapter.fromJson(this@run)
                }
                2 -> {
                    userName =
                            this@ContestSupporterModelJsonAdapter.nullableStringAdapter.fromJson(this@run)
                }
                3 -> {
                    userThumbnail =
                            this@ContestSupporterModelJsonAdapter.nullableStringAdapter.fromJson(this@run)
                }
                4 -> {
                    optionId =
                            this@ContestSupporterModelJsonAdapter.nullableStringAdapter.fromJson(this@run)
                }
                5 -> {
                    amount = this@ContestSupporterModelJsonAdapter.nullableLongAdapter.fromJson(this@run)
                }
                6 -> {
                    currency =
                            this@ContestSupporterModelJsonAdapter.nullableStringAdapter.fromJson(this@run)
                }
                7 -> {
                    anonymous =
                            this@ContestSupporterModelJsonAdapter.nullableBooleanAdapter.fromJson(this@run)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        // endObject consumes the closing brace. Without it, a list adapter reading several
        // supporters would find the reader still inside this object.
        endObject()
        ContestSupporterModel(
            id = id,
            userId = userId,
            userName = userName,
            userThumbnail = userThumbnail,
            optionId = optionId,
            amount = amount,
            currency = currency,
            anonymous = anonymous
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContestSupporterModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether that null reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this@ContestSupporterModelJsonAdapter.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        this@ContestSupporterModelJsonAdapter.nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("user_name")
        this@ContestSupporterModelJsonAdapter.nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("user_thumbnail")
        this@ContestSupporterModelJsonAdapter.nullableStringAdapter.toJson(writer,
                value_.userThumbnail)
        writer.name("option_id")
        this@ContestSupporterModelJsonAdapter.nullableStringAdapter.toJson(writer, value_.optionId)
        writer.name("amount")
        this@ContestSupporterModelJsonAdapter.nullableLongAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        this@ContestSupporterModelJsonAdapter.nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("anonymous")
        this@ContestSupporterModelJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.anonymous)
        writer.endObject()
    }
}
