/*
 * Converts Recipient objects to and from JSON objects with sixteen known keys, passing each value
 * to a Moshi adapter for its type. fromJson walks the keys through a name table, keeps each value
 * in a local and clears one bit of a mask for each key it sees. The mask then picks either the
 * primary constructor or Kotlin's defaults constructor, which is found by reflection and cached.
 * toJson writes the same sixteen keys back in table order, and the adapters are fetched once from
 * the Moshi instance passed in and shared by every call.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

class RecipientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipient>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches and mask
   * bits in fromJson depend on this order; a key added or moved here must move with its branch and
   * its bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tevi_user_alias", "tevi_channel_id",
      "online_status", "last_online_at", "blocking", "is_my_subscriber", "current_online_status", "name",
      "channel_slug", "active", "has_vip_pass", "verified_tick_badge", "game_badge", "avatar", "is_premium")

  /**
   * One String adapter serves all five string properties, and the Long and Boolean adapters below
   * likewise serve every property of their type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "teviUserAlias")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "blocking")

  private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge> =
      moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")

  private val gameBadgeAdapter: JsonAdapter<GameBadge> = moshi.adapter(GameBadge::class.java,
      emptySet(), "gameBadge")

  private val avatarAdapter: JsonAdapter<AvatarModel> = moshi.adapter(AvatarModel::class.java, emptySet(), "avatar")

  /**
   * Holds the defaults constructor after its first reflective lookup, so later partial objects
   * skip the lookup; volatile makes a stored constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Recipient>? = null

  override fun fromJson(reader: JsonReader): Recipient {
    var id: String? = null
    var teviUserAlias: Long? = null
    var teviChannelId: String? = null
    var onlineStatus: String? = null
    var lastOnlineAt: Long? = null
    var blocking: Boolean? = null
    var isMySubscriber: Boolean? = null
    var currentOnlineStatus: String? = null
    var name: String? = null
    var channelSlug: String? =
        null
    var active: Boolean? = null
    var hasVIPPass: Boolean? = null
    var verifiedTickBadge: VerifiedTickBadge? =
        null
    var gameBadge: GameBadge? = null
    var avatar: AvatarModel? = null
    var hasPremium: Boolean? = null
    // Each bit that stays set marks a property missing from the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Bit i is cleared for option index i even when the JSON value is null, so an explicit
          // null counts as present and replaces any declared default.
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          teviUserAlias = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          teviChannelId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          onlineStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          lastOnlineAt = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          blocking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          isMySubscriber = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          currentOnlineStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          channelSlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          active = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          hasVIPPass = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          gameBadge = gameBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        14 -> {
          avatar = avatarAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          hasPremium = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values, so the loop stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: primary constructor; otherwise the defaults constructor fills in the missing ones
    if (mask0 == 0xffff0000.toInt()) {
      return Recipient(
        id = id,
        teviUserAlias = teviUserAlias,
        teviChannelId = teviChannelId,
        onlineStatus = onlineStatus,
        lastOnlineAt = lastOnlineAt,
        blocking = blocking,
        isMySubscriber = isMySubscriber,
        currentOnlineStatus = currentOnlineStatus,
        name = name,
        channelSlug = channelSlug,
        active = active,
        hasVipPass = hasVIPPass,
        verifiedTickBadge = verifiedTickBadge,
        gameBadge = gameBadge,
        avatar = avatar,
        hasPremium = hasPremium
      )
    } else {
      // The lookup signature is the sixteen property types, then an Int mask and Moshi's
      // constructor marker, which is the parameter list Kotlin gives a class's synthetic defaults
      // constructor.
      val localConstructor: Constructor<Recipient> = this.constructorRef
          ?: Recipient::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, VerifiedTickBadge::class.java,
              GameBadge::class.java, AvatarModel::class.java, Boolean::class.javaObjectType, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the Int mask, and each low bit still set tells that constructor to use
      // the declared default for its parameter instead of the null passed here; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
        id,
        teviUserAlias,
        teviChannelId,
        onlineStatus,
        lastOnlineAt,
        blocking,
        isMySubscriber,
        currentOnlineStatus,
        name,
        channelSlug,
        active,
        hasVIPPass,
        verifiedTickBadge,
        gameBadge,
        avatar,
        hasPremium,
        mask0,
        null
      )
    }
  }

  /**
   * Every property is written, null ones included, under the same keys fromJson reads, and how a
   * null appears is left to the property's adapter and the writer; a null Recipient is rejected
   * rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Recipient?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tevi_user_alias")
    longAdapter.toJson(writer, value.teviUserAlias)
    writer.name("tevi_channel_id")
    stringAdapter.toJson(writer, value.teviChannelId)
    writer.name("online_status")
    stringAdapter.toJson(writer, value.onlineStatus)
    writer.name("last_online_at")
    longAdapter.toJson(writer, value.lastOnlineAt)
    writer.name("blocking")
    booleanAdapter.toJson(writer, value.blocking)
    writer.name("is_my_subscriber")
    booleanAdapter.toJson(writer, value.isMySubscriber)
    writer.name("current_online_status")
    stringAdapter.toJson(writer, value.currentOnlineStatus)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("channel_slug")
    stringAdapter.toJson(writer, value.channelSlug)
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("has_vip_pass")
    booleanAdapter.toJson(writer, value.hasVipPass)
    writer.name("verified_tick_badge")
    verifiedTickBadgeAdapter.toJson(writer, value.verifiedTickBadge)
    writer.name("game_badge")
    gameBadgeAdapter.toJson(writer, value.gameBadge)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value.avatar)
    // The key is_premium pairs with the property hasPremium, just as has_vip_pass pairs with
    // hasVipPass, matching option indexes 15 and 11.
    writer.name("is_premium")
    booleanAdapter.toJson(writer, value.hasPremium)
    writer.endObject()
  }

  /**
   * The capacity 31 is the length of the returned text: 21 characters for the prefix with its
   * opening parenthesis, 9 for Recipient and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringUtils.withCapacity( 31, "GeneratedJsonAdapter(Recipient)")
}
