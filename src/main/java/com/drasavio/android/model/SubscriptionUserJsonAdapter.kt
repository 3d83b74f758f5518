/*
 * Reads and writes a SubscriptionUser as a six-key JSON object through Moshi. fromJson walks the
 * object once. It matches each name against options by index and hands the value to the adapter
 * for that field's type. Unknown keys are skipped, so extra fields in the input don't fail
 * parsing. No field is checked for presence or null, so a missing or null key leaves that argument
 * null. toJson writes the same six keys in a fixed order and needs a non-null value.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubscriptionUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionUser>() {
    /**
     * The when branches in fromJson rely on this order, with 0 as id and 5 as is_premium.
     * Reordering this list without the branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name", "avatar",
            "channel_slug", "channel_verified_tick_badge", "is_premium")

    /**
     * One String adapter serves id, display_name and channel_slug.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val bannerModelAdapter: JsonAdapter<BannerModel?> = moshi.adapter(BannerModel::class.java,
        emptySet(), "avatar")

    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> =
        moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")

    /**
     * Uses the boxed Boolean type so a JSON null or absent value can stay null rather than needing
     * a primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "hasPremium")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SubscriptionUser").append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionUser {
        var id: String? = null
        var displayName: String? = null
        var avatar: BannerModel? = null
        var slug: String? = null
        var verifiedTickBadge: VerifiedTickBadge? = null
        var hasPremium: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                2 -> avatar = bannerModelAdapter.fromJson(reader)
                3 -> slug = stringAdapter.fromJson(reader)
                4 -> verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
                5 -> hasPremium = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key absent from the input reaches the constructor as null, because no
        // default-value path is taken here.
        return SubscriptionUser(
            id = id,
            displayName = displayName,
            avatar = avatar,
            slug = slug,
            verifiedTickBadge = verifiedTickBadge,
            hasPremium = hasPremium
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("avatar")
        bannerModelAdapter.toJson(writer, value_.avatar)
        writer.name("channel_slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("channel_verified_tick_badge")
        verifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
        writer.name("is_premium")
        booleanAdapter.toJson(writer, value_.hasPremium)
        writer.endObject()
    }
}
