/*
 * Maps SocketInviteAcceptModel to and from JSON with the keys agora_channel_name, agora_rtc_token
 * and cohost_id. fromJson records each key it sees in a mask and uses the primary constructor only
 * when all three appeared. Otherwise it reflects the default-argument constructor and caches it in
 * constructorCache, so absent keys take their empty-string defaults.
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

class SocketInviteAcceptModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocketInviteAcceptModel>() {

    private val options: Options = Options.of(
        "agora_channel_name", "agora_rtc_token", "cohost_id"
    )

    /**
     * One nullable string adapter serves all three fields, so an explicit JSON null is kept as
     * null rather than throwing.
     */
    private val agoraChannelNameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "agoraChannelName"
    )

    override fun fromJson(reader: JsonReader): SocketInviteAcceptModel {
        var agoraChannelName: String? = null
        var agoraRtcToken: String? = null
        var coHostId: String? = null

        // Bits 0 to 2 stand for the three keys, and each read clears its bit with ~1, ~2 or ~4.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    agoraChannelName = agoraChannelNameAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    agoraRtcToken = agoraChannelNameAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    coHostId = agoraChannelNameAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped, and a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with the low three bits cleared, which means every key was present.
        return if (mask == -8) {
            SocketInviteAcceptModel(
                agoraChannelName = agoraChannelName,
                agoraRtcToken = agoraRtcToken,
                coHostId = coHostId
            )
        } else {
            // If only agora_rtc_token is present, the mask is -3 and bits 0 and 2 stay set, so
            // agoraChannelName and coHostId become empty strings; an explicit null would have
            // stayed null.
            val localConstructor: Constructor<SocketInviteAcceptModel> =
                constructorCache ?: SocketInviteAcceptModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorCache = it
                }
            localConstructor.newInstance(
                agoraChannelName,
                agoraRtcToken,
                coHostId,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorCache: Constructor<SocketInviteAcceptModel>? = null

    override fun toJson(writer: JsonWriter, value: SocketInviteAcceptModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agora_channel_name")
        agoraChannelNameAdapter.toJson(writer, value.agoraChannelName)
        writer.name("agora_rtc_token")
        agoraChannelNameAdapter.toJson(writer, value.agoraRtcToken)
        writer.name("cohost_id")
        agoraChannelNameAdapter.toJson(writer, value.coHostId)
        writer.endObject()
    }

    /**
     * 45 is the length of the returned name.
     */
    override fun toString(): String = StringUtils.ofCapacity(45, "GeneratedJsonAdapter(SocketInviteAcceptModel)")
}
