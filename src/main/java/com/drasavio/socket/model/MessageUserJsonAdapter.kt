/*
 * Converts MessageUser to and from a JSON object with nine keys. fromJson reads each known key
 * through a per-type delegate adapter and records which keys were present in a bitmask. If all
 * nine were seen it calls the primary constructor directly; otherwise it goes through the
 * default-argument constructor, looked up by reflection and cached, so missing keys take the
 * class's declared defaults. toJson writes all nine keys in declaration order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class MessageUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageUser>() {
  /**
   * The index selectName returns for a key is its position here, and bit 1 shl index in mask0
   * belongs to the same key, so is_premium at index 8 uses 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar", "id",
      "is_host", "has_vip_pass", "verified_tick_badge", "game_badge", "channel_slug", "is_premium")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Non-nullable, so a JSON null for is_host is rejected in fromJson instead of being stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isHost")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasVipPass")

  private val nullableVerifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> =
      moshi.adapter<VerifiedTickBadge?>(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")

  private val nullableGameBadgeAdapter: JsonAdapter<GameBadge?> =
      moshi.adapter<GameBadge?>(GameBadge::class.java, emptySet(), "gameBadge")

  @Volatile
  private var constructorCache: Constructor<MessageUser>? = null

  
  override fun fromJson(reader: JsonReader): MessageUser {
    // Each bit cleared here marks a property read from JSON; set bits select constructor defaults.
    var mask0 = -1
    reader.beginObject()
    var name: String? = null
    var avatar: String? = null
    var id: Long? = null
    // Starts as false, not null, because it is passed to the default-argument constructor even
    // when is_host is absent, where its still-set mask bit makes the declared default apply.
    var isHost: Boolean? = false
    var hasVipPass: Boolean? = null
    var verifiedTickBadge: VerifiedTickBadge? = null
    var gameBadge: GameBadge? = null
    var slug: String? = null
    var hasPremium: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          avatar = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // An explicit null throws a JsonDataException naming both the property and the JSON key.
          isHost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHost", "is_host", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          hasVipPass = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          verifiedTickBadge = nullableVerifiedTickBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          gameBadge = nullableGameBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          hasPremium = nullableBooleanAdapter.fromJson(reader)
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
    // -512 is -1 with its low nine bits cleared, meaning every key was read; a payload missing
    // only avatar leaves bit 2 set, so mask0 is -510 and the reflective branch runs.
    return if (mask0 == -512) {
      @Suppress("UNCHECKED_CAST")
      MessageUser(
        name = name,
        avatar = avatar,
        id = id,
        isHost = isHost!!,
        hasVipPass = hasVipPass,
        verifiedTickBadge = verifiedTickBadge,
        gameBadge = gameBadge,
        slug = slug,
        hasPremium = hasPremium
      )
    } else {
      // The nine property types are followed by the int mask and the marker type that Kotlin's
      // default-argument constructor takes.
      val localConstructor: Constructor<MessageUser> = this.constructorCache ?:
          MessageUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaObjectType, Boolean::class.java, Boolean::class.javaObjectType,
          VerifiedTickBadge::class.java, GameBadge::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      // Set bits tell the constructor to ignore the passed value and use the declared default, so
      // name becomes an empty string when its key was absent; the trailing null fills the marker
      // slot.
      localConstructor.newInstance(
          name,
          avatar,
          id,
          isHost,
          hasVipPass,
          verifiedTickBadge,
          gameBadge,
          slug,
          hasPremium,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageUser?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("is_host")
    booleanAdapter.toJson(writer, value_.isHost)
    writer.name("has_vip_pass")
    // Null properties are handed to the delegates as null; whether the key is then emitted depends
    // on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.hasVipPass)
    writer.name("verified_tick_badge")
    nullableVerifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
    writer.name("game_badge")
    nullableGameBadgeAdapter.toJson(writer, value_.gameBadge)
    writer.name("channel_slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("is_premium")
    nullableBooleanAdapter.toJson(writer, value_.hasPremium)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MessageUser").append(')')
  }
}
