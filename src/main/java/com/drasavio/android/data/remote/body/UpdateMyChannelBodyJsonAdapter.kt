/*
 * Converts UpdateMyChannelBody to and from JSON with Moshi. fromJson reads the object once and
 * matches each key against a fixed options table. It hands each value to a per-type child adapter
 * and records in a bitmask which constructor parameters it saw. That mask chooses between the
 * plain constructor and a cached reflective call to the Kotlin defaults constructor. toJson writes
 * each serialized property in a fixed order.
 */
package com.drasavio.android.data.remote.body

import textutil.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.MessagingSettingModel

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

public class UpdateMyChannelBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateMyChannelBody>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * those positions, so reorder this list only together with those branches.
   */
  private val options: Options = Options.of("slug", "name", "description",
      "html_description", "categories", "images", "messaging_settings", "show_income", "paid_mode",
      "paid_interaction_enabled", "paid_interaction_cost")

  /**
   * The non-null type means a JSON null for slug is rejected in fromJson instead of being stored.
   */
  private val slugAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val categoriesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "categories")

  private val imagesAdapter: JsonAdapter<BannerModel?> = moshi.adapter(BannerModel::class.java,
      emptySet(), "images")

  private val messagingSettingsAdapter: JsonAdapter<MessagingSettingModel?> =
      moshi.adapter(MessagingSettingModel::class.java, emptySet(), "messagingSettings")

  /**
   * javaObjectType picks the boxed Boolean, so a JSON null arrives as null. This one adapter
   * serves show_income, paid_mode and paid_interaction_enabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showIncome")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "paidInteractionCost")

  /**
   * Holds the defaults constructor after its first lookup. Racing threads may each look it up and
   * store an equivalent constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<UpdateMyChannelBody>? = null

  override fun fromJson(reader: JsonReader): UpdateMyChannelBody {
    reader.beginObject()
    var slug: String? = null
    var name: String? = null
    var description: String? = null
    var htmlDescription: String? = null
    var categories: List<String>? = null
    var images: BannerModel? = null
    var messagingSettings: MessagingSettingModel? = null
    var showIncome: Boolean? = null
    var paidMode: Boolean? = null
    var paidInteractionEnabled: Boolean? = null
    var paidInteractionCost: Long? = null
    // All bits start set. Reading an optional key clears the bit at that property's constructor
    // parameter index: name is parameter 1, so it clears 0x2. A bit still set tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A slug that is present but null throws here. A missing slug is only reported after the
          // object ends.
          slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          htmlDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          categories = categoriesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          messagingSettings = messagingSettingsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          showIncome = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          paidMode = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          paidInteractionEnabled = booleanAdapter.fromJson(reader)
          // The mask jumps from 0x100 to 0x400 because bit 9 (0x200) belongs to the transient
          // listLinkDetected, which is never read.
          mask0 = mask0 and 0x00000400.inv()
        }
        10 -> {
          paidInteractionCost = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFF201 has bits 1 to 8, 10 and 11 cleared. Bit 0 stays set because slug never clears its
    // bit, and bit 9 stays set because listLinkDetected is never read.
    if (mask0 == 0xFFFFF201.toInt()) {
      // Every optional JSON property was present; only the transient link list keeps its default
      return UpdateMyChannelBody(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name,
        description = description,
        htmlDescription = htmlDescription,
        categories = categories,
        images = images,
        messagingSettings = messagingSettings,
        showIncome = showIncome,
        paidMode = paidMode,
        listLinkDetected = null,
        paidInteractionEnabled = paidInteractionEnabled,
        paidInteractionCost = paidInteractionCost
      )
    } else {
      // Any missing optional key leads here; a body with only slug and name leaves mask0 at
      // 0xFFFFFFFD. The signature lists the twelve property types, then the Int mask and
      // DefaultConstructorMarker.
      val constructorRef = cachedConstructor
          ?: UpdateMyChannelBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, List::class.java,
              BannerModel::class.java, MessagingSettingModel::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
              Long::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              cachedConstructor = it
          }
      // Arguments follow constructor order: null for listLinkDetected (its bit still set), then
      // mask0, then null for the marker.
      return constructorRef.newInstance(
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          name,
          description,
          htmlDescription,
          categories,
          images,
          messagingSettings,
          showIncome,
          paidMode,
          null,
          paidInteractionEnabled,
          paidInteractionCost,
          mask0,
          null
      )
    }
  }

  /**
   * listLinkDetected is never emitted. Nullable properties are passed to their adapters even when
   * they are null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateMyChannelBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    slugAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("html_description")
    stringAdapter.toJson(writer, value_.htmlDescription)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("messaging_settings")
    messagingSettingsAdapter.toJson(writer, value_.messagingSettings)
    writer.name("show_income")
    booleanAdapter.toJson(writer, value_.showIncome)
    writer.name("paid_mode")
    booleanAdapter.toJson(writer, value_.paidMode)
    writer.name("paid_interaction_enabled")
    booleanAdapter.toJson(writer, value_.paidInteractionEnabled)
    writer.name("paid_interaction_cost")
    longAdapter.toJson(writer, value_.paidInteractionCost)
    writer.endObject()
  }

  /**
   * 41 is the character count of the label string.
   */
  override fun toString(): String = StringUtils.build(41, "GeneratedJsonAdapter(UpdateMyChannelBody)")
}
