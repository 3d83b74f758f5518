/*
 * Converts SocketPKInvitationModel to and from JSON with Moshi. One String adapter handles type
 * and cmd, and a delegate adapter handles the nested data object. fromJson tracks in a bit mask
 * which of the three keys appeared. It then builds the model directly or through a cached defaults
 * constructor, so absent keys keep type "invitation", cmd "" and a fresh UserPKInvitationModel.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketPKInvitationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketPKInvitationModel>() {
    /**
     * Indices 0 to 2 here match the when branches and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "cmd",
        "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "type")

    /**
     * The nested data object is decoded by whatever adapter Moshi supplies for
     * UserPKInvitationModel.
     */
    private val userPKInvitationModelAdapter: JsonAdapter<UserPKInvitationModel?> =
        moshi.adapter(UserPKInvitationModel::class.java, setOf(), "data")

    @Volatile
    private var constructorCache: Constructor<SocketPKInvitationModel>? = null

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(SocketPKInvitationModel)") }

    override fun fromJson(reader: JsonReader): SocketPKInvitationModel {
        var result0: String? = null
        var result1: String? = null
        var result2: UserPKInvitationModel? = null
        // A key present with JSON null also clears its bit, so data can end up null instead of a
        // new default model.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    result2 = userPKInvitationModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; those take the constructor defaults.
        return if (mask0 == -8) {
            // A mask of -8 means bits 1, 2 and 4 were all cleared, so every key came from the
            // JSON.
            SocketPKInvitationModel(
                result0,
                result1,
                result2
            )
        } else {
            // For example, JSON with only cmd leaves the mask at -3, so the defaults constructor
            // fills in type and data.
            val localConstructor: Constructor<SocketPKInvitationModel> =
                this.constructorCache ?: SocketPKInvitationModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    UserPKInvitationModel::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
            // The mask tells the constructor which parameters take defaults, and the marker slot
            // is passed null.
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                mask0,
                null
            )
        }
    }

    /**
     * Writes type, cmd and data in that order, passing data through the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SocketPKInvitationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("cmd")
        stringAdapter.toJson(writer, value_.cmd)
        writer.name("data")
        userPKInvitationModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

}
