/*
 * Converts SeatInfo values to and from a JSON object with 23 named keys, using Moshi. Reading
 * walks the object once. Each recognised key's index picks a delegate adapter, stores the value in
 * a local and clears the matching bit of a presence mask, while unknown keys are skipped. After
 * the object closes, the mask chooses between two constructors: the primary one when every key
 * appeared, or a reflectively loaded defaults constructor, cached in a volatile field, which fills
 * in the declared defaults of absent properties. Writing emits every property in a fixed key order
 * through the same delegate adapters.
 */
package com.drasavio.commoncomponents.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Apart from the cached constructor, instances keep no state between calls, so one adapter serves
 * many reads and writes. The delegate adapters are resolved once from the given Moshi instance at
 * construction.
 */
class SeatInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SeatInfo>() {
    /**
     * Position matters here. selectName returns the index as the case number in fromJson, and case
     * i clears bit i (value 2^i) of the mask, so reordering or inserting names must be mirrored in
     * the cases and in the completion constant. Only two keys differ from their property names:
     * channel_slug and is_host.
     */
    private val options: Options = Options.of(
        "audio",
        "video",
        "hand",
        "spotlight",
        "name",
        "channel_slug",
        "avatar",
        "order",
        "uid",
        "publisherId",
        "is_host",
        "isEmpty",
        "isMine",
        "fromHost",
        "isConnected",
        "audioOnlyMode",
        "isPreview",
        "isOnLyView",
        "currentLayout",
        "refreshTime",
        "score",
        "isHls",
        "isAgora",
    )

    /**
     * Primitive boolean adapter shared by every non-null Boolean property, not only audio. A JSON
     * null read through it is rejected by the explicit checks in fromJson.
     */
    private val audioAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "audio")

    /**
     * Shared by name, avatar and currentLayout, each of which must be non-null when present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Kept apart from stringAdapter because channelSlug accepts null: fromJson stores an explicit
     * JSON null without throwing.
     */
    private val channelSlugAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelSlug")

    /**
     * Primitive long adapter reused for order, uid, publisherId, refreshTime and score.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "order")

    /**
     * Boxed Boolean adapter because isMine is nullable; its reflective parameter type below is
     * likewise javaObjectType.
     */
    private val isMineAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMine")

    /**
     * Filled with the defaults constructor on the first read that lacks some key. It is volatile
     * so other threads see the stored reference, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var seatInfoConstructor: Constructor<SeatInfo>? = null

    override fun fromJson(reader: JsonReader): SeatInfo? {
        // Bits 0 to 22 start set, each meaning that its key has not been seen yet. The upper nine
        // bits stay set throughout, which is why a complete object ends at 0xFF800000 rather than
        // 0.
        var mask0 = -1

        // Locals start at fixed defaults or null. For a key that never appears, the value is only
        // a placeholder: its still-set mask bit makes the defaults constructor substitute the
        // declared default.
        var audio: Boolean? = false
        var video: Boolean? = false
        var hand: Boolean? = false
        var spotlight: Boolean? = false
        var name: String? = null
        var channelSlug: String? = null
        var avatar: String? = null
        var order: Long? = 0L
        var uid: Long? = 0L
        var publisherId: Long? = 0L
        var isHost: Boolean? = false
        var isEmpty: Boolean? = false
        var isMine: Boolean? = null
        var fromHost: Boolean? = false
        var isConnected: Boolean? = false
        var audioOnlyMode: Boolean? = false
        var isPreview: Boolean? = false
        var isOnLyView: Boolean? = false
        var currentLayout: String? = null
        var refreshTime: Long? = 0L
        var score: Long? = 0L
        var isHls: Boolean? = false
        var isAgora: Boolean? = false

        // beginObject fails unless the next token opens an object, so an array or a bare value
        // never reaches the loop.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, however deeply nested,
                    // so extra fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    audio = audioAdapter.fromJson(reader)
                    // Util.unexpectedNull builds an exception naming both the Kotlin property and
                    // the JSON key, here identical. It is thrown, so a JSON null for a required
                    // key aborts the whole read.
                    if (audio == null) throw Util.unexpectedNull("audio", "audio", reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only the audio
                    // bit. A repeated key just overwrites the value and clears the same bit again.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    video = audioAdapter.fromJson(reader)
                    if (video == null) throw Util.unexpectedNull("video", "video", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    hand = audioAdapter.fromJson(reader)
                    if (hand == null) throw Util.unexpectedNull("hand", "hand", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    spotlight = audioAdapter.fromJson(reader)
                    if (spotlight == null) throw Util.unexpectedNull("spotlight", "spotlight", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    // No null check here: an explicit null is stored and still clears bit 5, so it
                    // replaces whatever default SeatInfo declares for channelSlug.
                    channelSlug = channelSlugAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    order = longAdapter.fromJson(reader)
                    if (order == null) throw Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    uid = longAdapter.fromJson(reader)
                    if (uid == null) throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    publisherId = longAdapter.fromJson(reader)
                    if (publisherId == null) throw Util.unexpectedNull("publisherId", "publisherId", reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    isHost = audioAdapter.fromJson(reader)
                    // The property name isHost and the JSON key is_host differ, matching the names
                    // in options.
                    if (isHost == null) throw Util.unexpectedNull("isHost", "is_host", reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    isEmpty = audioAdapter.fromJson(reader)
                    if (isEmpty == null) throw Util.unexpectedNull("isEmpty", "isEmpty", reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    // As with channelSlug, an explicit null is kept and still marks the key as
                    // present.
                    isMine = isMineAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    fromHost = audioAdapter.fromJson(reader)
                    if (fromHost == null) throw Util.unexpectedNull("fromHost", "fromHost", reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    isConnected = audioAdapter.fromJson(reader)
                    if (isConnected == null) throw Util.unexpectedNull("isConnected", "isConnected", reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    audioOnlyMode = audioAdapter.fromJson(reader)
                    if (audioOnlyMode == null) throw Util.unexpectedNull(
                        "audioOnlyMode",
                        "audioOnlyMode",
                        reader
                    )
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    isPreview = audioAdapter.fromJson(reader)
                    if (isPreview == null) throw Util.unexpectedNull("isPreview", "isPreview", reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    isOnLyView = audioAdapter.fromJson(reader)
                    if (isOnLyView == null) throw Util.unexpectedNull("isOnLyView", "isOnLyView", reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    currentLayout = stringAdapter.fromJson(reader)
                    if (currentLayout == null) throw Util.unexpectedNull(
                        "currentLayout",
                        "currentLayout",
                        reader
                    )
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    refreshTime = longAdapter.fromJson(reader)
                    if (refreshTime == null) throw Util.unexpectedNull("refreshTime", "refreshTime", reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    score = longAdapter.fromJson(reader)
                    if (score == null) throw Util.unexpectedNull("score", "score", reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    isHls = audioAdapter.fromJson(reader)
                    if (isHls == null) throw Util.unexpectedNull("isHls", "isHls", reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    isAgora = audioAdapter.fromJson(reader)
                    if (isAgora == null) throw Util.unexpectedNull("isAgora", "isAgora", reader)
                    mask0 = mask0 and 4194304.inv()
                }
            }
        }

        // Consumes the closing brace once the loop has read every member.
        reader.endObject()

        // 0xFF800000 has bits 23 to 31 set and bits 0 to 22 clear, so equality means all 23 keys
        // were read. For example, an object missing only score leaves bit 20 set, gives 0xFF900000
        // and takes the else branch.
        return if (mask0 == 0xFF800000.toInt()) {
            // Each non-null local here was assigned by a checked read, so the !! assertions hold.
            // channelSlug and isMine pass through as read, possibly null.
            SeatInfo(
                audio = audio!!,
                video = video!!,
                hand = hand!!,
                spotlight = spotlight!!,
                name = name!!,
                channelSlug = channelSlug,
                avatar = avatar!!,
                order = order!!,
                uid = uid!!,
                publisherId = publisherId!!,
                isHost = isHost!!,
                isEmpty = isEmpty!!,
                isMine = isMine,
                fromHost = fromHost!!,
                isConnected = isConnected!!,
                audioOnlyMode = audioOnlyMode!!,
                isPreview = isPreview!!,
                isOnLyView = isOnLyView!!,
                currentLayout = currentLayout!!,
                refreshTime = refreshTime!!,
                score = score!!,
                isHls = isHls!!,
                isAgora = isAgora!!,
            )
        } else {
            // When any field is missing, the synthetic defaults constructor is used: the same 23
            // parameter types, then the Int mask and a final Util.DEFAULT_CONSTRUCTOR_MARKER marker parameter.
            val constructor = seatInfoConstructor ?: run {
                // The type list must match the SeatInfo primary constructor parameter by
                // parameter, with isMine boxed. If the class changes but this list does not,
                // getDeclaredConstructor throws NoSuchMethodException on the first incomplete
                // object.
                val ctor = SeatInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { seatInfoConstructor = it }
                ctor
            }

            // mask0 is passed unchanged, so each still-set low bit selects the declared default
            // for that parameter, and the trailing null fills the marker slot. An exception thrown
            // inside the constructor arrives wrapped by reflection rather than directly.
            constructor.newInstance(
                audio!!,
                video!!,
                hand!!,
                spotlight!!,
                name,
                channelSlug,
                avatar,
                order,
                uid,
                publisherId,
                isHost!!,
                isEmpty!!,
                isMine,
                fromHost!!,
                isConnected!!,
                audioOnlyMode!!,
                isPreview!!,
                isOnLyView!!,
                currentLayout,
                refreshTime,
                score,
                isHls!!,
                isAgora!!,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 23 members every time, in the same order and under the same keys as options, so
     * every key it writes is one that fromJson recognises.
     */
    override fun toJson(writer: JsonWriter, value: SeatInfo?) {
        if (value == null) {
            // The adapter itself rejects null. Callers that need null wrap it with nullSafe(),
            // which handles null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("audio")
        audioAdapter.toJson(writer, value.audio)

        writer.name("video")
        audioAdapter.toJson(writer, value.video)

        writer.name("hand")
        audioAdapter.toJson(writer, value.hand)

        writer.name("spotlight")
        audioAdapter.toJson(writer, value.spotlight)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("channel_slug")
        // Written under the snake_case key rather than the property name, as is_host is below.
        channelSlugAdapter.toJson(writer, value.channelSlug)

        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)

        writer.name("order")
        longAdapter.toJson(writer, value.order)

        writer.name("uid")
        longAdapter.toJson(writer, value.uid)

        writer.name("publisherId")
        longAdapter.toJson(writer, value.publisherId)

        writer.name("is_host")
        audioAdapter.toJson(writer, value.isHost)

        writer.name("isEmpty")
        audioAdapter.toJson(writer, value.isEmpty)

        writer.name("isMine")
        isMineAdapter.toJson(writer, value.isMine)

        writer.name("fromHost")
        audioAdapter.toJson(writer, value.fromHost)

        writer.name("isConnected")
        audioAdapter.toJson(writer, value.isConnected)

        writer.name("audioOnlyMode")
        audioAdapter.toJson(writer, value.audioOnlyMode)

        writer.name("isPreview")
        audioAdapter.toJson(writer, value.isPreview)

        writer.name("isOnLyView")
        audioAdapter.toJson(writer, value.isOnLyView)

        writer.name("currentLayout")
        stringAdapter.toJson(writer, value.currentLayout)

        writer.name("refreshTime")
        longAdapter.toJson(writer, value.refreshTime)

        writer.name("score")
        longAdapter.toJson(writer, value.score)

        writer.name("isHls")
        audioAdapter.toJson(writer, value.isHls)

        writer.name("isAgora")
        audioAdapter.toJson(writer, value.isAgora)

        writer.endObject()
    }

    /**
     * Fixed description of the adapter; 30 is only the initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(SeatInfo)") }
}
