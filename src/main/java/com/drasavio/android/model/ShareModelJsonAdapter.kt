/*
 * Converts ShareModel to and from JSON with Moshi, keeping the model's Kotlin defaults for keys
 * that are absent. fromJson matches each key against options, reads it with the adapter for its
 * type and clears that field's bit in a mask. The mask then picks either the primary constructor
 * or Kotlin's default-argument constructor, which is found by reflection and cached. toJson writes
 * all ten keys in declaration order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils
import java.lang.reflect.Constructor

class ShareModelJsonAdapter(moshi: Moshi) : JsonAdapter<ShareModel>() {
    /**
     * Key order fixes the index that selectName returns: index n is the field whose mask bit is 1
     * shl n, so this list must stay in step with the when branches and the constructor arguments.
     */
    private val options: Options = Options.of(
        "banner", "title", "description", "contentShare",
        "utmContent", "utmSource", "utmCreator", "utmId",
        "verifiedTickBadge", "ignoreWrapShortLink"
    )

    /**
     * Shared by the seven nullable String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "banner")
    /**
     * Used only for utmContent, the one String that must not be null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "utmContent")
    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> =
        moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")
    /**
     * Uses the primitive boolean type to match the model's non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "ignoreWrapShortLink")

    @Volatile
    private var cachedConstructor: Constructor<ShareModel>? = null

    override fun fromJson(reader: JsonReader): ShareModel {
        var banner: String? = null
        var title: String? = null
        var description: String? = null
        var contentShare: String? = null
        var utmContent: String? = null
        var utmSource: String? = null
        var utmCreator: String? = null
        var utmId: String? = null
        var verifiedTickBadge: VerifiedTickBadge? = null
        // This value reaches the model only when its key was seen; otherwise its mask bit stays
        // set and the constructor uses the default.
        var ignoreWrapShortLink: Boolean? = false
        // Starts with every bit set, where a set bit in the low ten means that field was not
        // found.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, nested or not, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    banner = nullableStringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so banner
                    // becomes null rather than its default empty string.
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    contentShare = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // An explicit null for this non-null field throws a JsonDataException naming
                    // the field and path, instead of falling back to the default.
                    utmContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "utmContent", "utmContent", reader
                    )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    utmSource = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    utmCreator = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    utmId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    // The same rule as utmContent applies: a JSON null is an error, not false.
                    ignoreWrapShortLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ignoreWrapShortLink", "ignoreWrapShortLink", reader
                    )
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()

        // Every field was present: the primary constructor can be used directly
        return if (mask == 0xfffffc00.toInt()) {
            ShareModel(
                banner,
                title,
                description,
                contentShare,
                utmContent!!,
                utmSource,
                utmCreator,
                utmId,
                verifiedTickBadge,
                ignoreWrapShortLink!!
            )
        } else {
            // Missing fields fall back to their defaults via the synthetic constructor
            val constructor = cachedConstructor ?: ShareModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                VerifiedTickBadge::class.java,
                Boolean::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caching the constructor keeps reflection off later parses.
                cachedConstructor = it
            }

            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot. For example, with only banner and title
            // in the JSON the mask is 0xfffffffc, so the other eight take their defaults, such as
            // utmContent "space" and utmSource "internal".
            constructor.newInstance(
                banner,
                title,
                description,
                contentShare,
                utmContent,
                utmSource,
                utmCreator,
                utmId,
                verifiedTickBadge,
                ignoreWrapShortLink,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShareModel?) {
        // This adapter rejects a null model; wrapping it with nullSafe() allows one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are always written; whether null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("banner")
        nullableStringAdapter.toJson(writer, value.banner)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("contentShare")
        nullableStringAdapter.toJson(writer, value.contentShare)
        writer.name("utmContent")
        stringAdapter.toJson(writer, value.utmContent)
        writer.name("utmSource")
        nullableStringAdapter.toJson(writer, value.utmSource)
        writer.name("utmCreator")
        nullableStringAdapter.toJson(writer, value.utmCreator)
        writer.name("utmId")
        nullableStringAdapter.toJson(writer, value.utmId)
        writer.name("verifiedTickBadge")
        verifiedTickBadgeAdapter.toJson(writer, value.verifiedTickBadge)
        writer.name("ignoreWrapShortLink")
        booleanAdapter.toJson(writer, value.ignoreWrapShortLink)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(32, "GeneratedJsonAdapter(ShareModel)")
    }
}
