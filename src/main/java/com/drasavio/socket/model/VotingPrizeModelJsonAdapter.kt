/*
 * Reads and writes VotingPrizeModel as JSON with the keys "id" and "prize". fromJson clears one
 * mask bit per key found and uses the plain constructor only when both keys were present.
 * Otherwise it calls a cached reflective defaults constructor, so absent keys get 0. toJson always
 * writes both keys.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VotingPrizeModelJsonAdapter(moshi: Moshi) : JsonAdapter<VotingPrizeModel>() {
    override fun toString(): String = "GeneratedJsonAdapter(VotingPrizeModel)"

    internal val options: JsonReader.Options = JsonReader.Options.of(
        "id", "prize"
    )

    /**
     * The boxed Integer type gives a null-tolerant adapter, so a JSON null becomes a null Int
     * instead of failing.
     */
    internal val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    internal var constructorRef: Constructor<VotingPrizeModel>? = null

    override fun fromJson(reader: JsonReader): VotingPrizeModel {
        reader.beginObject()
        var id: Int? = null
        var prize: Int? = null
        // Reading both keys gives -1 & ~1 & ~2 = -4. Reading only "prize" gives -2, leaving bit 0
        // set so id falls back to 0.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    prize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unread keys are skipped together with their values to keep the reader
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was read, so the primary constructor is used; otherwise the
        // synthetic defaults constructor fills in the missing ones.
        val result = if (mask0 == -4) {
            VotingPrizeModel(
                id = id,
                prize = prize
            )
        } else {
            // Looked up on first need and stored in constructorRef, so later partial objects reuse
            // it.
            val localConstructor = constructorRef
                ?: VotingPrizeModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(id, prize, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VotingPrizeModel?) {
        // A null model throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("prize")
        nullableIntAdapter.toJson(writer, value.prize)
        writer.endObject()
    }
}
