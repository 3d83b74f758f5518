/*
 * Converts GameConfettiAnswerCheckModel to and from a JSON object with the keys msg, errorCode and
 * meta. fromJson matches each key against options and decodes its value with that field's adapter.
 * For msg and errorCode it also clears a bit in mask0, which records which fields that have
 * defaults were present. If both arrived, it calls the constructor directly. Otherwise it
 * reflectively calls the Kotlin defaults constructor, caches it in cachedConstructor, and that
 * constructor fills in defaults for the fields whose bits are still set.
 */
package com.drasavio.socket.model

import strings.StringUtils
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi code-generated adapter for [GameConfettiAnswerCheckModel].
 */
class GameConfettiAnswerCheckModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiAnswerCheckModel>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: 0 is msg, 1 is errorCode and 2 is meta.
     */
    private val options: Options = Options.of("msg", "errorCode", "meta")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "msg"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "errorCode"
    )

    private val metaAdapter: JsonAdapter<GameConfettiMetaModel> = moshi.adapter(
        GameConfettiMetaModel::class.java,
        emptySet(),
        "meta"
    )

    @Volatile
    private var cachedConstructor: Constructor<GameConfettiAnswerCheckModel>? = null

    override fun fromJson(reader: JsonReader): GameConfettiAnswerCheckModel {
        var msg: String? = null
        // The 0 is a placeholder: if errorCode is absent its bit stays set, and the defaults
        // constructor replaces this argument.
        var errorCode: Int? = 0
        var meta: GameConfettiMetaModel? = null
        // Starts with every bit set, meaning no field with a default has been seen yet; meta has
        // no bit because it has no default and is checked on its own.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msg = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so msg ends up null rather than
                    // taking its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                            "errorCode", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null throws here; a missing key leaves meta null, and that fails
                    // with missingProperty after the loop.
                    meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                            reader)
                }
            }
        }
        reader.endObject()
        // -0x4 is -1 with bits 0 and 1 cleared, meaning both msg and errorCode were read; if only
        // msg arrives, mask0 is -2 and the reflective branch runs.
        return if (mask0 == -0x4) {
            // All parameters with defaults are set, invoke the constructor directly
            GameConfettiAnswerCheckModel(
                msg = msg,
                errorCode = errorCode!!,
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.cachedConstructor ?: GameConfettiAnswerCheckModel::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, GameConfettiMetaModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Arguments follow the signature that was looked up: the three fields, then mask0,
            // then null for the marker parameter.
            localConstructor.newInstance(
                msg,
                errorCode,
                meta ?: throw Util.missingProperty("meta", "meta", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameConfettiAnswerCheckModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 50 equals the length of the label.
        return StringUtils.withCapacity(50, "GeneratedJsonAdapter(GameConfettiAnswerCheckModel)")
    }
}
