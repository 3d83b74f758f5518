/*
 * Converts PostModel to and from a JSON object whose keys are fixed in the options list, using one
 * nested adapter per value type. Reading fills one local per key, then builds the result in one of
 * two ways. If the two bit masks show that every key except is_donation_enabled was present, it
 * calls the normal constructor. Otherwise it calls PostModel's synthetic defaults constructor
 * through reflection, and the masks tell it which parameters to fill with their declared defaults.
 * Writing emits the same keys in the same order. The lookup of the reflective constructor is
 * cached in a volatile field shared by all calls.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.linkpreview.MetaData
import java.lang.reflect.Constructor

/**
 * Built with a Moshi instance that must supply adapters for every nested type named below. The
 * constructor fails if any of those adapters cannot be created, because all of them are fetched
 * eagerly when the adapter is constructed.
 */
class PostModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostModel>() {

    /**
     * selectName returns the position of the matched string in this list, and that position is the
     * branch number in fromJson's when. Keys must therefore stay in this exact order. Inserting or
     * reordering a key shifts every later branch onto the wrong property and the wrong mask bit.
     * Key matching is exact and case-sensitive, so camel-case keys such as translateText differ
     * from snake-case ones such as html_text.
     */
    private val options: Options = Options.of(*arrayOf<String>(
        "id",
        "type",
        "channel",
        "text",
        "html_text",
        "images",
        "video",
        "hashtags",
        "viewer",
        "viewer_detail",
        "reply_allowed",
        "reply_allowed_user",
        "reply_allowed_link",
        "pinned",
        "edited",
        "edited_at",
        "deleted",
        "deleted_at",
        "root_post",
        "shareable_url",
        "created_at",
        "reply_count",
        "reaction_count",
        "is_owner",
        "user_reaction",
        "need_unlock_package",
        "unlock_detail",
        "required_packages",
        "price",
        "price_currency",
        "product_id",
        "lang",
        "quoted_post",
        "translateText",
        "hideTranslate",
        "marked_nsfw",
        "detected_nsfw",
        "postQuote",
        "donationConfigModel",
        "is_bookmark",
        "bookmark_created_at",
        "cover_image",
        "hidden_links",
        "can_reply",
        "is_donation_enabled"
    ))

    /**
     * One String adapter is shared by every text-valued key, not only id. It is typed Any? so that
     * every read result must be cast to the local's type.
     */
    private val stringAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(String::class.java, emptySet(), "id")

    private val channelAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(ChannelPostModel::class.java, emptySet(), "channel")

    /**
     * The Java type List<ImagePostModel> is built by hand because Moshi cannot recover generic
     * type arguments from a class literal.
     */
    private val imagesAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Types.newParameterizedType(
        MutableList::class.java, ImagePostModel::class.java
    ), emptySet(), "images")

    private val videoAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(PostVideoModel::class.java, emptySet(), "video")

    /**
     * Decodes any List<String>, and is reused for hashtags, required_packages and hidden_links.
     */
    private val hashtagsAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Types.newParameterizedType(
        MutableList::class.java, String::class.java
    ), emptySet(), "hashtags")

    /**
     * Map with wildcard key and value types, so Moshi picks its generic map handling and returns
     * whatever nested JSON values it finds.
     */
    private val viewerDetailAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Types.newParameterizedType(
            MutableMap::class.java,
            Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)), emptySet(), "viewerDetail"
    )

    /**
     * Uses the boxed Boolean class so that a JSON null can become a Kotlin null. The same adapter
     * serves every true/false key.
     */
    private val booleanAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Boolean::class.javaObjectType, emptySet(), "replyAllowed")

    /**
     * Boxed Long adapter, shared by every timestamp, count and price key.
     */
    private val longAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Long::class.javaObjectType, emptySet(), "editedAt")

    private val userReactionAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(PostUserReactionModel::class.java, emptySet(), "userReaction")

    private val unlockDetailAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(PostUnlockDetail::class.java, emptySet(), "unlockDetail")

    /**
     * Re-enters Moshi for PostModel, so a nested postQuote object is decoded recursively and may
     * itself hold another postQuote.
     */
    private val postQuoteAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(PostModel::class.java, emptySet(), "postQuote")

    private val donationConfigAdapter : JsonAdapter<Any?> = moshi.adapter<Any?>(
        DonationConfigModel::class.java, emptySet(), "donationConfigModel")

    private val coverImageAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(ImagePostModel::class.java, emptySet(), "coverImage")

    /**
     * Holds the reflective constructor once the first slow-path read has looked it up. Volatile
     * makes a finished lookup visible to other threads. Two threads may still both do the lookup,
     * and either result is the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<PostModel?>? = null

    /**
     * Reads one JSON object in a single pass. Keys may come in any order. An absent key leaves its
     * local null and its mask bit set. If a key is repeated, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PostModel? {
        reader.beginObject()
        // A set bit means "use the constructor default". Both masks start as all ones, and each
        // key that is read clears its bit. mask0 covers constructor parameters 0 to 31 and mask1
        // covers 32 onward, so bit n of mask1 is parameter 32+n. For {"id":"a","pinned":true},
        // mask0 = -1 and not 0x1 and not 0x2000 = 0xFFFFDFFE, which forces the reflective path.
        var mask0 = -1
        var mask1 = -1

        var id: String? = null
        var type: String? = null
        var channel: ChannelPostModel? = null
        var text: String? = null
        var htmlText: String? = null
        var images: MutableList<ImagePostModel>? = null
        var video: PostVideoModel? = null
        var hashtags: MutableList<String>? = null
        var viewer: String? = null
        var viewerDetail: Map<Any?, Any?>? = null
        var replyAllowed: Boolean? = null
        var replyAllowedUser: String? = null
        var replyAllowedLink: Boolean? = null
        var pinned: Boolean? = null
        var edited: Boolean? = null
        var editedAt: Long? = null
        var deleted: Boolean? = null
        var deletedAt: Long? = null
        var rootPost: String? = null
        var shareableLink: String? = null
        var createdAt: Long? = null
        var replyCount: Long? = null
        var reactionCount: Long? = null
        var isOwner: Boolean? = null
        var userReaction: PostUserReactionModel? = null
        var needUnlock: Boolean? = null
        var unlockDetail: PostUnlockDetail? = null
        var requiredPackages: MutableList<String>? = null
        var price: Long? = null
        var priceCurrency: String? = null
        var productId: String? = null
        var lang: String? = null
        var quotedPost: String? = null
        var translateText: String? = null
        var hideTranslate: Boolean? = null
        var markedNsfw: Boolean? = null
        var detectedNsfw: Boolean? = null
        var postQuote: PostModel? = null
        var donationConfigModel: DonationConfigModel? = null
        var isBookmark: Boolean? = null
        var bookmarkCreatedAt: Long? = null
        var coverImage: ImagePostModel? = null
        var links: MutableList<String?>? = null
        var canReply: Boolean? = null
        var isDonationEnabled: Boolean? = null

        // Each branch decodes the value with its adapter, then clears the bit matching that
        // parameter's position. The value read is stored even when it is null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with both their name and their value so that the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    channel = channelAdapter.fromJson(reader) as ChannelPostModel?
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    htmlText = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // The cast is unchecked. The list's element type is trusted to match what
                    // imagesAdapter produced.
                    images = imagesAdapter.fromJson(reader) as MutableList<ImagePostModel>?
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    video = videoAdapter.fromJson(reader) as PostVideoModel?
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    hashtags = hashtagsAdapter.fromJson(reader) as MutableList<String>?
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    viewer = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    viewerDetail = viewerDetailAdapter.fromJson(reader) as Map<Any?, Any?>?
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    replyAllowed = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    replyAllowedUser = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    replyAllowedLink = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    pinned = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    edited = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    editedAt = longAdapter.fromJson(reader) as Long?
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    deleted = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    deletedAt = longAdapter.fromJson(reader) as Long?
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    rootPost = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    shareableLink = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    createdAt = longAdapter.fromJson(reader) as Long?
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    replyCount = longAdapter.fromJson(reader) as Long?
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    reactionCount = longAdapter.fromJson(reader) as Long?
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    isOwner = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    userReaction = userReactionAdapter.fromJson(reader) as PostUserReactionModel?
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    needUnlock = booleanAdapter.fromJson(reader) as Boolean?
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    unlockDetail = unlockDetailAdapter.fromJson(reader) as PostUnlockDetail?
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    // required_packages shares the List<String> adapter with hashtags and sets bit
                    // 27, its own parameter position.
                    requiredPackages = hashtagsAdapter.fromJson(reader) as MutableList<String>?
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    price = longAdapter.fromJson(reader) as Long?
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    priceCurrency = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    productId = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    // 0x80000000 is too large for an Int, so Kotlin types it as Long. toInt()
                    // wraps it to Int.MIN_VALUE, the sign bit, and inv() gives 0x7FFFFFFF, which
                    // clears bit 31.
                    lang = stringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // From here the bits go into mask1. quotedPost is parameter 32, so it takes bit 0.
                32 -> {
                    quotedPost = stringAdapter.fromJson(reader) as String?
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    translateText = stringAdapter.fromJson(reader) as String?
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    hideTranslate = booleanAdapter.fromJson(reader) as Boolean?
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    markedNsfw = booleanAdapter.fromJson(reader) as Boolean?
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    detectedNsfw = booleanAdapter.fromJson(reader) as Boolean?
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    // The mask1 bits skip numbers because they follow constructor positions, not
                    // key order. postQuote is parameter 41, so 41 - 32 = 9 gives bit 0x200.
                    // Parameters 37 to 40 are never read from JSON.
                    postQuote = postQuoteAdapter.fromJson(reader) as PostModel?
                    mask1 = mask1 and 0x00000200.inv()
                }
                38 -> {
                    donationConfigModel = donationConfigAdapter.fromJson(reader) as DonationConfigModel?
                    mask1 = mask1 and 0x00001000.inv()
                }
                39 -> {
                    isBookmark = booleanAdapter.fromJson(reader) as Boolean?
                    mask1 = mask1 and 0x00002000.inv()
                }
                40 -> {
                    bookmarkCreatedAt = longAdapter.fromJson(reader) as Long?
                    mask1 = mask1 and 0x00004000.inv()
                }
                41 -> {
                    coverImage = coverImageAdapter.fromJson(reader) as ImagePostModel?
                    mask1 = mask1 and 0x00008000.inv()
                }
                42 -> {
                    // hidden_links is stored in links, parameter 48, so it takes bit 16 (0x10000).
                    links = hashtagsAdapter.fromJson(reader) as MutableList<String?>?
                    mask1 = mask1 and 0x00010000.inv()
                }
                43 -> {
                    canReply = booleanAdapter.fromJson(reader) as Boolean?
                    mask1 = mask1 and 0x00040000.inv()
                }
                44 -> {
                    // isDonationEnabled is parameter 55, so 55 - 32 = 23 gives 0x00800000.
                    isDonationEnabled = booleanAdapter.fromJson(reader) as Boolean?
                    mask1 = mask1 and 0x00800000.inv()
                }
            }
        }

        // Consumes the closing brace, so the reader is left just after this object for whatever
        // contains it.
        reader.endObject()

        // Every JSON-backed property was read: call the constructor directly and let the
        // remaining parameters take their defaults.
        if (mask0 == 0 && mask1 == 0xFFFA0DE0.toInt()) {
            // The compared value keeps bit 0x00800000 set, so this branch runs only when all 32
            // keys behind mask0 and keys 32 to 43 were present but is_donation_enabled was absent.
            // Parameters not named here take their declared defaults.
            return PostModel(
                id, type, channel, text, htmlText, images, video, hashtags, viewer, viewerDetail,
                replyAllowed, replyAllowedUser, replyAllowedLink, pinned, edited, editedAt, deleted,
                deletedAt, rootPost, shareableLink, createdAt, replyCount, reactionCount, isOwner,
                userReaction, needUnlock, unlockDetail, requiredPackages, price, priceCurrency,
                productId, lang, quotedPost, translateText, hideTranslate, markedNsfw, detectedNsfw,
                postQuote = postQuote,
                donationConfigModel = donationConfigModel,
                isBookmark = isBookmark,
                bookmarkCreatedAt = bookmarkCreatedAt,
                coverImage = coverImage,
                links = links,
                canReply = canReply,
            )
        }

        // Reads the volatile field once into a local, so the null check and the later call use the
        // same reference.
        var localConstructor: Constructor<PostModel?>? = cachedConstructor
        if (localConstructor == null) {
            // This must list PostModel's synthetic defaults constructor exactly: all 58 properties
            // in declaration order, two Int masks, then the marker type. Primitive boolean and int
            // entries must stay primitive. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val parameterTypes = arrayOf(
                String::class.java,
                String::class.java,
                ChannelPostModel::class.java,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                PostVideoModel::class.java,
                MutableList::class.java,
                String::class.java,
                Map::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                PostUserReactionModel::class.java,
                Boolean::class.javaObjectType,
                PostUnlockDetail::class.java,
                MutableList::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                MetaData::class.java,
                Boolean::class.javaPrimitiveType!!,
                String::class.java,
                MutableList::class.java,
                PostModel::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType!!,
                DonationConfigModel::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                ImagePostModel::class.java,
                MutableList::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaObjectType,
                PostEstEarningModel::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                MutableList::class.java,
                Boolean::class.javaObjectType,
                Any::class.java,
                Boolean::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // The cast only narrows the generic type. The lookup itself is by exact parameter
            // types.
            @Suppress("UNCHECKED_CAST")
            val newConstructor = PostModel::class.java.getDeclaredConstructor(
                *parameterTypes
            ) as Constructor<PostModel?>
            // Stored before use so that later reads skip the reflective lookup.
            cachedConstructor = newConstructor
            localConstructor = newConstructor
        }
        // Positions never fed from JSON keep their mask bits at 1, so the constructor replaces
        // whatever is passed there with its own default. Primitive boolean positions get false
        // because a null cannot be unboxed into a primitive parameter. The final null fills the
        // marker slot. Exceptions thrown inside PostModel's initialisation reach the caller
        // wrapped by reflection.
        return localConstructor.newInstance(
            id,
            type,
            channel,
            text,
            htmlText,
            images,
            video,
            hashtags,
            viewer,
            viewerDetail,
            replyAllowed,
            replyAllowedUser,
            replyAllowedLink,
            pinned,
            edited,
            editedAt,
            deleted,
            deletedAt,
            rootPost,
            shareableLink,
            createdAt,
            replyCount,
            reactionCount,
            isOwner,
            userReaction,
            needUnlock,
            unlockDetail,
            requiredPackages,
            price,
            priceCurrency,
            productId,
            lang,
            quotedPost,
            translateText,
            hideTranslate,
            markedNsfw,
            detectedNsfw,
            null,
            false,
            null,
            null,
            postQuote,
            null,
            false,
            donationConfigModel,
            isBookmark,
            bookmarkCreatedAt,
            coverImage,
            links,
            false,
            canReply,
            null,
            null,
            null,
            null,
            isDonationEnabled,
            null,
            false,
            mask0,
            mask1,
            null
        )

    }

    /**
     * Writes every mapped property, including null ones, in the same key order that fromJson
     * accepts, so the output can be read back. Properties with no key here, such as the defaulted
     * constructor parameters, are not written and do not survive a round trip.
     */
    override fun toJson(writer: JsonWriter, value: PostModel?) {
        // A null top-level value is rejected rather than written. The message tells the caller how
        // to allow nulls.
        var value_ = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Each name is followed immediately by its value. The adapter for that value must be the
        // same one fromJson uses, or the output will not read back.
        writer.beginObject()
        writer.name("id");
        stringAdapter.toJson(writer, value_.id)
        writer.name("type");
        stringAdapter.toJson(writer, value_.type)
        writer.name("channel");
        channelAdapter.toJson(writer, value_.channel)
        writer.name("text");
        stringAdapter.toJson(writer, value_.text)
        writer.name("html_text");
        stringAdapter.toJson(writer, value_.htmlText)
        writer.name("images");
        imagesAdapter.toJson(writer, value_.images)
        writer.name("video");
        videoAdapter.toJson(writer, value_.video)
        writer.name("hashtags");
        hashtagsAdapter.toJson(writer, value_.hashtags)
        writer.name("viewer");
        stringAdapter.toJson(writer, value_.viewer)
        writer.name("viewer_detail");
        viewerDetailAdapter.toJson(writer, value_.viewerDetail)
        writer.name("reply_allowed");
        booleanAdapter.toJson(writer, value_.replyAllowed)
        writer.name("reply_allowed_user");
        stringAdapter.toJson(writer, value_.replyAllowedUser)
        writer.name("reply_allowed_link");
        booleanAdapter.toJson(writer, value_.replyAllowedLink)
        writer.name("pinned");
        booleanAdapter.toJson(writer, value_.pinned)
        writer.name("edited");
        booleanAdapter.toJson(writer, value_.edited)
        writer.name("edited_at");
        longAdapter.toJson(writer, value_.editedAt)
        writer.name("deleted");
        booleanAdapter.toJson(writer, value_.deleted)
        writer.name("deleted_at");
        longAdapter.toJson(writer, value_.deletedAt)
        writer.name("root_post");
        stringAdapter.toJson(writer, value_.rootPost)
        writer.name("shareable_url");
        stringAdapter.toJson(writer, value_.shareableLink)
        writer.name("created_at");
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("reply_count");
        longAdapter.toJson(writer, value_.replyCount)
        writer.name("reaction_count");
        longAdapter.toJson(writer, value_.reactionCount)
        writer.name("is_owner");
        booleanAdapter.toJson(writer, value_.isOwner)
        writer.name("user_reaction");
        userReactionAdapter.toJson(writer, value_.userReaction)
        writer.name("need_unlock_package");
        booleanAdapter.toJson(writer, value_.needUnlock)
        writer.name("unlock_detail");
        unlockDetailAdapter.toJson(writer, value_.unlockDetail)
        writer.name("required_packages");
        hashtagsAdapter.toJson(writer, value_.requiredPackages)
        writer.name("price");
        longAdapter.toJson(writer, value_.price)
        writer.name("price_currency");
        stringAdapter.toJson(writer, value_.priceCurrency)
        writer.name("product_id");
        stringAdapter.toJson(writer, value_.productId)
        writer.name("lang");
        stringAdapter.toJson(writer, value_.lang)
        writer.name("quoted_post");
        stringAdapter.toJson(writer, value_.quotedPost)
        // translateText and hideTranslate keep camel-case keys, matching entries 33 and 34 of the
        // options list.
        writer.name("translateText")
        stringAdapter.toJson(writer, value_.translateText)
        writer.name("hideTranslate")
        booleanAdapter.toJson(writer, value_.hideTranslate)
        writer.name("marked_nsfw");
        booleanAdapter.toJson(writer, value_.markedNsfw)
        writer.name("detected_nsfw");
        booleanAdapter.toJson(writer, value_.detectedNsfw)
        writer.name("postQuote")
        postQuoteAdapter.toJson(writer, value_.postQuote)
        writer.name("donationConfigModel");
        donationConfigAdapter.toJson(writer, value_.donationConfigModel)
        writer.name("is_bookmark");
        booleanAdapter.toJson(writer, value_.isBookmark)
        writer.name("bookmark_created_at");
        longAdapter.toJson(writer, value_.bookmarkCreatedAt)
        writer.name("cover_image");
        coverImageAdapter.toJson(writer, value_.coverImage)
        writer.name("hidden_links");
        // The links property is written under hidden_links, the name fromJson maps back into
        // links.
        hashtagsAdapter.toJson(writer, value_.links)
        writer.name("can_reply");
        booleanAdapter.toJson(writer, value_.canReply)
        writer.name("is_donation_enabled")
        booleanAdapter.toJson(writer, value_.isDonationEnabled)
        // Closes the object opened at the start of toJson. Nested objects such as channel and
        // postQuote were already closed by their own adapters.
        writer.endObject()

    }

    override fun toString(): String = StringUtils.build(31, "GeneratedJsonAdapter(PostModel)")


}
