/*
 * Converts MiniAppModel to and from JSON objects with Moshi. fromJson walks the object key by key,
 * matches each name against the options table and keeps each value in a local variable. It then
 * builds the model through one of two constructors, chosen by whether "time" appeared. toJson
 * writes all ten properties back in a fixed order. Seven string properties are required, while
 * verified, userParam and time may be null or absent, and the only state kept between calls is the
 * cached reflective constructor.
 */
package com.drasavio.android.game.game3rd

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MiniAppModelJsonAdapter(moshi: Moshi) : JsonAdapter<MiniAppModel>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; keys outside the list give -1.
     */
    private val options: Options = Options.of(
        "name", "thumb", "shareable", "url", "id", "des", "spaceId",
        "verified", "userParam", "time"
    )

    /**
     * Looked up as a non-null String, but its fromJson can still return null for a JSON null,
     * which is why each required field is checked with the elvis operator.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Also reused for userParam; a JSON null is stored as null instead of being rejected.
     */
    private val verifiedAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "verified"
    )

    /**
     * Boxed Long, so a JSON null or an absent time stays null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "time"
    )


    /**
     * The defaults constructor, found by reflection on first use and reused afterwards; Volatile
     * makes a value written by one thread visible to other threads, though two threads that both
     * read null will each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MiniAppModel>? = null

    override fun fromJson(reader: JsonReader): MiniAppModel {
        reader.beginObject()
        var nameVal: String? = null
        var thumbVal: String? = null
        var shareableVal: String? = null
        var urlVal: String? = null
        var idVal: String? = null
        var desVal: String? = null
        var spaceIdVal: String? = null
        var verifiedVal: String? = null
        var userParamVal: String? = null
        var timeVal: Long? = null
        // Bit mask for the defaults constructor, where each set bit asks for a parameter's
        // declared default; -1 starts with every bit set, and only bit 9 (value 512, the tenth
        // parameter) is ever cleared, so mask ends as either -1 or -513.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key is
                    // reported later as missingProperty; a repeated key overwrites the earlier
                    // value.
                    nameVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                }

                1 -> {
                    thumbVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "thumb",
                            "thumb",
                            reader
                        )
                }

                2 -> {
                    shareableVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareable",
                            "shareable",
                            reader
                        )
                }

                3 -> {
                    urlVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader
                        )
                }

                4 -> {
                    idVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }

                5 -> {
                    desVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "des",
                            "des",
                            reader
                        )
                }

                6 -> {
                    spaceIdVal =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "spaceId",
                            "spaceId",
                            reader
                        )
                }

                7 -> {
                    // verified and userParam accept null, so no check is made.
                    verifiedVal = verifiedAdapter.fromJson(reader)
                }

                8 -> {
                    userParamVal = verifiedAdapter.fromJson(reader)
                }

                9 -> {
                    timeVal = longAdapter.fromJson(reader)
                    // -1 and -513 gives -513, which marks time as supplied even when its JSON
                    // value was null.
                    mask = mask and (-513)
                }
            }
        }
        reader.endObject()

        // "time" was read: the primary constructor is used; otherwise the defaults constructor fills it in
        return if (mask == -513) {
            @Suppress("UNCHECKED_CAST")
            MiniAppModel(
                nameVal ?: throw Util.missingProperty("name", "name", reader),
                thumbVal ?: throw Util.missingProperty("thumb", "thumb", reader),
                shareableVal ?: throw Util.missingProperty("shareable", "shareable", reader),
                urlVal ?: throw Util.missingProperty("url", "url", reader),
                idVal ?: throw Util.missingProperty("id", "id", reader),
                desVal ?: throw Util.missingProperty("des", "des", reader),
                spaceIdVal ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                verifiedVal,
                userParamVal,
                timeVal
            )
        } else {
            val cache = constructorRef
            // The parameter types must match the defaults constructor's signature (the ten
            // properties, then the int mask, then the marker type); otherwise
            // getDeclaredConstructor throws NoSuchMethodException.
            val ctor = cache ?: MiniAppModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Required strings are checked on this path as well, so a missing one fails on either
            // path; mask is still -1, which lets time take its declared default, and the final
            // null fills the marker parameter.
            ctor.newInstance(
                nameVal ?: throw Util.missingProperty("name", "name", reader),
                thumbVal ?: throw Util.missingProperty("thumb", "thumb", reader),
                shareableVal ?: throw Util.missingProperty("shareable", "shareable", reader),
                urlVal ?: throw Util.missingProperty("url", "url", reader),
                idVal ?: throw Util.missingProperty("id", "id", reader),
                desVal ?: throw Util.missingProperty("des", "des", reader),
                spaceIdVal ?: throw Util.missingProperty("spaceId", "spaceId", reader),
                verifiedVal,
                userParamVal,
                timeVal,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MiniAppModel?) {
        // Null input is rejected; callers that need null handling must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, and each value goes through the adapter chosen for
        // its type.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.thumb)
        writer.name("shareable")
        stringAdapter.toJson(writer, value.shareable)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("des")
        stringAdapter.toJson(writer, value.des)
        writer.name("spaceId")
        stringAdapter.toJson(writer, value.spaceId)
        writer.name("verified")
        verifiedAdapter.toJson(writer, value.verified)
        writer.name("userParam")
        verifiedAdapter.toJson(writer, value.userParam)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the length of the label string.
        return StringUtils.withCapacity(34, "GeneratedJsonAdapter(MiniAppModel)")
    }
}
