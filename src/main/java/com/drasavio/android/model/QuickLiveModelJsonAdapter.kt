/*
 * Moshi adapter that turns a JSON object into a QuickLiveModel and back, handing each field to the
 * adapter for its own type. fromJson records in a bit mask which keys were read, then builds the
 * model with the plain constructor or, reflectively, with the synthetic defaults constructor so
 * that missing keys take their Kotlin defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickLiveModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickLiveModel>() {

    /**
     * Indexes 0 and 1 from selectName pick the branch in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("event",
            "live_config")

    private val eventAdapter: JsonAdapter<EventModel> = moshi.adapter(EventModel::class.java,
        emptySet(), "event")

    private val playbackAdapter: JsonAdapter<PlaybackModel> = moshi.adapter(PlaybackModel::class.java,
        emptySet(), "playback")

    /**
     * The reflective lookup is done once and then reused; concurrent first calls may each look it
     * up.
     */
    @Volatile
    private var constructorCache: Constructor<QuickLiveModel>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(${"QuickLiveModel"})"
    }

    override fun fromJson(reader: JsonReader): QuickLiveModel {
        var eventNullable: EventModel? = null
        var playbackNullable: PlaybackModel? = null
        // All bits set means every parameter still wants its default; each key read clears its bit
        // (event is bit 0, live_config is bit 1).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventNullable = eventAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the default.
                    if (eventNullable == null) {
                        throw Util.unexpectedNull("event", "event", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    playbackNullable = playbackAdapter.fromJson(reader)
                    if (playbackNullable == null) {
                        throw Util.unexpectedNull("playback", "live_config",
                            reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared only when both keys were read: -1 with bits 0 and 1 cleared gives
        // 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QuickLiveModel(
                event = eventNullable!!,
                playback = playbackNullable!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorCache ?:
                QuickLiveModel::class.java.getDeclaredConstructor(EventModel::class.java,
                    PlaybackModel::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // For example, reading only "event" leaves mask 0xfffffffe; bit 1 stays set, so the
            // constructor uses the default PlaybackModel().
            return localConstructor.newInstance(
                eventNullable,
                playbackNullable,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: QuickLiveModel?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("event")
        eventAdapter.toJson(writer, value.event)

        writer.name("live_config")
        playbackAdapter.toJson(writer, value.playback)
        writer.endObject()
    }

}
