/*
 * Converts PostPaidInteractionModel to and from a JSON object with Moshi. Reading matches each key
 * against a fixed option list and decodes its value with one of two shared delegate adapters. It
 * also records in a bit mask which keys appeared. When all five keys appear, the ordinary
 * constructor is used; otherwise the Kotlin defaults constructor is found by reflection once,
 * cached, and given the mask so that absent fields take their declared defaults. Writing emits all
 * five keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class PostPaidInteractionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPaidInteractionModel>() {
  /**
   * The option indexes 0 to 4 returned by selectName match the when branches below and the mask
   * bits 1, 2, 4, 8 and 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_enabled",
      "paid_reaction_enabled", "paid_reaction_star_cost", "paid_reply_enabled",
      "paid_reply_star_cost")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "paidReactionStarCost")

  @Volatile
  private var cachedConstructor: Constructor<PostPaidInteractionModel>? = null

  override fun fromJson(reader: JsonReader): PostPaidInteractionModel {
    var isEnabled: Boolean? = null
    var paidReactionEnabled: Boolean? = null
    var paidReactionStarCost: Int? = null
    var paidReplyEnabled: Boolean? = null
    var paidReplyStarCost: Int? = null
    // Starts with all bits set, and each key that is read clears its bit. A key sent as explicit
    // null still counts as present, so its field gets null rather than the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isEnabled = booleanAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          paidReactionEnabled = booleanAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          paidReactionStarCost = intAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          paidReplyEnabled = booleanAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          paidReplyStarCost = intAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 has the low five bits clear, meaning every key was read. For example, if only is_enabled
    // is present, the mask is -1 and not 1, which is -2, so the reflective path runs.
    if (mask == -32) {
      return PostPaidInteractionModel(
        isEnabled = isEnabled,
        paidReactionEnabled = paidReactionEnabled,
        paidReactionStarCost = paidReactionStarCost,
        paidReplyEnabled = paidReplyEnabled,
        paidReplyStarCost = paidReplyStarCost
      )
    }
    val localConstructor: Constructor<PostPaidInteractionModel> = this.cachedConstructor ?:
        PostPaidInteractionModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
    // A set bit tells the defaults constructor to ignore the passed argument. With mask -2, the
    // other four fields become false, 1, false and 1; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        isEnabled,
        paidReactionEnabled,
        paidReactionStarCost,
        paidReplyEnabled,
        paidReplyStarCost,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostPaidInteractionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("paid_reaction_enabled")
    booleanAdapter.toJson(writer, value_.paidReactionEnabled)
    writer.name("paid_reaction_star_cost")
    intAdapter.toJson(writer, value_.paidReactionStarCost)
    writer.name("paid_reply_enabled")
    booleanAdapter.toJson(writer, value_.paidReplyEnabled)
    writer.name("paid_reply_star_cost")
    intAdapter.toJson(writer, value_.paidReplyStarCost)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PostPaidInteractionModel").append(')')
    }
}
