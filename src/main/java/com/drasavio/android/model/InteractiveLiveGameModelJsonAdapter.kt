/*
 * Converts InteractiveLiveGameModel to and from JSON with Moshi's streaming API, handing each
 * nested object to the adapter Moshi supplies for its type. Both properties are nullable with no
 * defaults, so fromJson needs no mask or reflection and passes whatever it read straight to the
 * constructor.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.drasavio.android.game.model.TalraLinGiftInfo
import com.drasavio.android.game.model.GameWheelOfFortuneListenerModel

class InteractiveLiveGameModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteractiveLiveGameModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wheel_of_fortune",
        "call_gift"
    )

    private val wheelOfFortuneAdapter: JsonAdapter<GameWheelOfFortuneListenerModel?> =
        moshi.adapter(GameWheelOfFortuneListenerModel::class.java, emptySet(), "wheelOfFortune")
    private val callGiftAdapter: JsonAdapter<TalraLinGiftInfo?> =
        moshi.adapter(TalraLinGiftInfo::class.java, emptySet(), "callGift")

    override fun fromJson(reader: JsonReader): InteractiveLiveGameModel {
        var wheelOfFortune: GameWheelOfFortuneListenerModel? = null
        var callGift: TalraLinGiftInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    wheelOfFortune = wheelOfFortuneAdapter.fromJson(reader)
                }
                1 -> {
                    callGift = callGiftAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key that is missing and a key that holds JSON null both leave that property null.
        return InteractiveLiveGameModel(
            wheelOfFortune = wheelOfFortune,
            callGift = callGift
        )
    }

    override fun toJson(writer: JsonWriter, value: InteractiveLiveGameModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written; a null property becomes a JSON null, which the writer
        // drops along with its key unless serializeNulls is on.
        writer.name("wheel_of_fortune")
        wheelOfFortuneAdapter.toJson(writer, value.wheelOfFortune)
        writer.name("call_gift")
        callGiftAdapter.toJson(writer, value.callGift)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InteractiveLiveGameModel)"
}
