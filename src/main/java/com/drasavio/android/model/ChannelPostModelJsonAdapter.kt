/*
 * Converts ChannelPostModel to and from a JSON object with nineteen keys using Moshi. fromJson
 * matches each key against options by index and reads its value through the shared adapter for its
 * type. For keys whose constructor parameter has a default, it also clears that parameter's bit in
 * an int mask. When every such key was seen, the primary constructor is called directly. Otherwise
 * the mask goes to Kotlin's synthetic defaults constructor, which is found once by reflection and
 * cached in constructorRef, so missing keys take their declared defaults. toJson writes all
 * nineteen keys in the same order as options.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChannelPostModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelPostModel>() {
    /**
     * Index order here is what fromJson switches on: index N is both the when branch and, for
     * defaulted keys, bit N of the mask. Inserting or reordering a name therefore shifts every
     * later branch and bit. Keys are matched exactly, including the camelCase isError.
     */
    private val options: Options = Options.of(
        "id",
        "slug",
        "name",
        "images",
        "owner_id",
        "verified_tick_badge",
        "game_badge",
        "membership_url",
        "is_nsfw",
        "has_vip_pass",
        "privacy",
        "isError",
        "has_mini_app",
        "mini_app_url",
        "mini_app_id",
        "paid_interaction_enabled",
        "paid_interaction_cost",
        "is_premium",
        "promote"
    )
    /**
     * One adapter serves every String key (id, slug, name, owner_id, membership_url, privacy,
     * mini_app_url, mini_app_id); the trailing name labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    private val imagesAdapter: JsonAdapter<BannerModel> = moshi.adapter(
        BannerModel::class.java,
        emptySet(),
        "images"
    )
    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge> = moshi.adapter(
        VerifiedTickBadge::class.java,
        emptySet(),
        "verifiedTickBadge"
    )
    private val gameBadgeAdapter: JsonAdapter<GameBadge?> = moshi.adapter(
        GameBadge::class.java,
        emptySet(),
        "gameBadge"
    )
    /**
     * Boxed Boolean type, so a JSON null reads as null instead of failing; this one adapter is
     * shared by all six boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isNSFW"
    )
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "paidInteractionCost"
    )
    @Volatile
    private var constructorRef: Constructor<ChannelPostModel>? = null
    private val promoteAdapter: JsonAdapter<PromoteModel?> = moshi.adapter(
        PromoteModel::class.java,
        emptySet(),
        "promote"
    )
    override fun toString(): String {
        // Returns a fixed label; 38 is the length of that literal.
        return StringUtils.buildString(38, "GeneratedJsonAdapter(ChannelPostModel)")
    }

    override fun fromJson(reader: JsonReader): ChannelPostModel {
        // Starts with all bits set; each defaulted key found clears its bit, so a bit still set at
        // the end means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var imgModel: BannerModel? = null
        var ownerId: String? = null
        var ttbModel: VerifiedTickBadge? = null
        var gBadge: GameBadge? = null
        var membershipUrl: String? = null
        var isNSFW: Boolean? = null
        var hasVipPass: Boolean? = null
        var privacy: String? = null
        var isError: Boolean? = null
        var hasMiniApp: Boolean? = null
        var miniAppUrl: String? = null
        var miniAppId: String? = null
        var paidInteractionEnabled: Boolean? = null
        var paidInteractionCost: Long? = null
        var hasPremium: Boolean? = null
        var promote: PromoteModel? = null
        var updatedMask: Int
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // Keys 0 to 3, 8 and 9 never touch the mask: when absent, their variables stay
                // null and that null is passed on.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> imgModel = imagesAdapter.fromJson(reader)
                4 -> {
                    ownerId = stringAdapter.fromJson(reader)
                    // -17 is the inverse of 1 shl 4, so this clears bit 4, matching owner_id's
                    // position. Every later branch clears bit N with -(2^N)-1 the same way, e.g.
                    // -262145 for promote at 18.
                    mask = mask and -17
                }

                5 -> {
                    ttbModel = verifiedTickBadgeAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    // As with every defaulted key, an explicit JSON null still clears the bit, so
                    // the constructor gets null rather than its default.
                    gBadge = gameBadgeAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    membershipUrl = stringAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> isNSFW = booleanAdapter.fromJson(reader)
                9 -> hasVipPass = booleanAdapter.fromJson(reader)
                10 -> {
                    privacy = stringAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    isError = booleanAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    hasMiniApp = booleanAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    miniAppUrl = stringAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    miniAppId = stringAdapter.fromJson(reader)
                    mask = mask and -16385
                }

                15 -> {
                    paidInteractionEnabled = booleanAdapter.fromJson(reader)
                    updatedMask = mask and -32769
                    mask = updatedMask
                }

                16 -> {
                    paidInteractionCost = longAdapter.fromJson(reader)
                    updatedMask = mask and -65537
                    mask = updatedMask
                }

                17 -> {
                    hasPremium = booleanAdapter.fromJson(reader)
                    updatedMask = mask and -131073
                    mask = updatedMask
                }

                18 -> {
                    promote = promoteAdapter.fromJson(reader)
                    updatedMask = mask and -262145
                    mask = updatedMask
                }
            }
        }
        reader.endObject()
        // -523505 is -1 with bits 4 to 7 and 10 to 18 cleared, meaning all thirteen defaulted keys
        // were present and no default is needed. If only promote is missing, bit 18 stays set, the
        // mask is -261361, and the reflective path below runs.
        if (mask == -523505) {
            return ChannelPostModel(
                id,
                slug,
                name,
                imgModel,
                ownerId,
                ttbModel,
                gBadge,
                membershipUrl,
                isNSFW,
                hasVipPass,
                privacy,
                isError,
                hasMiniApp,
                miniAppUrl,
                miniAppId,
                paidInteractionEnabled,
                paidInteractionCost,
                hasPremium,
                promote
            )
        }
        // The parameter list is the nineteen field types followed by the int mask and the marker
        // type Kotlin adds to defaults constructors. It must match ChannelPostModel's declared
        // order and types exactly, or getDeclaredConstructor throws NoSuchMethodException.
        val constructor: Constructor<ChannelPostModel> = this.constructorRef ?: ChannelPostModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            BannerModel::class.java,
            String::class.java,
            VerifiedTickBadge::class.java,
            GameBadge::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Long::class.javaObjectType,
            Boolean::class.javaObjectType,
            PromoteModel::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker slot; for each argument whose bit is set in mask, the
        // parameter's default is used instead of the value passed.
        return constructor.newInstance(
            id,
            slug,
            name,
            imgModel,
            ownerId,
            ttbModel,
            gBadge,
            membershipUrl,
            isNSFW,
            hasVipPass,
            privacy,
            isError,
            hasMiniApp,
            miniAppUrl,
            miniAppId,
            paidInteractionEnabled,
            paidInteractionCost,
            hasPremium,
            promote,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChannelPostModel?) {
        // Null handling belongs to a nullSafe() wrapper, so reaching here with null is a caller
        // error.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nulls included, in options order; whether a null value's key
        // actually appears depends on the writer's serializeNulls setting. Key strings must stay
        // identical to options for the output to read back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("owner_id")
        stringAdapter.toJson(writer, value.ownerId)
        writer.name("verified_tick_badge")
        verifiedTickBadgeAdapter.toJson(writer, value.verifiedTickBadge)
        writer.name("game_badge")
        gameBadgeAdapter.toJson(writer, value.gameBadge)
        writer.name("membership_url")
        stringAdapter.toJson(writer, value.membershipUrl)
        writer.name("is_nsfw")
        booleanAdapter.toJson(writer, value.isNSFW)
        writer.name("has_vip_pass")
        booleanAdapter.toJson(writer, value.hasVipPass)
        writer.name("privacy")
        stringAdapter.toJson(writer, value.privacy)
        writer.name("isError")
        booleanAdapter.toJson(writer, value.isError)
        writer.name("has_mini_app")
        booleanAdapter.toJson(writer, value.hasMiniApp)
        writer.name("mini_app_url")
        stringAdapter.toJson(writer, value.miniAppUrl)
        writer.name("mini_app_id")
        stringAdapter.toJson(writer, value.miniAppId)
        writer.name("paid_interaction_enabled")
        booleanAdapter.toJson(writer, value.paidInteractionEnabled)
        writer.name("paid_interaction_cost")
        longAdapter.toJson(writer, value.paidInteractionCost)
        writer.name("is_premium")
        booleanAdapter.toJson(writer, value.hasPremium)
        writer.name("promote")
        promoteAdapter.toJson(writer, value.promote)
        writer.endObject()
    }
}
