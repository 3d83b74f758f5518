/*
 * Converts SocketMeetingParticipantsModel to and from JSON with Moshi, reading its twelve keys
 * through three shared value adapters. fromJson records in a bit mask which keys appeared, one bit
 * per constructor parameter. When all twelve keys are present it calls the primary constructor;
 * otherwise it uses a cached reflective defaults constructor, so missing keys keep their declared
 * defaults. toJson writes every property under the same key names in a fixed order. The Moshi
 * instance is used only at construction, to fetch the delegate adapters.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketMeetingParticipantsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketMeetingParticipantsModel>() {
    /**
     * A key's position in this list is the index selectName returns. That index must stay aligned
     * with the when branches and with the mask bit for that parameter: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "avatar",
        "spotlight",
        "audio",
        "video",
        "hand",
        "order",
        "invited",
        "is_host",
        "isCheck",
        "isEnable"
    )

    /**
     * Shared by id and order. The String adapter is likewise shared by name and avatar, and the
     * Boolean adapter by all eight flags.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
        setOf(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "name")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "spotlight")

    @Volatile
    private var constructorCache: Constructor<SocketMeetingParticipantsModel>? = null

    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(SocketMeetingParticipantsModel)") }

    /**
     * Reads one JSON object whose keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): SocketMeetingParticipantsModel {
        var result0: Long? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Boolean? = null
        var result4: Boolean? = null
        var result5: Boolean? = null
        var result6: Boolean? = null
        var result7: Long? = null
        var result8: Boolean? = null
        var result9: Boolean? = null
        var result10: Boolean? = null
        var result11: Boolean? = null
        // All bits start set, and each key that is seen clears its bit. A key given as JSON null
        // still clears its bit, so that property becomes null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    result3 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    result4 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    result5 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    result6 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    result7 = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    result8 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    result9 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    result10 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    result11 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop can move
                    // on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; those take the constructor defaults.
        return if (mask0 == -4096) {
            // Reached only when all twelve low bits are cleared. Clearing 0xFFF from -1 gives
            // -4096, which means every key was present.
            SocketMeetingParticipantsModel(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11
            )
        } else {
            // The synthetic constructor takes the twelve values plus the mask and a marker, and a
            // set bit makes it use that parameter's default. For example, with only id and name
            // present the mask is -4, so order falls back to -1.
            val localConstructor: Constructor<SocketMeetingParticipantsModel> =
                this.constructorCache ?: SocketMeetingParticipantsModel::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caches the reflective lookup, so later calls with missing keys skip
                // getDeclaredConstructor.
                this.constructorCache = it
            }
            // The mask picks which parameters take defaults, and the final marker parameter is
            // passed null.
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                mask0,
                null
            )
        }
    }

    /**
     * Writes keys in the same order as options. is_host is the only key whose name differs from
     * its property name.
     */
    override fun toJson(writer: JsonWriter, value_: SocketMeetingParticipantsModel?) {
        // A null model is rejected outright; nullable use needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("spotlight")
        booleanAdapter.toJson(writer, value_.spotlight)
        writer.name("audio")
        booleanAdapter.toJson(writer, value_.audio)
        writer.name("video")
        booleanAdapter.toJson(writer, value_.video)
        writer.name("hand")
        booleanAdapter.toJson(writer, value_.hand)
        writer.name("order")
        longAdapter.toJson(writer, value_.order)
        writer.name("invited")
        booleanAdapter.toJson(writer, value_.invited)
        writer.name("is_host")
        booleanAdapter.toJson(writer, value_.isHost)
        writer.name("isCheck")
        booleanAdapter.toJson(writer, value_.isCheck)
        writer.name("isEnable")
        booleanAdapter.toJson(writer, value_.isEnable)
        writer.endObject()
    }

}
