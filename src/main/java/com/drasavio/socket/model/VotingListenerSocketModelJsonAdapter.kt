/*
 * Reads and writes VotingListenerSocketModel as JSON through Moshi. fromJson matches each key
 * against a fixed option list, decodes it with a per-type adapter, and clears one mask bit for
 * every property seen. The mask then chooses between the plain constructor and a reflective
 * defaults constructor, which is looked up once and cached. toJson writes all five keys in a fixed
 * order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VotingListenerSocketModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VotingListenerSocketModel>() {
    override fun toString(): String = "GeneratedJsonAdapter(VotingListenerSocketModel)"

    /**
     * The order of these names sets the branch numbers in fromJson, from "type" at 0 to "id" at 4.
     */
    internal val options: JsonReader.Options = JsonReader.Options.of(
        "type", "cmd", "data", "user_id", "id"
    )

    /**
     * One String adapter serves all four string properties.
     */
    internal val stringNullableKtAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Decodes "data" as a map whose keys and values may be any JSON type.
     */
    internal val nullableMapOfNullableAnyNullableAnyAdapter:
            JsonAdapter<Map<*, *>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Types.subtypeOf(Any::class.java),
                Types.subtypeOf(Any::class.java)
            ),
            emptySet(),
            "data"
        )

    @Volatile
    internal var constructorRef: Constructor<VotingListenerSocketModel>? = null

    override fun fromJson(reader: JsonReader): VotingListenerSocketModel {
        reader.beginObject()
        var type: String? = null
        var cmd: String? = null
        var data: Map<*, *>? = null
        var userId: String? = null
        var id: String? = null
        // Starts with all bits set, and reading property n clears bit n. Reading all five leaves
        // 0xFFFFFFE0, which is -32. Reading only "type" and "cmd" gives -4, so bits 2 to 4 stay
        // set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringNullableKtAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cmd = stringNullableKtAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    data = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userId = stringNullableKtAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = stringNullableKtAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was read, so the primary constructor is used; otherwise the
        // synthetic defaults constructor fills in the missing ones.
        val result = if (mask0 == -32) {
            VotingListenerSocketModel(
                type = type,
                cmd = cmd,
                data = data,
                userId = userId,
                id = id
            )
        } else {
            // Each set mask bit makes this constructor use the declared default for that position.
            // A missing "type" therefore becomes "", while an explicit JSON null stays null
            // because its bit was cleared.
            val localConstructor = constructorRef
                ?: VotingListenerSocketModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Null is passed for the marker argument; only its parameter type matters for the
            // lookup.
            localConstructor.newInstance(type, cmd, data, userId, id, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VotingListenerSocketModel?) {
        // A null model is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringNullableKtAdapter.toJson(writer, value.type)
        writer.name("cmd")
        stringNullableKtAdapter.toJson(writer, value.cmd)
        writer.name("data")
        nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value.data)
        writer.name("user_id")
        stringNullableKtAdapter.toJson(writer, value.userId)
        writer.name("id")
        stringNullableKtAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
