/*
 * Converts between JSON objects and ChannelInformModel with Moshi, pairing 54 JSON keys with 54
 * constructor parameters in one fixed order. fromJson matches each key against the options table,
 * decodes its value with a delegate adapter for that type, and clears the key's bit in one of two
 * Int masks. Once the object ends, the masks decide the build path: if every key was seen, the
 * primary constructor is called directly; otherwise the default-parameter constructor is found by
 * reflection, cached and called with the masks. toJson writes every property under its JSON key in
 * the same order. The delegate adapters are built once per adapter instance; the reflective
 * constructor is looked up only when first needed.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.android.game.game3rd.GameSDKModel
import java.lang.reflect.Constructor

/**
 * Each delegate adapter comes from the Moshi instance passed in, so nested models such as
 * BannerModel, MCN or PromoteModel are decoded by whatever adapters that instance supplies. One
 * instance can serve any number of fromJson and toJson calls, because the only field written after
 * construction is constructorRef.
 */
class ChannelInformModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelInformModel>() {
    /**
     * The position of each name in this table is the index that selectName returns. The same index
     * is the constructor parameter position and the mask bit used in fromJson, so inserting or
     * reordering a name here shifts every case, every mask bit and every slot in the constructor
     * arrays.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "description", "html_description", "images", "privacy", "is_followed", "follower_count", "notification_settings", "shareable_url", "membership_url", "private_slug", "owner_id", "social_links", "pin", "categories", "lives", "mcn", "about_panels", "template", "theme_color", "videos", "chat_account", "messaging_settings", "verified_tick_badge", "game_badge", "claimed_badges", "is_nsfw", "show_income", "has_vip_pass", "games", "games_collection", "is_suspended", "last_activity_at", "message_url", "follow_requested", "paid_mode", "blocked_user", "blocking_channel", "created_at", "has_mini_app", "mini_app_url", "mini_app_id", "paid_interaction_enabled", "paid_interaction_cost", "is_premium", "mini_app_full_screen_layout", "promote", "creator_name", "username", "monetization_rate", "mcn_rate", "mcn_create")
    /**
     * This adapter is shared by every nullable String property, not just id; the third argument
     * only names the property Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used only for the String properties that must not be null (name, shareable_url,
     * membership_url). It can still return null on a JSON null, and the callers turn that into an
     * exception.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val bannerModelAdapter: JsonAdapter<BannerModel?> = moshi.adapter(BannerModel::class.java, emptySet(), "images")
    /**
     * Looked up with the primitive boolean type and used for the two non-null flags, is_followed
     * and has_mini_app. nullableBooleanAdapter serves the Boolean? properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFollowed")
    /**
     * Primitive long adapter, used only for follower_count; nullable Long fields use
     * nullableLongAdapter instead.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "followerCount")
    private val notificationSettingsAdapter: JsonAdapter<NotificationSettingsModel?> = moshi.adapter(
        NotificationSettingsModel::class.java, emptySet(), "notificationSettings")
    private val socialLinksAdapter: JsonAdapter<List<SocialModel>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, SocialModel::class.java), emptySet(), "socialLink")
    /**
     * The boxed Integer type lets pin keep a JSON null as a Kotlin null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pin")
    /**
     * Its value type is List<String> like videosAdapter's, but it is typed non-null because
     * categories rejects a JSON null in fromJson.
     */
    private val categoriesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, String::class.java), emptySet(), "categories")
    private val livesAdapter: JsonAdapter<List<EventModel>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, EventModel::class.java), emptySet(), "lives")
    private val mcnAdapter: JsonAdapter<MCN?> = moshi.adapter(MCN::class.java, emptySet(), "mcn")
    private val aboutPanelsAdapter: JsonAdapter<List<ChannelPanelModel>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, ChannelPanelModel::class.java), emptySet(), "aboutPanels")
    private val videosAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, String::class.java), emptySet(), "videos")
    private val messagingSettingsAdapter: JsonAdapter<MessagingSettingModel?> = moshi.adapter(MessagingSettingModel::class.java, emptySet(), "messagingSettings")
    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> = moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")
    private val gameBadgeAdapter: JsonAdapter<GameBadge?> = moshi.adapter(GameBadge::class.java, emptySet(), "gameBadge")
    private val claimedBadgesAdapter: JsonAdapter<List<ClaimedBadge>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, ClaimedBadge::class.java), emptySet(), "claimedBadges")
    /**
     * Shared by every Boolean? property, from is_nsfw through mini_app_full_screen_layout.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNsfw")
    private val gamesAdapter: JsonAdapter<List<GameSDKModel>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, GameSDKModel::class.java), emptySet(), "games")
    private val gamesCollectionAdapter: JsonAdapter<List<GameSDKCollectionModel>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, GameSDKCollectionModel::class.java), emptySet(), "gamesCollection")
    /**
     * Shared by last_activity_at, created_at, paid_interaction_cost and mcn_create.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastActivityAt")
    private val promoteAdapter: JsonAdapter<PromoteModel?> = moshi.adapter(PromoteModel::class.java, emptySet(), "promote")
    @Volatile
    private var constructorRef: Constructor<ChannelInformModel>? = null

    /**
     * Reads one JSON object and builds a ChannelInformModel. A key that appears sets its local
     * variable and clears its mask bit, so an explicit JSON null on a nullable key counts as
     * present and overrides the default. A key that is absent leaves its bit set, and the
     * constructor then uses the property's default. For example, {"id":"a","name":"n"} clears bits
     * 0 and 2 only, leaving mask0 at -6 and mask1 at -1, so the reflective path fills the other 52
     * parameters from their defaults.
     */
    override fun fromJson(reader: JsonReader): ChannelInformModel {
        var name: String? = null
        var images: BannerModel? = null
        // This false seeds flag and hasMiniApp and is used nowhere else. Both are primitive
        // parameters, so they need some value even when their key is absent and the constructor
        // will replace it with the default.
        var isFollowed = false
        reader.beginObject()
        var paidInteractionEnabled: Boolean? = null
        var paidInteractionCost: Long? = null
        var premium: Boolean? = null
        var miniAppFullScreenLayout: Boolean? = null
        // Bit n stands for parameter n, for n from 0 to 31. Starting from -1 sets all 32 bits,
        // which means every parameter will take its default until its key is read.
        var mask0 = -1
        var categories: List<String>? = null
        var shareableLink: String? = null
        var membershipUrl: String? = null
        var promote: PromoteModel? = null
        var createdAt: Long? = null
        // Second mask, for parameters 32 to 53. Its bits 22 to 31 are never cleared and stay set.
        var mask1 = -1
        var id: String? = null
        var privateSlug: String? = null
        var slug: String? = null
        var ownerId: String? = null
        var socialLink: List<SocialModel>? = null
        var pin: Int? = null
        var lives: List<EventModel>? = null
        var mcn: MCN? = null
        var aboutPanels: List<ChannelPanelModel>? = null
        var desc: String? = null
        var htmlDescription: String? = null
        var privacy: String? = null
        // Placeholder for the primitive follower_count parameter. If the key is absent, bit 8
        // stays set and the constructor ignores this 0.
        var followerCountVal = 0L
        var notificationSettings: NotificationSettingsModel? = null
        var template: String? = null
        var chatAccount: String? = null
        var messagingSettings: MessagingSettingModel? = null
        var verifiedTickBadge: VerifiedTickBadge? = null
        var gameBadge: GameBadge? = null
        var isNsfw: Boolean? = null
        var games: List<GameSDKModel>? = null
        var themeColor: String? = null
        var flag: Boolean = isFollowed
        var videos: List<String>? = null
        var claimedBadges: List<ClaimedBadge>? = null
        var isSuspended: Boolean? = null
        var messageUrl: String? = null
        var followRequested: Boolean? = null
        var paidMode: Boolean? = null
        var blockedUser: Boolean? = null
        var blockingChannel: Boolean? = null
        var hasMiniApp: Boolean = isFollowed
        var miniAppUrl: String? = null
        var miniAppId: String? = null
        var showIncome: Boolean? = null
        var hasVipPass: Boolean? = null
        var gamesCollection: List<GameSDKCollectionModel>? = null
        var lastActivityAt: Long? = null
        var creatorName: String? = null
        var username: String? = null
        var monetizationRate: String? = null
        var mcnRate: String? = null
        var mcnCreate: Long? = null
        // Keys are handled in whatever order the JSON gives them. If a key appears twice, the
        // later value overwrites the earlier one, and clearing its bit again changes nothing.
        while (reader.hasNext()) {
            // Scratch value that holds the inverted bit for cases 25 to 31 before it is applied to
            // mask0. Other cases do not use it.
            var mask3: Int
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key not in options, both the name and its value must be consumed so
                    // the reader lands on the next key. Unknown keys, including nested objects or
                    // arrays, are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each known case follows one pattern: decode with the type's adapter, then
                    // clear bit n, where the mask value is 1 shl n (here n is 0, so the value is
                    // 1).
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // name must not be null. A JSON null raises a Moshi exception naming both the
                    // Kotlin property and the JSON key, and parsing stops there.
                    name = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    desc = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    htmlDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // bannerModelAdapter is typed nullable, but images still rejects a JSON null
                    // in this case, which is what lets the later images!! hold.
                    images = bannerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    privacy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // The is_followed value is kept in flag, and flag is what gets passed as
                    // parameter 7.
                    flag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowed", "is_followed", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    // follower_count rejects null and fills the primitive long parameter 8; bit 8
                    // is 256.
                    followerCountVal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount", "follower_count", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    notificationSettings = notificationSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // The JSON key shareable_url feeds the shareableLink parameter. Like
                    // membership_url below, it rejects null.
                    shareableLink = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareableLink", "shareable_url", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    membershipUrl = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("membershipUrl", "membership_url", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    privateSlug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    ownerId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    socialLink = socialLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    pin = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    // categories rejects null, so when bit 16 (65536) is cleared the list is known
                    // to be non-null.
                    categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    // Here the bit is cleared before the read. If the adapter throws, the
                    // exception leaves fromJson and no model is built, so the order makes no
                    // difference to the result.
                    mask0 = mask0 and 131072.inv()
                    lives = livesAdapter.fromJson(reader)
                }
                18 -> {
                    mask0 = mask0 and 262144.inv()
                    mcn = mcnAdapter.fromJson(reader)
                }
                19 -> {
                    mask0 = mask0 and 524288.inv()
                    aboutPanels = aboutPanelsAdapter.fromJson(reader)
                }
                20 -> {
                    mask0 = mask0 and 1048576.inv()
                    template = stringAdapter.fromJson(reader)
                }
                21 -> {
                    mask0 = mask0 and 2097152.inv()
                    themeColor = stringAdapter.fromJson(reader)
                }
                22 -> {
                    mask0 = mask0 and 4194304.inv()
                    videos = videosAdapter.fromJson(reader)
                }
                23 -> {
                    mask0 = mask0 and 8388608.inv()
                    chatAccount = stringAdapter.fromJson(reader)
                }
                24 -> {
                    mask0 = mask0 and 16777216.inv()
                    messagingSettings = messagingSettingsAdapter.fromJson(reader)
                }
                25 -> {
                    verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
                    // 33554432 is 1 shl 25, so its inverse clears only bit 25.
                    mask3 = 33554432.inv()
                    mask0 = mask0 and mask3
                }
                26 -> {
                    gameBadge = gameBadgeAdapter.fromJson(reader)
                    mask3 = 67108864.inv()
                    mask0 = mask0 and mask3
                }
                27 -> {
                    claimedBadges = claimedBadgesAdapter.fromJson(reader)
                    mask3 = 134217728.inv()
                    mask0 = mask0 and mask3
                }
                28 -> {
                    isNsfw = nullableBooleanAdapter.fromJson(reader)
                    mask3 = 268435456.inv()
                    mask0 = mask0 and mask3
                }
                29 -> {
                    showIncome = nullableBooleanAdapter.fromJson(reader)
                    mask3 = 536870912.inv()
                    mask0 = mask0 and mask3
                }
                30 -> {
                    hasVipPass = nullableBooleanAdapter.fromJson(reader)
                    mask3 = 1073741824.inv()
                    mask0 = mask0 and mask3
                }
                31 -> {
                    // Int.MAX_VALUE equals (1 shl 31).inv(), so this clears the sign bit of mask0
                    // for parameter 31. Once all 32 keys from 0 to 31 have been read, mask0 is
                    // exactly 0.
                    mask3 = Int.MAX_VALUE
                    games = gamesAdapter.fromJson(reader)
                    mask0 = mask0 and mask3
                }
                32 -> {
                    gamesCollection = gamesCollectionAdapter.fromJson(reader)
                    // Parameters 32 to 53 use mask1, with parameter n at bit n - 32.
                    // games_collection is bit 0 here, and mcn_create (53) is bit 21, whose value
                    // is 2097152.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    isSuspended = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    lastActivityAt = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    messageUrl = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    followRequested = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    paidMode = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    blockedUser = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    blockingChannel = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    createdAt = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    // has_mini_app rejects null and fills the primitive boolean parameter 41 (bit
                    // 9 of mask1, value 512).
                    hasMiniApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMiniApp", "has_mini_app", reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    miniAppUrl = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    miniAppId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    paidInteractionEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    paidInteractionCost = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    // The JSON key is_premium is stored as premium and passed as parameter 46.
                    // toJson reads the same value back from the model's hasPremium property.
                    premium = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    miniAppFullScreenLayout = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    promote = promoteAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    creatorName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    username = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    monetizationRate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    mcnRate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    mcnCreate = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                else -> { }
            }
        }
        // Consumes the closing brace. The reader throws if the object is not properly closed, so a
        // model is built only from a complete object.
        reader.endObject()
        // Every property was read: the primary constructor can be used without defaults
        if (mask0 == 0 && mask1 == -4194304) {
            // On this path every key was read, so the five !! operands went through cases that
            // throw on null and cannot be null here. flag, followerCountVal and hasMiniApp hold
            // decoded values rather than placeholders.
            return ChannelInformModel(id, slug, name!!, desc, htmlDescription, images!!, privacy, flag, followerCountVal, notificationSettings, shareableLink!!, membershipUrl!!, privateSlug, ownerId, socialLink, pin, categories!!, lives, mcn, aboutPanels, template, themeColor, videos, chatAccount, messagingSettings, verifiedTickBadge, gameBadge, claimedBadges, isNsfw, showIncome, hasVipPass, games, gamesCollection, isSuspended, lastActivityAt, messageUrl, followRequested, paidMode, blockedUser, blockingChannel, createdAt, hasMiniApp, miniAppUrl, miniAppId, paidInteractionEnabled, paidInteractionCost, premium, miniAppFullScreenLayout, promote, creatorName, username, monetizationRate, mcnRate, mcnCreate)
        }
        // Reads the cached constructor once into a local, so this call keeps using one non-null
        // reference even if another thread writes the field in between.
        var ctor = constructorRef
        if (ctor == null) {
            // There are 57 parameter types: the 54 properties, then two Int masks, then the marker
            // type. This layout must match the synthetic constructor Kotlin generates for default
            // parameters, or getDeclaredConstructor throws NoSuchMethodException.
            val noArg = arrayOfNulls<Class<*>>(57)
            // Each entry must be the JVM type of its parameter exactly as declared. Nullable
            // Kotlin primitives map to boxed classes and non-null ones to primitive classes, so
            // changing a property's nullability changes the class needed here.
            noArg[0] = String::class.java
            noArg[1] = String::class.java
            noArg[2] = String::class.java
            noArg[3] = String::class.java
            noArg[4] = String::class.java
            noArg[5] = BannerModel::class.java
            noArg[6] = String::class.java
            // isFollowed is a non-null Boolean, so its JVM type is the primitive boolean. The
            // Boolean? parameters further down use Boolean::class.javaObjectType.
            noArg[7] = Boolean::class.javaPrimitiveType
            noArg[8] = Long::class.javaPrimitiveType
            noArg[9] = NotificationSettingsModel::class.java
            noArg[10] = String::class.java
            noArg[11] = String::class.java
            noArg[12] = String::class.java
            noArg[13] = String::class.java
            // Generic arguments are erased on the JVM, so every List parameter is listed as the
            // raw List class, whatever its element type.
            noArg[14] = List::class.java
            // pin is an Int?, which the JVM sees as java.lang.Integer, not the primitive int.
            noArg[15] = Int::class.javaObjectType
            noArg[16] = List::class.java
            noArg[17] = List::class.java
            noArg[18] = MCN::class.java
            noArg[19] = List::class.java
            noArg[20] = String::class.java
            noArg[21] = String::class.java
            noArg[22] = List::class.java
            noArg[23] = String::class.java
            noArg[24] = MessagingSettingModel::class.java
            noArg[25] = VerifiedTickBadge::class.java
            noArg[26] = GameBadge::class.java
            noArg[27] = List::class.java
            noArg[28] = Boolean::class.javaObjectType
            noArg[29] = Boolean::class.javaObjectType
            noArg[30] = Boolean::class.javaObjectType
            noArg[31] = List::class.java
            noArg[32] = List::class.java
            noArg[33] = Boolean::class.javaObjectType
            noArg[34] = Long::class.javaObjectType
            noArg[35] = String::class.java
            noArg[36] = Boolean::class.javaObjectType
            noArg[37] = Boolean::class.javaObjectType
            noArg[38] = Boolean::class.javaObjectType
            noArg[39] = Boolean::class.javaObjectType
            noArg[40] = Long::class.javaObjectType
            // hasMiniApp is the only primitive parameter in the second half, matching the non-null
            // Boolean that fromJson enforces for has_mini_app.
            noArg[41] = Boolean::class.javaPrimitiveType
            noArg[42] = String::class.java
            noArg[43] = String::class.java
            noArg[44] = Boolean::class.javaObjectType
            noArg[45] = Long::class.javaObjectType
            noArg[46] = Boolean::class.javaObjectType
            noArg[47] = Boolean::class.javaObjectType
            noArg[48] = PromoteModel::class.java
            noArg[49] = String::class.java
            noArg[50] = String::class.java
            noArg[51] = String::class.java
            noArg[52] = String::class.java
            noArg[53] = Long::class.javaObjectType
            // These two Int slots receive mask0 and mask1. With 54 parameters, two masks of 32
            // bits are needed.
            noArg[54] = Int::class.javaPrimitiveType
            noArg[55] = Int::class.javaPrimitiveType
            // The last parameter type is Moshi's marker class for Kotlin's default-argument
            // constructor. Its only job is to tell this constructor apart from the primary one.
            noArg[56] = Util.DEFAULT_CONSTRUCTOR_MARKER
            // Throws NoSuchMethodException if the model's constructor no longer matches the 57
            // types above. The lookup runs only while constructorRef is still null.
            ctor = ChannelInformModel::class.java.getDeclaredConstructor(*noArg)
            constructorRef = ctor
        }
        // Argument slots must line up one for one with the type array above: the 54 values first,
        // then the two masks, then the marker.
        val args = arrayOfNulls<Any>(57)
        args[0] = id
        args[1] = slug
        args[2] = name
        args[3] = desc
        args[4] = htmlDescription
        args[5] = images
        args[6] = privacy
        // When bit 7 is still set, this is the false placeholder, and the synthetic constructor
        // uses the property's default instead of it.
        args[7] = flag
        args[8] = followerCountVal
        args[9] = notificationSettings
        args[10] = shareableLink
        args[11] = membershipUrl
        args[12] = privateSlug
        args[13] = ownerId
        args[14] = socialLink
        args[15] = pin
        args[16] = categories
        args[17] = lives
        args[18] = mcn
        args[19] = aboutPanels
        args[20] = template
        args[21] = themeColor
        args[22] = videos
        args[23] = chatAccount
        args[24] = messagingSettings
        args[25] = verifiedTickBadge
        args[26] = gameBadge
        args[27] = claimedBadges
        args[28] = isNsfw
        args[29] = showIncome
        args[30] = hasVipPass
        args[31] = games
        args[32] = gamesCollection
        args[33] = isSuspended
        args[34] = lastActivityAt
        args[35] = messageUrl
        args[36] = followRequested
        args[37] = paidMode
        args[38] = blockedUser
        args[39] = blockingChannel
        args[40] = createdAt
        args[41] = hasMiniApp
        args[42] = miniAppUrl
        args[43] = miniAppId
        args[44] = paidInteractionEnabled
        args[45] = paidInteractionCost
        args[46] = premium
        args[47] = miniAppFullScreenLayout
        args[48] = promote
        args[49] = creatorName
        args[50] = username
        args[51] = monetizationRate
        args[52] = mcnRate
        args[53] = mcnCreate
        // A set bit in either mask tells the synthetic constructor to ignore the passed value and
        // use the property's default. A cleared bit makes it use the value, even when that value
        // is null.
        args[54] = mask0
        args[55] = mask1
        // The marker argument is passed as null; only its type is needed to select the
        // constructor.
        args[56] = null
        // Calls the constructor by reflection. Any exception thrown inside the model's constructor
        // reaches the caller wrapped in java.lang.reflect.InvocationTargetException.
        return ctor.newInstance(*args)
    }

    /**
     * Writes every property of the model, in the same key order as the options table, each through
     * the same delegate adapter fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value: ChannelInformModel?) {
        // Rejects a null model outright. Serializing a null ChannelInformModel needs this adapter
        // wrapped by nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null property values are still handed to their adapters. With Moshi's JsonWriter, a name
        // followed by a null value is dropped from the output unless serializeNulls is enabled on
        // the writer.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nonNullStringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("html_description")
        stringAdapter.toJson(writer, value.htmlDescription)
        writer.name("images")
        bannerModelAdapter.toJson(writer, value.images)
        writer.name("privacy")
        stringAdapter.toJson(writer, value.privacy)
        writer.name("is_followed")
        // isFollowed and followerCount are non-null, so they always write a concrete boolean and
        // number.
        booleanAdapter.toJson(writer, value.isFollowed)
        writer.name("follower_count")
        longAdapter.toJson(writer, value.followerCount)
        writer.name("notification_settings")
        notificationSettingsAdapter.toJson(writer, value.notificationSettings)
        writer.name("shareable_url")
        // The model's shareableLink property is written back under the shareable_url key, which
        // keeps the round trip with fromJson case 10.
        nonNullStringAdapter.toJson(writer, value.shareableLink)
        writer.name("membership_url")
        nonNullStringAdapter.toJson(writer, value.membershipUrl)
        writer.name("private_slug")
        stringAdapter.toJson(writer, value.privateSlug)
        writer.name("owner_id")
        stringAdapter.toJson(writer, value.ownerId)
        writer.name("social_links")
        socialLinksAdapter.toJson(writer, value.socialLink)
        writer.name("pin")
        integerAdapter.toJson(writer, value.pin)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("lives")
        livesAdapter.toJson(writer, value.lives)
        writer.name("mcn")
        mcnAdapter.toJson(writer, value.mcn)
        writer.name("about_panels")
        aboutPanelsAdapter.toJson(writer, value.aboutPanels)
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.name("theme_color")
        stringAdapter.toJson(writer, value.themeColor)
        writer.name("videos")
        videosAdapter.toJson(writer, value.videos)
        writer.name("chat_account")
        stringAdapter.toJson(writer, value.chatAccount)
        writer.name("messaging_settings")
        messagingSettingsAdapter.toJson(writer, value.messagingSettings)
        writer.name("verified_tick_badge")
        verifiedTickBadgeAdapter.toJson(writer, value.verifiedTickBadge)
        writer.name("game_badge")
        gameBadgeAdapter.toJson(writer, value.gameBadge)
        writer.name("claimed_badges")
        claimedBadgesAdapter.toJson(writer, value.claimedBadges)
        writer.name("is_nsfw")
        nullableBooleanAdapter.toJson(writer, value.isNsfw)
        writer.name("show_income")
        nullableBooleanAdapter.toJson(writer, value.showIncome)
        writer.name("has_vip_pass")
        nullableBooleanAdapter.toJson(writer, value.hasVipPass)
        writer.name("games")
        gamesAdapter.toJson(writer, value.games)
        writer.name("games_collection")
        gamesCollectionAdapter.toJson(writer, value.gamesCollection)
        writer.name("is_suspended")
        nullableBooleanAdapter.toJson(writer, value.isSuspended)
        writer.name("last_activity_at")
        nullableLongAdapter.toJson(writer, value.lastActivityAt)
        writer.name("message_url")
        stringAdapter.toJson(writer, value.messageUrl)
        writer.name("follow_requested")
        nullableBooleanAdapter.toJson(writer, value.followRequested)
        writer.name("paid_mode")
        nullableBooleanAdapter.toJson(writer, value.paidMode)
        writer.name("blocked_user")
        nullableBooleanAdapter.toJson(writer, value.blockedUser)
        writer.name("blocking_channel")
        nullableBooleanAdapter.toJson(writer, value.blockingChannel)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("has_mini_app")
        booleanAdapter.toJson(writer, value.hasMiniApp)
        writer.name("mini_app_url")
        stringAdapter.toJson(writer, value.miniAppUrl)
        writer.name("mini_app_id")
        stringAdapter.toJson(writer, value.miniAppId)
        writer.name("paid_interaction_enabled")
        nullableBooleanAdapter.toJson(writer, value.paidInteractionEnabled)
        writer.name("paid_interaction_cost")
        nullableLongAdapter.toJson(writer, value.paidInteractionCost)
        writer.name("is_premium")
        // The model's hasPremium property is written under is_premium, the same key that fromJson
        // reads into the premium parameter.
        nullableBooleanAdapter.toJson(writer, value.hasPremium)
        writer.name("mini_app_full_screen_layout")
        nullableBooleanAdapter.toJson(writer, value.miniAppFullScreenLayout)
        writer.name("promote")
        promoteAdapter.toJson(writer, value.promote)
        writer.name("creator_name")
        stringAdapter.toJson(writer, value.creatorName)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("monetization_rate")
        stringAdapter.toJson(writer, value.monetizationRate)
        writer.name("mcn_rate")
        stringAdapter.toJson(writer, value.mcnRate)
        writer.name("mcn_create")
        nullableLongAdapter.toJson(writer, value.mcnCreate)
        // Closes the object begun at the top of toJson. The writer throws if the beginObject and
        // endObject calls do not match.
        writer.endObject()
    }

    /**
     * Returns a label naming the model type. It uses no instance state, so every instance of this
     * adapter returns the same text.
     */
    override fun toString(): String {
        return StringUtils.buildString(40, "GeneratedJsonAdapter(ChannelInformModel)")
    }
}
