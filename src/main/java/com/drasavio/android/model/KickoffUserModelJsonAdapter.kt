/*
 * Reads and writes KickoffUserModel as a JSON object keyed by user_id, user_name, user_avatar,
 * star_donation and isChecked. fromJson matches each key against a prebuilt options list, stores
 * the value locally, and clears one bit of a mask for each key seen. toJson always writes all five
 * fields in a fixed order. When every key was present, fromJson calls the normal constructor.
 * Otherwise it calls the defaults constructor through reflection, cached after the first lookup,
 * so absent fields take the data class defaults.
 */
package com.drasavio.android.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class KickoffUserModelJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<com.drasavio.android.model.KickoffUserModel>() {
  /**
   * The position of each name here is the index selectName returns, which picks the branch in
   * fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("user_id",
      "user_name", "user_avatar", "star_donation", "isChecked")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "userId")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "starDonation")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isChecked")

  @Volatile
  private var cachedConstructor: Constructor<com.drasavio.android.model.KickoffUserModel>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): com.drasavio.android.model.KickoffUserModel {
    var userId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var starDonation: Int? = 0
    var isChecked: Boolean? = false
    // Starts with all bits set, and bits 0 to 4 stand for the five constructor parameters in
    // order; a bit still set tells the defaults constructor to use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected, not treated as missing, since the property is
          // non-null.
          if (userId == null) throw Util.unexpectedNull("userId", "user_id",
                reader)
          mask = mask and 1.inv()
        }
        1 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) throw Util.unexpectedNull("userName",
                "user_name", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          userAvatar = stringAdapter.fromJson(reader)
          if (userAvatar == null) throw Util.unexpectedNull("userAvatar",
                "user_avatar", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          starDonation = intAdapter.fromJson(reader)
          if (starDonation == null) throw Util.unexpectedNull("starDonation",
                "star_donation", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          isChecked = booleanAdapter.fromJson(reader)
          if (isChecked == null) throw Util.unexpectedNull("isChecked",
                "isChecked", reader)
          mask = mask and 16.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which is reached only when all five keys
    // appeared. For example, if only user_id and star_donation came, bits 1, 2 and 4 stay set, so
    // userName, userAvatar and isChecked take their defaults.
    return if (mask == 0xffffffe0.toInt()) {
      com.drasavio.android.model.KickoffUserModel(
        userId = userId!!,
        userName = userName!!,
        userAvatar = userAvatar!!,
        starDonation = starDonation!!,
        isChecked = isChecked!!
      )
    } else {
      // The lookup asks for the extra int mask and marker parameters, which select the defaults
      // constructor; if two threads race, the constructor is simply looked up twice.
      val localConstructor: Constructor<com.drasavio.android.model.KickoffUserModel> =
          this.cachedConstructor ?: KickoffUserModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Null is passed for strings that never arrived, and the set mask bits make the constructor
      // replace them with defaults.
      localConstructor.newInstance(
        userId,
        userName,
        userAvatar,
        starDonation,
        isChecked,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.drasavio.android.model.KickoffUserModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value_.userAvatar)
    writer.name("star_donation")
    intAdapter.toJson(writer, value_.starDonation)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KickoffUserModel").append(')') }
}
