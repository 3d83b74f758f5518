/*
 * Converts between a JSON object and ServerConversationsModel with Moshi. The constructor takes
 * one nested adapter per value type from the Moshi instance, and both directions send each field
 * through them. fromJson matches keys against a fixed options list, stores each value in a local,
 * and records in a bit mask which keys appeared. That mask decides whether the model is built by a
 * plain constructor call or through a defaults constructor found by reflection, which is looked up
 * once and cached in constructorRef. toJson writes all fourteen keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerConversationsModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServerConversationsModel>() {
  /**
   * The position of each name here is the index selectName returns, and that index is also the bit
   * cleared in fromJson's mask, so this order must follow the model's constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "deleted",
      "deleted_at", "created_at", "updated_at", "me", "my_settings", "recipient", "latest_message",
      "stats", "last_activity_at", "is_thread_conversation", "menu")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by deleted and is_thread_conversation, although it is requested under the name deleted.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "deleted")

  /**
   * One adapter serves all four Long fields: deleted_at, created_at, updated_at and
   * last_activity_at.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "deletedAt")

  private val meAdapter: JsonAdapter<Me?> = moshi.adapter(Me::class.java, emptySet(), "me")

  private val mySettingsAdapter: JsonAdapter<MySettings?> = moshi.adapter(MySettings::class.java,
      emptySet(), "mySettings")

  private val recipientAdapter: JsonAdapter<Recipient?> = moshi.adapter(Recipient::class.java,
      emptySet(), "recipient")

  private val latestMessageAdapter: JsonAdapter<ServerMessageModel?> =
      moshi.adapter(ServerMessageModel::class.java, emptySet(), "latestMessage")

  private val statsAdapter: JsonAdapter<Stats?> = moshi.adapter(Stats::class.java, emptySet(),
      "stats")

  private val menuAdapter: JsonAdapter<ConversationMenuModel?> =
      moshi.adapter(ConversationMenuModel::class.java, emptySet(), "menu")

  @Volatile
  private var constructorRef: Constructor<ServerConversationsModel>? = null

  override fun fromJson(reader: JsonReader): ServerConversationsModel {
    var localConstructorRef = constructorRef
    var id: String? = null
    var type: String? = null
    var deleted: Boolean? = null
    var deletedAt: Long? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var me: Me? = null
    var mySettings: MySettings? = null
    var recipient: Recipient? = null
    var latestMessage: ServerMessageModel? = null
    var stats: Stats? = null
    var lastActivityAt: Long? = null
    var isThreadConversation: Boolean? = null
    var menu: ConversationMenuModel? = null
    // Starts with all 32 bits set; each key found clears bit i for parameter i, so a bit still set
    // among the low 14 means that parameter should take its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key given as JSON null still clears its bit, so null is passed on as the value
          // instead of the default; a repeated key overwrites the earlier value.
          mask = mask and 1.inv()
        }

        1 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }

        2 -> {
          deleted = booleanAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }

        3 -> {
          deletedAt = longAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }

        4 -> {
          createdAt = longAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }

        5 -> {
          updatedAt = longAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }

        6 -> {
          me = meAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }

        7 -> {
          mySettings = mySettingsAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }

        8 -> {
          recipient = recipientAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }

        9 -> {
          latestMessage = latestMessageAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }

        10 -> {
          stats = statsAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }

        11 -> {
          lastActivityAt = longAdapter.fromJson(reader)
          mask = mask and 2048.inv()
        }

        12 -> {
          isThreadConversation = booleanAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }

        13 -> {
          menu = menuAdapter.fromJson(reader)
          mask = mask and 8192.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFC000 is -1 with bits 0 to 13 cleared, meaning all 14 keys were present. If only id and
    // menu arrive, only bits 0 and 13 are cleared, the mask is 0xFFFFDFFE, and the else branch
    // runs.
    if (mask == 0xFFFFC000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServerConversationsModel(
          id = id,
          type = type,
          deleted = deleted,
          deletedAt = deletedAt,
          createdAt = createdAt,
          updatedAt = updatedAt,
          me = me,
          mySettings = mySettings,
          recipient = recipient,
          latestMessage = latestMessage,
          stats = stats,
          lastActivityAt = lastActivityAt,
          isThreadConversation = isThreadConversation,
          menu = menu
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      localConstructorRef = this.constructorRef
      // Looked up only on the first call that misses a key; later calls reuse the stored
      // constructor.
      if (localConstructorRef == null) {
        // The parameter list is the model's fourteen property types followed by the Int mask and
        // the marker type, matching the defaults constructor Kotlin emits for a class whose
        // parameters have default values.
        localConstructorRef = ServerConversationsModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Me::class.java,
            MySettings::class.java,
            Recipient::class.java,
            ServerMessageModel::class.java,
            Stats::class.java,
            Long::class.javaObjectType,
            Boolean::class.javaObjectType,
            ConversationMenuModel::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Each set bit in mask makes the constructor use that parameter's default, here null for
      // every property; the final null fills the marker parameter.
      return localConstructorRef.newInstance(
          id,
          type,
          deleted,
          deletedAt,
          createdAt,
          updatedAt,
          me,
          mySettings,
          recipient,
          latestMessage,
          stats,
          lastActivityAt,
          isThreadConversation,
          menu,
          mask,
          null
      )
    }
  }

  /**
   * Every key is written in options order; whether a null property appears as JSON null depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ServerConversationsModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value.deleted)
    writer.name("deleted_at")
    longAdapter.toJson(writer, value.deletedAt)
    writer.name("created_at")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    longAdapter.toJson(writer, value.updatedAt)
    writer.name("me")
    meAdapter.toJson(writer, value.me)
    writer.name("my_settings")
    mySettingsAdapter.toJson(writer, value.mySettings)
    writer.name("recipient")
    recipientAdapter.toJson(writer, value.recipient)
    writer.name("latest_message")
    latestMessageAdapter.toJson(writer, value.latestMessage)
    writer.name("stats")
    statsAdapter.toJson(writer, value.stats)
    writer.name("last_activity_at")
    longAdapter.toJson(writer, value.lastActivityAt)
    writer.name("is_thread_conversation")
    booleanAdapter.toJson(writer, value.isThreadConversation)
    writer.name("menu")
    menuAdapter.toJson(writer, value.menu)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ServerConversationsModel").append(')') }
}
