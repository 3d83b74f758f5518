/*
 * Converts EditPostBody to and from a JSON object with twenty known keys. fromJson reads each key
 * through a per-type adapter into a nullable local and clears one bit of mask0 for it, so that
 * once the object ends the mask records which keys appeared. If all twenty appeared, the primary
 * constructor is called directly. Otherwise the Kotlin defaults constructor is called through
 * reflection; it takes the mask and substitutes default values for the parameters whose bits are
 * still set. toJson writes all twenty keys back in the same order.
 */
package com.drasavio.android.data.remote.body

import com.drasavio.android.data.remote.middleware.SerializeNulls as FieldAnnotation
import app.audience.PostVisibility2
import app.audience.VideoFileInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUnlockDetail
import com.drasavio.android.model.PostVideoModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.linkpreview.MetaData
import java.lang.reflect.Constructor
import util.StringUtils

internal class EditPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EditPostBody>() {

    /**
     * The index order in this list is what selectName returns and what the when in fromJson
     * matches. A key's position here must therefore match both its branch and the bit that branch
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "html_text",
        "images",
        "video",
        "links",
        "hashtags",
        "viewer",
        "view_detail",
        "reply_allowed",
        "reply_allowed_user",
        "reply_allowed_link",
        "required_packages",
        "quoted_post",
        "pinned",
        "price",
        "price_currency",
        "lang",
        "marked_nsfw",
        "cover_image",
        "unlock_detail"
    )

    /**
     * Requested with the FieldAnnotation qualifier, so Moshi resolves it by String plus that
     * annotation rather than returning the plain String adapter. It is reused for text,
     * quoted_post and price_currency.
     */
    private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        setOf<Annotation>(FieldAnnotation()),
        "text"
    )

    /**
     * The unqualified nullable String adapter, shared by html_text, viewer, view_detail,
     * reply_allowed_user and lang.
     */
    private val htmlTextAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "htmlText"
    )

    private val imagesAdapter: JsonAdapter<MutableList<ImagePostModel>?> = moshi.adapter<MutableList<ImagePostModel>?>(
        Types.newParameterizedType(List::class.java, ImagePostModel::class.java),
        emptySet(),
        "images"
    )

    private val videoAdapter: JsonAdapter<PostVideoModel?> = moshi.adapter<PostVideoModel?>(
        PostVideoModel::class.java,
        setOf<Annotation>(FieldAnnotation()),
        "video"
    )

    /**
     * A single List<String> adapter, shared by links, hashtags and required_packages.
     */
    private val stringListAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter<MutableList<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "links"
    )

    /**
     * Boxed Boolean adapter, shared by reply_allowed, reply_allowed_link, pinned and marked_nsfw,
     * so that an absent value can stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "replyAllowed"
    )

    /**
     * Boxed Long adapter with the FieldAnnotation qualifier, used only for price.
     */
    private val priceAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        setOf<Annotation>(FieldAnnotation()),
        "price"
    )

    private val coverImageAdapter: JsonAdapter<ImagePostModel?> = moshi.adapter<ImagePostModel?>(
        ImagePostModel::class.java,
        emptySet(),
        "coverImage"
    )

    private val unlockDetailAdapter: JsonAdapter<PostUnlockDetail?> = moshi.adapter<PostUnlockDetail?>(
        PostUnlockDetail::class.java,
        emptySet(),
        "unlockDetail"
    )

    @Volatile
    private var constructorRef: Constructor<EditPostBody>? = null

    override fun toString(): String = StringUtils.decodeString(34, "GeneratedJsonAdapter(EditPostBody)")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EditPostBody {
        var text: String? = null
        var htmlText: String? = null
        var images: MutableList<ImagePostModel>? = null
        var video: PostVideoModel? = null
        var links: MutableList<String>? = null
        var hashtags: MutableList<String>? = null
        var viewer: String? = null
        var viewDetail: String? = null
        var replyAllowed: Boolean? = null
        var replyAllowedUser: String? = null
        var replyAllowedLink: Boolean? = null
        var requiredPackages: MutableList<String>? = null
        var quotedPost: String? = null
        var pinned: Boolean? = null
        var price: Long? = null
        var priceCurrency: String? = null
        var lang: String? = null
        var marked_nsfw: Boolean? = null
        var cover_image: ImagePostModel? = null
        var unlock_detail: PostUnlockDetail? = null
        // mask0 starts with every bit set (-1). Each key that is read clears its own bit, so a bit
        // that is still set means the key was absent and the constructor parameter at that
        // position takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice: the later value overwrites the earlier one,
            // and the bit is simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here. An explicit JSON null stores null and still
                    // clears the bit, so null is passed instead of the parameter's default. The
                    // same holds for every field in this loop.
                    text = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    htmlText = htmlTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    video = videoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    links = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    hashtags = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    viewer = htmlTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    viewDetail = htmlTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    replyAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    replyAllowedUser = htmlTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    replyAllowedLink = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    requiredPackages = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    // quoted_post goes through the qualified text adapter, like text and
                    // price_currency, and not through the plain adapter used for the other
                    // strings.
                    quotedPost = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    pinned = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    price = priceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    priceCurrency = textAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    lang = htmlTextAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    marked_nsfw = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                // The bits jump from 17 to 25 here because cover_image is parameter 25 of the
                // defaults constructor. Parameters 18 to 24 have no JSON key, so their bits are
                // never cleared.
                18 -> {
                    cover_image = coverImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                // unlock_detail is parameter 26, hence bit 26 (0xfbffffff).
                19 -> {
                    unlock_detail = unlockDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped and leave mask0 unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction, so an object that is not properly closed fails
        // before any constructor is looked up.
        reader.endObject()
        // Every known field was read, so the defaults-aware constructor is not needed
        if (mask0 == -0x6040000) {
            // -0x6040000 is every bit set except bits 0 to 17, 25 and 26, which are the twenty
            // bits the known keys clear. For example, if lang were absent, bit 16 would stay set,
            // the mask would differ, and the reflective branch would run.
            return EditPostBody(
                text = text,
                htmlText = htmlText,
                images = images,
                video = video,
                links = links,
                hashtags = hashtags,
                viewer = viewer,
                viewDetail = viewDetail,
                replyAllowed = replyAllowed,
                replyAllowedUser = replyAllowedUser,
                replyAllowedLink = replyAllowedLink,
                requiredPackages = requiredPackages,
                quotedPost = quotedPost,
                pinned = pinned,
                price = price,
                priceCurrency = priceCurrency,
                lang = lang,
                markedNsfw = marked_nsfw,
                coverImage = cover_image,
                unlockDetail = unlock_detail
            )
        } else {
            // Copies the volatile field into a local, so the field is read only once per call.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // This parameter list must match EditPostBody's full constructor in order and
                // type: 29 properties, then the Int mask, then the marker class. Any mismatch
                // makes getDeclaredConstructor throw NoSuchMethodException.
                constructorRef = EditPostBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    PostVideoModel::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    MutableList::class.java,
                    MetaData::class.java,
                    PostVisibility2::class.java,
                    VideoFileInfo::class.java,
                    PostModel::class.java,
                    String::class.java,
                    MediaFile::class.java,
                    ImagePostModel::class.java,
                    PostUnlockDetail::class.java,
                    ChannelInformModel::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The arguments follow the same 29 positions. Nulls fill the slots that have no JSON
            // key (18 to 24, 27 and 28); their mask bits stay set, so the constructor replaces
            // them with defaults. mask0 comes next, and the final null is the marker argument.
            return constructorRef.newInstance(
                text,
                htmlText,
                images,
                video,
                links,
                hashtags,
                viewer,
                viewDetail,
                replyAllowed,
                replyAllowedUser,
                replyAllowedLink,
                requiredPackages,
                quotedPost,
                pinned,
                price,
                priceCurrency,
                lang,
                marked_nsfw,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                cover_image,
                unlock_detail,
                null,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Writes exactly the twenty option keys in option order; the constructor-only properties are
     * never written. Each name is written before its adapter runs, so how a null value appears is
     * left to that adapter and to the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: EditPostBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("html_text")
        htmlTextAdapter.toJson(writer, value.htmlText)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("links")
        stringListAdapter.toJson(writer, value.links)
        writer.name("hashtags")
        stringListAdapter.toJson(writer, value.hashtags)
        writer.name("viewer")
        htmlTextAdapter.toJson(writer, value.viewer)
        writer.name("view_detail")
        htmlTextAdapter.toJson(writer, value.viewDetail)
        writer.name("reply_allowed")
        booleanAdapter.toJson(writer, value.replyAllowed)
        writer.name("reply_allowed_user")
        htmlTextAdapter.toJson(writer, value.replyAllowedUser)
        writer.name("reply_allowed_link")
        booleanAdapter.toJson(writer, value.replyAllowedLink)
        writer.name("required_packages")
        stringListAdapter.toJson(writer, value.requiredPackages)
        writer.name("quoted_post")
        textAdapter.toJson(writer, value.quotedPost)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("price_currency")
        textAdapter.toJson(writer, value.priceCurrency)
        writer.name("lang")
        htmlTextAdapter.toJson(writer, value.lang)
        writer.name("marked_nsfw")
        booleanAdapter.toJson(writer, value.markedNsfw)
        writer.name("cover_image")
        coverImageAdapter.toJson(writer, value.coverImage)
        writer.name("unlock_detail")
        unlockDetailAdapter.toJson(writer, value.unlockDetail)
        writer.endObject()
    }
}
