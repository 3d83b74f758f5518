/*
 * Maps SocketInteractiveGame to and from a JSON object keyed id, type, game_id and game_domain.
 * fromJson collects values into locals in any key order and records in a bit mask which keys
 * appeared. If every key appeared it calls the primary constructor; otherwise it uses a reflected
 * default-argument constructor cached in constructorCache. toJson writes all four keys in a fixed
 * order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import textutil.StringUtils
import java.lang.reflect.Constructor

class SocketInteractiveGameJsonAdapter(moshi: Moshi) : JsonAdapter<SocketInteractiveGame>() {

    /**
     * The position of each name in this list is the index selectName returns to the when branches
     * below.
     */
    private val options: Options = Options.of(
        "id", "type", "game_id", "game_domain"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val gameDomainAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "gameDomain"
    )

    @Volatile
    private var constructorCache: Constructor<SocketInteractiveGame>? = null

    override fun fromJson(reader: JsonReader): SocketInteractiveGame {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var gameId: String? = null
        var gameDomain: String? = null
        // All bits start set, and each key read clears its own bit, so any bit still set marks a
        // key the JSON lacked.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws the error from Util.missingProperty, which names
                    // both the property and the key.
                    id = idAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader
                    )
                    // -2 is ~1 and clears bit 0; the next keys clear bits 1, 2 and 3 with -3, -5
                    // and -9.
                    mask = mask and -2
                }
                1 -> {
                    type = idAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "type",
                        "type",
                        reader
                    )
                    mask = mask and -3
                }
                2 -> {
                    gameId = idAdapter.fromJson(reader) ?: throw Util.missingProperty(
                        "gameId",
                        "game_id",
                        reader
                    )
                    mask = mask and -5
                }
                3 -> {
                    gameDomain = gameDomainAdapter.fromJson(reader)
                    mask = mask and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so every key was present and the non-null assertions
        // hold.
        return if (mask == -16) {
            SocketInteractiveGame(
                id = id!!,
                type = type!!,
                gameId = gameId!!,
                gameDomain = gameDomain
            )
        } else {
            // Kotlin's default-argument constructor takes the parameters plus an int mask and a
            // marker, and a set bit tells it to use that parameter's default. For example, a
            // missing game_domain leaves mask -8 with only bit 3 set.
            val localConstructor: Constructor<SocketInteractiveGame> = constructorCache ?: SocketInteractiveGame::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            localConstructor.newInstance(
                id,
                type,
                gameId,
                gameDomain,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SocketInteractiveGame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        idAdapter.toJson(writer, value.type)
        writer.name("game_id")
        idAdapter.toJson(writer, value.gameId)
        writer.name("game_domain")
        gameDomainAdapter.toJson(writer, value.gameDomain)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.ofCapacity(43, "GeneratedJsonAdapter(SocketInteractiveGame)")
}
