/*
 * Converts JSON objects to PostReplyModel instances and back with Moshi, using nested adapters
 * from the given Moshi instance for strings, images, channels, owner, reaction and boxed numbers.
 * fromJson reads the object once. It matches each key by its index in options, keeps values in
 * locals, and records in a bit mask which of the three trailing keys (lang, translateText,
 * hideTranslate) were seen. When all three were seen it calls the constructor directly. Otherwise
 * it builds through a reflectively found default-arguments constructor cached in constructorRef.
 * toJson writes the same 22 keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.linkpreview.MetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.StringUtils
import java.lang.reflect.Constructor

class PostReplyModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostReplyModel>() {

    @Volatile
    private var constructorRef: Constructor<PostReplyModel>? = null

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * follow this order. A name added here needs a matching branch there and a matching write in
     * toJson.
     */
    private val options = Options.of(
        "id", "text", "html_text", "images", "parent_id",
        "post_channel", "owner_channel", "owner", "created_at",
        "edited", "edited_at", "deleted", "deleted_at",
        "from_post_owner", "from_subscriber", "reply_count",
        "reaction_count", "shareable_link", "user_reaction", "lang", "translateText", "hideTranslate"
    )

    /**
     * One String adapter serves every text field. The last argument only labels the lookup in
     * Moshi's error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val imagesAdapter = moshi.adapter<List<ImagePostModel>>(
        Types.newParameterizedType(List::class.java, ImagePostModel::class.java), emptySet(), "images"
    )
    private val channelPostAdapter = moshi.adapter<ChannelPostModel>(ChannelPostModel::class.java, emptySet(), "postChannel")
    private val ownerAdapter = moshi.adapter<PostReplyOwnerModel>(PostReplyOwnerModel::class.java, emptySet(), "owner")
    /**
     * Boxed Long and Boolean types are requested so the values can be held as null, which a
     * primitive could not hold.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "createdAt")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "edited")
    private val userReactionAdapter = moshi.adapter<PostUserReactionModel>(PostUserReactionModel::class.java, emptySet(), "userReaction")

    /**
     * Requires the reader to be positioned at a JSON object. Keys may come in any order. A
     * repeated key keeps its last value, and a key missing from the object leaves its local at
     * null.
     */
    override fun fromJson(reader: JsonReader): PostReplyModel {
        reader.beginObject()

        var id: String? = null
        // Starts with all 32 bits set. Bits 21, 22 and 23 are cleared when the key for constructor
        // parameter 21, 22 or 23 is read. A bit still set tells the default-arguments constructor
        // to use that parameter's default.
        var mask0 = -1
        var text: String? = null
        var html_text: String? = null
        var images: List<ImagePostModel>? = null
        var parent_id: String? = null
        var post_channel: ChannelPostModel? = null
        var owner_channel: ChannelPostModel? = null
        var owner: PostReplyOwnerModel? = null
        var created_at: Long? = null
        var edited: Boolean? = null
        var edited_at: Long? = null
        var deleted: Boolean? = null
        var deleted_at: Long? = null
        var from_post_owner: Boolean? = null
        var from_subscriber: Boolean? = null
        var reply_count: Long? = null
        var reaction_count: Long? = null
        var shareable_link: String? = null
        var user_reaction: PostUserReactionModel? = null
        var lang: String? = null
        var translateText: String? = null
        var hideTranslate: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                2 -> html_text = stringAdapter.fromJson(reader)
                3 -> images = imagesAdapter.fromJson(reader)
                4 -> parent_id = stringAdapter.fromJson(reader)
                5 -> post_channel = channelPostAdapter.fromJson(reader)
                6 -> owner_channel = channelPostAdapter.fromJson(reader)
                7 -> owner = ownerAdapter.fromJson(reader)
                8 -> created_at = longAdapter.fromJson(reader)
                9 -> edited = booleanAdapter.fromJson(reader)
                10 -> edited_at = longAdapter.fromJson(reader)
                11 -> deleted = booleanAdapter.fromJson(reader)
                12 -> deleted_at = longAdapter.fromJson(reader)
                13 -> from_post_owner = booleanAdapter.fromJson(reader)
                14 -> from_subscriber = booleanAdapter.fromJson(reader)
                15 -> reply_count = longAdapter.fromJson(reader)
                16 -> reaction_count = longAdapter.fromJson(reader)
                17 -> shareable_link = stringAdapter.fromJson(reader)
                18 -> user_reaction = userReactionAdapter.fromJson(reader)
                // -2097153 is the inverse of 1 shl 21, so only bit 21 is cleared. The bit is
                // cleared even when the JSON value is null, so an explicit null lang replaces the
                // default with null.
                19 -> {
                    lang = stringAdapter.fromJson(reader)
                    // lang is constructor parameter 21
                    mask0 = mask0 and -2097153
                }
                // -4194305 is the inverse of 1 shl 22, clearing only bit 22.
                20 -> {
                    translateText = stringAdapter.fromJson(reader)
                    // translateText is constructor parameter 22
                    mask0 = mask0 and -4194305
                }
                // -8388609 is the inverse of 1 shl 23, clearing only bit 23.
                21 -> {
                    hideTranslate = booleanAdapter.fromJson(reader)
                    // hideTranslate is constructor parameter 23
                    mask0 = mask0 and -8388609
                }
                -1 -> {
                    // skipName consumes the unknown key and skipValue discards its value,
                    // including any nested object or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right place.
        reader.endObject()

        // Khởi tạo object
        // All three optional fields were present: call the constructor directly
        if (mask0 == -14680065) {
            // -14680065 is -1 minus 2097152, 4194304 and 8388608, which is -1 with bits 21, 22 and
            // 23 cleared. This path therefore runs only when all three keys were read. Parameters
            // 19, 20 and 24 to 27 are not passed and take their Kotlin defaults.
            return PostReplyModel(
                id = id,
                text = text,
                htmlText = html_text,
                images = images,
                parentId = parent_id,
                postChannel = post_channel,
                ownerChannel = owner_channel,
                owner = owner,
                createdAt = created_at,
                edited = edited,
                editedAt = edited_at,
                deleted = deleted,
                deletedAt = deleted_at,
                fromPostOwner = from_post_owner,
                fromSubscriber = from_subscriber,
                replyCount = reply_count,
                reactionCount = reaction_count,
                shareableLink = shareable_link,
                userReaction = user_reaction,
                lang = lang,
                translateText = translateText,
                hideTranslate = hideTranslate
            )
        } else {
            // Missing fields keep their defaults through the synthetic default-arguments constructor
            val localConstructor: Constructor<PostReplyModel> = this.constructorRef
                ?: PostReplyModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    String::class.java, ChannelPostModel::class.java, ChannelPostModel::class.java,
                    PostReplyOwnerModel::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, PostUserReactionModel::class.java,
                    MetaData::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, List::class.java, PostReplyModel::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument positions must match the parameter types in getDeclaredConstructor.
            // Position 19 (MetaData) is null, position 20 is false, positions 24 to 26 are
            // null, and position 27 (isLiked) is false. All of these still have their mask bits set, so the constructor replaces them
            // with defaults. mask0 goes in the int slot, and the marker slot is null.
            return localConstructor.newInstance(
                id, text, html_text, images, parent_id, post_channel, owner_channel, owner, created_at,
                edited, edited_at, deleted, deleted_at, from_post_owner, from_subscriber, reply_count,
                reaction_count, shareable_link, user_reaction, null, false, lang, translateText,
                hideTranslate, null, null, null, false, mask0, null
            )
        }
    }

    /**
     * Writes the 22 keys of options in the order fromJson reads them. Constructor parameters with
     * no key here, such as the MetaData one at position 19, are never written, so reading this
     * output back cannot restore them.
     */
    override fun toJson(writer: JsonWriter, value: PostReplyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("html_text")
        stringAdapter.toJson(writer, value.htmlText)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("parent_id")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("post_channel")
        channelPostAdapter.toJson(writer, value.postChannel)
        writer.name("owner_channel")
        channelPostAdapter.toJson(writer, value.ownerChannel)
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("created_at")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("edited")
        booleanAdapter.toJson(writer, value.edited)
        writer.name("edited_at")
        longAdapter.toJson(writer, value.editedAt)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.name("deleted_at")
        longAdapter.toJson(writer, value.deletedAt)
        writer.name("from_post_owner")
        booleanAdapter.toJson(writer, value.fromPostOwner)
        writer.name("from_subscriber")
        booleanAdapter.toJson(writer, value.fromSubscriber)
        writer.name("reply_count")
        longAdapter.toJson(writer, value.replyCount)
        writer.name("reaction_count")
        longAdapter.toJson(writer, value.reactionCount)
        writer.name("shareable_link")
        stringAdapter.toJson(writer, value.shareableLink)
        writer.name("user_reaction")
        userReactionAdapter.toJson(writer, value.userReaction)
        writer.name("lang")
        stringAdapter.toJson(writer, value.lang)
        writer.name("translateText")
        stringAdapter.toJson(writer, value.translateText)
        writer.name("hideTranslate")
        booleanAdapter.toJson(writer, value.hideTranslate)
        writer.endObject()
    }

    override fun toString(): String {
        // The first argument, 36, equals the label's length: 21 characters for the prefix with its
        // opening parenthesis, 14 for the class name and 1 for the closing one.
        return StringUtils.buildString(36, "GeneratedJsonAdapter(PostReplyModel)")
    }
}
