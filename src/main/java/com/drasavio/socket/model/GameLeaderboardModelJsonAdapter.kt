/*
 * Converts GameLeaderboardModel to and from a JSON object with total and data keys. The number
 * goes through a double adapter and the array through a list adapter for
 * GameConfettiLeaderboardItemModel. Either key may be absent, but neither may be JSON null. A
 * two-bit mask records which keys appeared and picks the plain constructor or the defaults
 * constructor, which supplies 0.0 or an empty list.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.StringUtils
import java.lang.reflect.Constructor

internal class GameLeaderboardModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameLeaderboardModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "data")

    private val totalAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "total")

    private val dataAdapter: JsonAdapter<List<GameConfettiLeaderboardItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,

                GameConfettiLeaderboardItemModel::class.java
            ), emptySet(),
            "data"
        )

    @Volatile
    private var constructorCache: Constructor<GameLeaderboardModel>? = null

    override fun fromJson(reader: JsonReader): GameLeaderboardModel {
        // Starts as 0.0 so the primitive double slot of the defaults constructor gets a non-null
        // value when total is absent. The set bit makes the constructor use its own default
        // instead.
        var job2_total: Double? = 0.0
        reader.beginObject()

        var job2_data: List<GameConfettiLeaderboardItemModel>? = null
        // A set bit marks a property that was absent and takes its default value.
        var mask0 = -1
        // Example: {"total":12.5} clears only bit 0, leaving mask0 at -2. That differs from -4, so
        // the defaults constructor builds the model with data as an empty list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    job2_total = totalAdapter.fromJson(reader)
                    if (job2_total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    job2_data = dataAdapter.fromJson(reader)
                    if (job2_data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -0x4 has exactly the two low bits clear, meaning both keys were read. The null checks
        // guarantee both values are non-null.
        val result: GameLeaderboardModel = if (mask0 == -0x4) {
            GameLeaderboardModel(
                job2_total!!,
                job2_data!!,
            )
        } else {
            // Missing properties go through the synthetic defaults constructor.
            var constructor = constructorCache
            if (constructor == null) {
                // Looks up the synthetic constructor, whose parameters are the two property types,
                // an Int mask and the marker type. It is cached so later partial objects skip the
                // reflective lookup.
                constructor = GameLeaderboardModel::class.java.getDeclaredConstructor(
                    java.lang.Double.TYPE,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = constructor
            }
            constructor.newInstance(
                job2_total,
                job2_data,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GameLeaderboardModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Both keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.withCapacity(42, "GeneratedJsonAdapter(GameLeaderboardModel)")
}
