/*
 * Converts CreatePostBody to and from JSON for its 19 serialized properties; the body also has
 * other constructor parameters that never appear in JSON and always take their defaults. fromJson
 * records in a bitmask which keys were present. When every key appeared it calls the constructor
 * directly; otherwise it calls Kotlin's default-argument constructor through reflection, so absent
 * properties get their declared defaults rather than null. That reflective constructor is looked
 * up once and cached in constructorRef. toJson writes the same 19 keys in options order and leaves
 * out the non-JSON properties.
 */
package com.drasavio.android.data.remote.body

import app.audience.PostVisibility2
import app.audience.VideoFileInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostVideoModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import com.drasavio.commoncomponents.linkpreview.MetaData
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class CreatePostBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePostBody>() {
  /**
   * The position in this list is the selectName result handled by the when in fromJson; keys must
   * match exactly, so a key that differs even in case counts as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "html_text", "images",
      "video", "links", "hashtags", "viewer", "view_detail", "reply_allowed",
      "reply_allowed_user", "reply_allowed_link", "required_packages", "pinned", "price",
      "price_currency", "lang", "quoted_post", "cover_image", "marked_nsfw")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val imagesAdapter: JsonAdapter<List<ImagePostModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImagePostModel::class.java),
      emptySet(), "images")

  private val videoAdapter: JsonAdapter<PostVideoModel?> =
      moshi.adapter(PostVideoModel::class.java, emptySet(), "video")

  /**
   * Shared by links, hashtags and required_packages, which are all lists of strings.
   */
  private val linksAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "links")

  /**
   * Boxed type, so a JSON null reads as null; used for reply_allowed, reply_allowed_link, pinned
   * and marked_nsfw.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "replyAllowed")

  private val priceAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "price")

  private val coverImageAdapter: JsonAdapter<ImagePostModel?> =
      moshi.adapter(ImagePostModel::class.java, emptySet(), "coverImage")

  /**
   * Cached default-argument constructor. Volatile makes a value written by one thread visible to
   * other threads; concurrent first calls may each look it up, and the later write replaces the
   * earlier one with an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePostBody>? = null

  public override fun fromJson(reader: JsonReader): CreatePostBody {
    var text: String? = null
    var htmlText: String? = null
    var images: List<ImagePostModel>? = null
    var video: PostVideoModel? = null
    var links: List<String>? = null
    var hashTags: List<String>? = null
    var viewer: String? = null
    var viewDetail: String? = null
    var replyAllowed: Boolean? = null
    var replyAllowedUser: String? = null
    var replyAllowedLink: Boolean? = null
    var requiredPackages: List<String>? = null
    var pinned: Boolean? = null
    var price: Long? = null
    var priceCurrency: String? = null
    var lang: String? = null
    var quotedPost: String? = null
    var coverImage: ImagePostModel? = null
    var markedNsfw: Boolean? = null
    // All bits start set, and each key read clears the bit at its constructor parameter position;
    // a bit still set later tells the default-argument constructor to use that parameter's
    // default. No branch rejects null, so an explicit JSON null clears the bit and keeps null
    // instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }

        1 -> {
          htmlText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }

        2 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }

        3 -> {
          video = videoAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }

        4 -> {
          links = linksAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          hashTags = linksAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          viewer = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          viewDetail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          replyAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          replyAllowedUser = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          replyAllowedLink = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          requiredPackages = linksAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          pinned = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          price = priceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        14 -> {
          priceCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          lang = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }

        16 -> {
          quotedPost = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }

        17 -> {
          coverImage = coverImageAdapter.fromJson(reader)
          // This jumps to bit 24 because coverImage is the 25th constructor parameter; bits 17 to
          // 23 belong to the seven non-JSON parameters between quoted_post and cover_image. The
          // mask 0x2000000 below is bit 25, for markedNsfw.
          mask0 = mask0 and 0x1000000.inv()
        }

        18 -> {
          markedNsfw = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every JSON property was present, so only the non-JSON parameters need their defaults.
    if (mask0 == 0xfcfe0000.toInt()) {
      return CreatePostBody(
          text = text,
          htmlText = htmlText,
          images = images,
          video = video,
          links = links,
          hashtags = hashTags,
          viewer = viewer,
          viewDetail = viewDetail,
          replyAllowed = replyAllowed,
          replyAllowedUser = replyAllowedUser,
          replyAllowedLink = replyAllowedLink,
          requiredPackages = requiredPackages,
          pinned = pinned,
          price = price,
          priceCurrency = priceCurrency,
          lang = lang,
          quotedPost = quotedPost,
          coverImage = coverImage,
          markedNsfw = markedNsfw
      )
    }
    // The signature is the 28 declared parameter types followed by the int mask and a
    // DefaultConstructorMarker, which matches the constructor Kotlin provides for default
    // arguments. getDeclaredConstructor throws NoSuchMethodException if the declared parameters
    // change and this list is not updated to match.
    val localConstructor: Constructor<CreatePostBody> = this.constructorRef
        ?: CreatePostBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, PostVideoModel::class.java, List::class.java, List::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        List::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, List::class.java, MetaData::class.java, PostVisibility2::class.java,
        VideoFileInfo::class.java, VideoFileInfo::class.java, PostModel::class.java,
        MediaFile::class.java, ImagePostModel::class.java, Boolean::class.javaObjectType,
        ChannelInformModel::class.java, List::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java,
        ).also {
      this.constructorRef = it
    }

    // Non-JSON parameters receive null placeholders, which the constructor replaces with their
    // defaults because their mask bits are still set; the final null fills the marker slot.
    return localConstructor.newInstance(
        text,
        htmlText,
        images,
        video,
        links,
        hashTags,
        viewer,
        viewDetail,
        replyAllowed,
        replyAllowedUser,
        replyAllowedLink,
        requiredPackages,
        pinned,
        price,
        priceCurrency,
        lang,
        quotedPost,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        coverImage,
        markedNsfw,
        null,
        null,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreatePostBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether a null is emitted or the key is dropped. Non-JSON properties are not
    // written, so reading this output back gives them their defaults.
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("html_text")
    stringAdapter.toJson(writer, value.htmlText)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("video")
    videoAdapter.toJson(writer, value.video)
    writer.name("links")
    linksAdapter.toJson(writer, value.links)
    writer.name("hashtags")
    linksAdapter.toJson(writer, value.hashtags)
    writer.name("viewer")
    stringAdapter.toJson(writer, value.viewer)
    writer.name("view_detail")
    stringAdapter.toJson(writer, value.viewDetail)
    writer.name("reply_allowed")
    booleanAdapter.toJson(writer, value.replyAllowed)
    writer.name("reply_allowed_user")
    stringAdapter.toJson(writer, value.replyAllowedUser)
    writer.name("reply_allowed_link")
    booleanAdapter.toJson(writer, value.replyAllowedLink)
    writer.name("required_packages")
    linksAdapter.toJson(writer, value.requiredPackages)
    writer.name("pinned")
    booleanAdapter.toJson(writer, value.pinned)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("price_currency")
    stringAdapter.toJson(writer, value.priceCurrency)
    writer.name("lang")
    stringAdapter.toJson(writer, value.lang)
    writer.name("quoted_post")
    stringAdapter.toJson(writer, value.quotedPost)
    writer.name("cover_image")
    coverImageAdapter.toJson(writer, value.coverImage)
    writer.name("marked_nsfw")
    booleanAdapter.toJson(writer, value.markedNsfw)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CreatePostBody)"
}
