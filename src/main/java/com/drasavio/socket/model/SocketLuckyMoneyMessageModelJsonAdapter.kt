/*
 * Converts SocketLuckyMoneyMessageModel to and from a JSON object with the single key "message",
 * and hands the nested value to Moshi's GameModel adapter. fromJson walks the object, records in a
 * bit mask which known keys appeared, and skips all other keys. If "message" appeared, it calls
 * the constructor directly. If not, it calls Kotlin's default-argument constructor by reflection
 * so the declared GameModel() default is used.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketLuckyMoneyMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketLuckyMoneyMessageModel>() {

    private val options: Options = Options.of("message")

    private val nullableGameModelAdapter: JsonAdapter<GameModel?> =
        moshi.adapter<GameModel?>(GameModel::class.java, emptySet(), "gameModel")

    @Volatile private var cachedConstructor: Constructor<SocketLuckyMoneyMessageModel>? = null

    override fun fromJson(reader: JsonReader): SocketLuckyMoneyMessageModel? {
        reader.beginObject()

        // All bits start set, and clearing bit 0 marks gameModel as supplied. If "message" is
        // present, the mask ends as 0xFFFFFFFE and the plain constructor runs, even when the value
        // was JSON null.
        var mask = -1
        var gameModel: GameModel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameModel = nullableGameModelAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return if (mask == 0xFFFFFFFE.toInt()) {
            SocketLuckyMoneyMessageModel(gameModel)
        } else {
            // The default-argument constructor takes the mask so Kotlin fills in defaults for set
            // bits. It is looked up once and kept in the volatile field for reuse by later calls
            // on any thread.
            val ctor = cachedConstructor ?: SocketLuckyMoneyMessageModel::class.java.getDeclaredConstructor(
                GameModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            ctor.newInstance(
                gameModel,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketLuckyMoneyMessageModel?) {
        // A null model is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("message")
        nullableGameModelAdapter.toJson(writer, value.gameModel)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(50, "GeneratedJsonAdapter(SocketLuckyMoneyMessageModel)")
    }
}
