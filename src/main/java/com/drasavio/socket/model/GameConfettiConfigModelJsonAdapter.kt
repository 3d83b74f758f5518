/*
 * Converts GameConfettiConfigModel to and from a JSON object with nine keys, each of them
 * optional. fromJson maps each recognised key to a local variable and clears that field's bit in
 * mask0, and it skips keys it does not recognise. If all nine bits are cleared, it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection,
 * caches it in cachedConstructor, and passes mask0 so each missing field gets its declared
 * default. toJson always writes all nine keys in the same order as options.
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
 * Moshi code-generated adapter for [GameConfettiConfigModel].
 */
class GameConfettiConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiConfigModel>() {
    /**
     * Positions 0 to 8 are the indexes that fromJson switches on and the bit numbers it clears;
     * the JSON key reward_display, at index 5, fills rewardDisplay.
     */
    private val options: Options = Options.of("reward", "isPlayer", "state",
            "totalRound", "currentRound", "reward_display", "theme", "language", "logo")

    /**
     * Uses the boxed Float type so that a JSON null for reward decodes to null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "reward"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPlayer"
    )

    /**
     * One adapter serves all five nullable string fields: state, rewardDisplay, theme, language
     * and logo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "state"
    )

    /**
     * Shared by totalRound and currentRound; a JSON null for either throws unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "totalRound"
    )

    /**
     * Filled the first time a field is missing; the lookup matches the defaults constructor's
     * signature with the mask Int and the marker appended.
     */
    @Volatile
    private var cachedConstructor: Constructor<GameConfettiConfigModel>? = null

    override fun fromJson(reader: JsonReader): GameConfettiConfigModel {
        var reward: Float? = null
        var isPlayer: Boolean = false
        var state: String? = null
        var totalRound: Int = 0
        // A missing currentRound does not stay 0: its bit 0x10 remains set, so the defaults
        // constructor substitutes the declared -1.
        var currentRound: Int = 0
        var rewardDisplay: String? = null
        var theme: String? = null
        var language: String? = null
        var logo: String? = null
        // Each recognised key clears one of the lower nine bits; a key that appears twice clears
        // the same bit again, and the later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reward = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // isPlayer cannot be null, so an explicit JSON null fails here rather than
                    // falling back to false.
                    isPlayer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPlayer",
                            "isPlayer", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null clears the bit and stores null, which overrides the default
                    // empty string for state.
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    totalRound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRound",
                            "totalRound", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    currentRound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRound",
                            "currentRound", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // The same null rule applies to reward_display: an explicit null replaces the
                    // default empty string.
                    rewardDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    theme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -0x200 is -1 with bits 0 to 8 cleared. For input {"reward":1.5}, mask0 is -2, so the
        // reflective path runs and the other eight fields take their defaults.
        return if (mask0 == -0x200) {
            // All parameters with defaults are set, invoke the constructor directly
            GameConfettiConfigModel(
                reward = reward,
                isPlayer = isPlayer,
                state = state,
                totalRound = totalRound,
                currentRound = currentRound,
                rewardDisplay = rewardDisplay,
                theme = theme,
                language = language,
                logo = logo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.cachedConstructor ?: GameConfettiConfigModel::class.java.getDeclaredConstructor(Float::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Argument order must match the parameter order above, followed by mask0 and null for
            // the marker.
            localConstructor.newInstance(
                reward,
                isPlayer,
                state,
                totalRound,
                currentRound,
                rewardDisplay,
                theme,
                language,
                logo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameConfettiConfigModel?) {
        if (value_ == null) {
            // Plain values are rejected here; nullSafe() wraps this adapter to handle null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reward")
        nullableFloatAdapter.toJson(writer, value_.reward)
        writer.name("isPlayer")
        booleanAdapter.toJson(writer, value_.isPlayer)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("totalRound")
        intAdapter.toJson(writer, value_.totalRound)
        writer.name("currentRound")
        intAdapter.toJson(writer, value_.currentRound)
        writer.name("reward_display")
        nullableStringAdapter.toJson(writer, value_.rewardDisplay)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 equals the length of the label.
        return StringUtils.withCapacity(45, "GeneratedJsonAdapter(GameConfettiConfigModel)")
    }
}
