/*
 * Converts InteractiveGameModel to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads each key with the adapter for that field's type and clears that field's bit in a
 * mask. The mask then picks either the plain constructor or the reflected default-arguments
 * constructor, so absent keys get the class defaults. Adding a field means changing options, the
 * when branches, the full-mask constant and the reflected signature together.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.drasavio.socket.model.UIConfigModel
import java.lang.reflect.Constructor

class InteractiveGameModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InteractiveGameModel>() {
  /**
   * The index of each name here is its branch number in fromJson's when, so this order must match
   * the branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "images", "type",
      "config", "gameId", "subType", "animation", "url", "uiConfig", "running")

  /**
   * Shared by id, name and type; the callers reject a JSON null read through it with
   * Util.unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bannerModelAdapter: JsonAdapter<BannerModel> = moshi.adapter(BannerModel::class.java,
      emptySet(), "images")

  private val gameConfigModelAdapter: JsonAdapter<GameConfigModel> =
      moshi.adapter(GameConfigModel::class.java, emptySet(), "config")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameId")

  /**
   * javaObjectType gives the boxed Boolean, so animation and running can read and write null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "animation")

  private val nullableUIConfigModelAdapter: JsonAdapter<UIConfigModel?> =
      moshi.adapter(UIConfigModel::class.java, emptySet(), "uiConfig")

  @Volatile
  private var cachedConstructor: Constructor<InteractiveGameModel>? = null

  override fun fromJson(reader: JsonReader): InteractiveGameModel {
    var id: String? = null
    var name: String? = null
    var images: BannerModel? = null
    var type: String? = null
    var config: GameConfigModel? = null
    var gameId: String? = null
    var subType: String? = null
    var animation: Boolean? = null
    var url: String? = null
    var uiConfig: UIConfigModel? = null
    var running: Boolean? = null
    // All bits start set; reading option n clears bit n, and any bit still set later tells the
    // default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field throws rather than falling back to the default; only
          // an absent key gets the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          images = bannerModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          config = gameConfigModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
              "config", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          gameId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          animation = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          uiConfig = nullableUIConfigModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          running = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }

      }
    }
    reader.endObject()
    // -2048 is -1 with bits 0 to 10 cleared, so all eleven keys were read and each !! field was
    // assigned before its bit cleared. Example: JSON with only id and name leaves mask0 at -4,
    // taking the else branch.
    if (mask0 == -2048) {
      return InteractiveGameModel(
          id = id!!,
          name = name!!,
          images = images!!,
          type = type!!,
          config = config!!,
          gameId = gameId,
          subType = subType,
          animation = animation,
          url = url,
          uiConfig = uiConfig,
          running = running
      )
    } else {
      val localConstructor: Constructor<InteractiveGameModel>? = this.cachedConstructor
      // The eleven property types, then an Int mask and the marker type, form Kotlin's synthetic
      // default-arguments constructor, so this list must track the data class parameters.
      val constructor = localConstructor ?: InteractiveGameModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, BannerModel::class.java, String::class.java,
          GameConfigModel::class.java, String::class.java, String::class.java,
          java.lang.Boolean::class.javaObjectType, String::class.java, UIConfigModel::class.java,
          java.lang.Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Set bits make the constructor ignore the passed null and compute the default, so images
      // becomes BannerModel(); the trailing null fills the marker slot.
      return constructor.newInstance(
          id,
          name,
          images,
          type,
          config,
          gameId,
          subType,
          animation,
          url,
          uiConfig,
          running,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InteractiveGameModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("images")
    bannerModelAdapter.toJson(writer, value.images)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("config")
    gameConfigModelAdapter.toJson(writer, value.config)
    writer.name("gameId")
    // A null nullable field goes out as a JSON null, and whether its key appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.gameId)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("animation")
    nullableBooleanAdapter.toJson(writer, value.animation)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("uiConfig")
    nullableUIConfigModelAdapter.toJson(writer, value.uiConfig)
    writer.name("running")
    nullableBooleanAdapter.toJson(writer, value.running)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InteractiveGameModel)"
}
