/*
 * Converts ChatMemberInformModel to and from JSON objects for Moshi. Reading matches each key
 * against a fixed name table, delegates the value to a nested adapter, and clears one bit of a
 * mask per key seen. If all seven keys were present the primary constructor is used. Otherwise the
 * cached synthetic default-argument constructor receives that mask, so absent properties take
 * their declared defaults. Writing emits all seven keys in table order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChatMemberInformModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMemberInformModel>() {

    /**
     * The position of each name here is both the index selectName returns and the bit cleared in
     * mask, so adding or reordering a key means changing the when branches and the -0x80 check
     * together.
     */
    private val options: Options =
        Options.of("id", "name", "avatar", "alias", "slug", "verified_tick_badge", "has_vip_pass")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableAvatarModelAdapter: JsonAdapter<AvatarModel?> = moshi.adapter(
        AvatarModel::class.java,
        emptySet(), "avatar"
    )

    /**
     * The boxed Long class lets the adapter yield null for a JSON null instead of a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "alias")

    private val nullableVerifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> = moshi.adapter(VerifiedTickBadge::class.java,
        emptySet(), "verifiedTickBadge")

    private val nullableHasVipPassAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasVipPass")

    /**
     * Filled on the first read that lacks a key; concurrent first calls may each look the
     * constructor up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ChatMemberInformModel>? = null

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(ChatMemberInformModel)": 20 + 1
     * + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append("(").append("ChatMemberInformModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatMemberInformModel {
        // All bits start set, meaning every property still needs its default; each key that is
        // read clears its own bit.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var avatar: AvatarModel? = null
        var alias: Long? = null
        var slug: String? = null
        var verifiedTickBadge: VerifiedTickBadge? = null
        // Starts as null rather than false, so that when all keys are present an explicit JSON
        // null reaches the object unchanged.
        var hasVipPass: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records that id came from the JSON, even if its value was
                    // null, so its default is not applied.
                    mask = mask and (1).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    avatar = nullableAvatarModelAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    alias = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    verifiedTickBadge = nullableVerifiedTickBadgeAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    hasVipPass = nullableHasVipPassAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext call would
                    // land in the middle of the skipped entry.
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not fully consumed, so the reader is left after the closing
        // brace.
        reader.endObject()
        // Clearing bits 0 to 6 from -1 gives -128, so only a JSON object with all seven keys takes
        // the direct constructor; for example, with just id and name read, mask is -4 and the
        // other branch runs.
        return if (mask == -0x80) {
            ChatMemberInformModel(
                id,
                name,
                avatar,
                alias,
                slug,
                verifiedTickBadge,
                hasVipPass
            )
        } else {
            // Missing fields fall back to the defaults through the synthetic constructor
            val localConstructor = this.constructorRef ?: ChatMemberInformModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                AvatarModel::class.java,
                Long::class.javaObjectType,
                String::class.java,
                VerifiedTickBadge::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also {
                // Reflection lookup happens once per adapter instance; later reads with missing
                // keys reuse the stored constructor.
                this.constructorRef = it
            }

            // Each still-set bit in mask makes the constructor ignore the passed value and use the
            // default; with mask -4, avatar through hasVipPass fall back, so hasVipPass becomes
            // false. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                name,
                avatar,
                alias,
                slug,
                verifiedTickBadge,
                hasVipPass,
                mask,
                null
            )
        }
    }

    /**
     * Every property is written under its JSON name in the same order as the options table,
     * passing null values to the nested adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ChatMemberInformModel?) {
        if (value_ == null) {
            // Callers that need null handling must wrap this adapter, since a null model is
            // rejected instead of written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        this.nullableAvatarModelAdapter.toJson(writer, value_.avatar)
        writer.name("alias")
        this.nullableLongAdapter.toJson(writer, value_.alias)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("verified_tick_badge")
        this.nullableVerifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
        writer.name("has_vip_pass")
        this.nullableHasVipPassAdapter.toJson(writer, value_.hasVipPass)
        writer.endObject()
    }

}
