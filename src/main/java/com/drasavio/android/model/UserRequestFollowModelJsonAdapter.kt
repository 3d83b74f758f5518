/*
 * Converts UserRequestFollowModel to and from a nine-key JSON object. fromJson reads each known
 * key through its adapter, skips unknown ones, and tracks in mask0 which defaulted parameters
 * arrived. When all eight did, it calls the constructor directly; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached in constructorRef. name and images reject
 * an explicit JSON null, while the other fields accept it. toJson writes all nine keys in a fixed
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [UserRequestFollowModel].
 */
public class UserRequestFollowModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserRequestFollowModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "has_vip_pass",
      "display_name", "avatar", "game_badge", "verified_tick_badge", "name", "images")

  /**
   * Nullable String adapter shared by id, slug and display_name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasVipPass")

  private val avatarAdapter: JsonAdapter<AvatarModel?> = moshi.adapter(AvatarModel::class.java,
      emptySet(), "avatar")

  private val gameBadgeAdapter: JsonAdapter<GameBadge?> = moshi.adapter(GameBadge::class.java,
      emptySet(), "gameBadge")

  private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> =
      moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")

  /**
   * Typed as non-null String, so a null result for name is caught by the unexpectedNull check in
   * fromJson.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val bannerAdapter: JsonAdapter<BannerModel> = moshi.adapter(BannerModel::class.java,
      emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<UserRequestFollowModel>? = null

  override fun fromJson(reader: JsonReader): UserRequestFollowModel {
    var id: String? = null
    var slug: String? = null
    var hasVipPass: Boolean? = null
    var displayName: String? = null
    var avatar: AvatarModel? = null
    var gameBadge: GameBadge? = null
    var verifiedTickBadge: VerifiedTickBadge? = null
    var name: String? = null
    var images: BannerModel? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id has no default value, so reading it clears no mask bit; when the key is absent, id
          // stays null.
          id = stringAdapter.fromJson(reader)
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          hasVipPass = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          avatar = avatarAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          gameBadge = gameBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // An explicit null for name throws a JsonDataException through Util.unexpectedNull
          // instead of falling back to the empty default, which applies only when the key is
          // absent.
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          images = bannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 means bits 1 through 8 are cleared and bit 0, which belongs to id, is left set.
    // Example: a body with only id and name gives 0xffffff7f, so the reflective path fills in the
    // other seven defaults. The casts below hold because bits 7 and 8 are cleared only after a
    // non-null name and images were stored.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserRequestFollowModel(
          id = id,
          slug = slug,
          hasVipPass = hasVipPass,
          displayName = displayName,
          avatar = avatar,
          gameBadge = gameBadge,
          verifiedTickBadge = verifiedTickBadge,
          name = name as String,
          images = images as BannerModel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserRequestFollowModel> = this.constructorRef ?:
          UserRequestFollowModel::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          AvatarModel::class.java,
          GameBadge::class.java,
          VerifiedTickBadge::class.java,
          String::class.java,
          BannerModel::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The looked-up parameter list must follow the data class's parameter order, then the Int
        // mask and the marker type, or getDeclaredConstructor throws.
        this.constructorRef = it
      }
      // Bit 0 stays set for id in every mask, but id has no default, so the id value passed in is
      // used as is.
      return localConstructor.newInstance(
          id,
          slug,
          hasVipPass,
          displayName,
          avatar,
          gameBadge,
          verifiedTickBadge,
          name,
          images,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserRequestFollowModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("has_vip_pass")
    booleanAdapter.toJson(writer, value_.hasVipPass)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value_.avatar)
    writer.name("game_badge")
    gameBadgeAdapter.toJson(writer, value_.gameBadge)
    writer.name("verified_tick_badge")
    verifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("images")
    bannerAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length of GeneratedJsonAdapter(UserRequestFollowModel).
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserRequestFollowModel").append(')')
      }
}
