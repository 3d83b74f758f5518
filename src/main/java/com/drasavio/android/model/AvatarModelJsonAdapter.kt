/*
 * Converts AvatarModel to and from a JSON object keyed by thumb, the three additionalProp names
 * and avatar_video. fromJson accepts the keys in any order and records in a bit mask which ones
 * arrived. It then calls either the plain constructor or a cached constructor that fills defaults,
 * so absent keys take the values declared in AvatarModel. toJson writes every key in a fixed order
 * through the same per-type adapters.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarModelJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarModel>() {
  /**
   * The position of each name is the number selectName returns in fromJson, so reordering these
   * names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumb", "additionalProp1",
      "additionalProp2", "additionalProp3", "avatar_video")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "thumb")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "additionalProp1")

  private val avatarVideoAdapter: JsonAdapter<AvatarVideo?> =
      moshi.adapter<AvatarVideo?>(AvatarVideo::class.java, emptySet(), "avatarVideo")

  /**
   * The constructor is looked up by reflection the first time it is needed, then cached. Because
   * the field is volatile, other threads see the stored value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AvatarModel>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AvatarModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): AvatarModel? {
    var thumb: String? = null
    var additionalProp1: String? = null
    var additionalProp2: String? = null
    var additionalProp3: String? = null
    var avatarVideo: AvatarVideo? = null
    // All bits start set, and bits 0 to 4 stand for the five properties. Each bit is cleared when
    // its key is read, so a bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // An explicit JSON null for a non-null property fails here, while a missing key is left
          // to the constructor default.
          additionalProp1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalProp1", "additionalProp1", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          additionalProp2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalProp2", "additionalProp2", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          additionalProp3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalProp3", "additionalProp3", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          avatarVideo = avatarVideoAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared, which means every key was present. The !!
    // below cannot fail then, because each non-null branch has already thrown on null.
    if (mask0 == 0xffffffe0.toInt()) {
      return AvatarModel(
        thumb = thumb,
        additionalProp1 = additionalProp1!!,
        additionalProp2 = additionalProp2!!,
        additionalProp3 = additionalProp3!!,
        avatarVideo = avatarVideo
      )
    } else {
      // For example, JSON with only thumb leaves mask0 at 0xfffffffe. This constructor then fills
      // the three properties with empty strings and the video with null.
      val localConstructor: Constructor<AvatarModel> = this.constructorRef
          ?: AvatarModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, AvatarVideo::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Non-null value `additionalProp1` was initialized with `null` (or missing)
      // Non-null value `additionalProp2` was initialized with `null` (or missing)
      // Non-null value `additionalProp3` was initialized with `null` (or missing)
      return localConstructor.newInstance(
          thumb, 
          additionalProp1, 
          additionalProp2, 
          additionalProp3, 
          avatarVideo, 
          mask0, 
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AvatarModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("additionalProp1")
    stringAdapter.toJson(writer, value_.additionalProp1)
    writer.name("additionalProp2")
    stringAdapter.toJson(writer, value_.additionalProp2)
    writer.name("additionalProp3")
    stringAdapter.toJson(writer, value_.additionalProp3)
    writer.name("avatar_video")
    avatarVideoAdapter.toJson(writer, value_.avatarVideo)
    writer.endObject()
  }
}
