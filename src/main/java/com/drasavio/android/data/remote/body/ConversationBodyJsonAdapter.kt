/*
 * Converts ConversationBody to and from JSON with Moshi under the keys type and member. While
 * reading, a single mask bit records whether type was present. If it was, the adapter calls the
 * constructor directly. If it was not, the adapter uses the cached reflective defaults constructor
 * so that type becomes DIRECT. member is required in both paths.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "member")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The primitive long adapter returns a non-null Long, and it fails on a JSON null instead of
     * returning null.
     */
    private val memberAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "member")

    @Volatile
    private var constructorCache: Constructor<ConversationBody>? = null

    override fun fromJson(reader: JsonReader): ConversationBody {
        // Bit 0 is cleared when "type" was present, so its default is not needed
        var mask0 = -1
        reader.beginObject()
        var type: String? = null
        var member: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }
                // member has no default and so has no mask bit; only missingProperty catches its
                // absence.
                1 -> member = memberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means type was read and the default constructor is
        // not needed.
        return if (mask0 == -2) {
            ConversationBody(
                type = type!!,
                member = member ?: throw Util.missingProperty("member", "member", reader),
            )
        } else {
            // The constructor is looked up once by reflection and then cached. Racing threads may
            // each look it up, and the last one stored is kept.
            val localConstructor: Constructor<ConversationBody> =
                this.constructorCache ?: run {
                    val newConstructor =
                        ConversationBody::class.java.getDeclaredConstructor(
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                    this.constructorCache = newConstructor
                    newConstructor
                }
            // For JSON {"member": 5}, mask0 stays -1, so the null type is replaced by DIRECT and
            // the result is ConversationBody("DIRECT", 5).
            localConstructor.newInstance(
                type,
                member ?: throw Util.missingProperty("member", "member", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationBody?,
    ) {
        // The value must not be null here. Wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("member")
        memberAdapter.toJson(writer, value_.member)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ConversationBody)") }
}
