/*
 * Converts AdvocateModel to and from JSON through Moshi. fromJson tracks which keys appeared in a
 * bit mask; if both appeared it calls the normal constructor, and otherwise it calls the Kotlin
 * default-argument constructor through reflection so absent properties take their declared
 * defaults. Explicit JSON nulls are rejected for both keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class AdvocateModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<AdvocateModel>() {
private val options: Options = Options.of("campaign_id",
      "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "campaignId")

  @Volatile
  private var constructorRef: Constructor<AdvocateModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AdvocateModel").append(')')
    }

override fun fromJson(reader: JsonReader): AdvocateModel {
    var campaignId: String? = null
    var link: String? = null
    // All bits start set, meaning use the default; bit 0 is cleared for campaign_id and bit 1 for
    // link.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
                "campaign_id", reader)
            mask = mask and 0xfffffffe.toInt()
          }
        1 -> {
            link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
            mask = mask and 0xfffffffd.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives -1 with bits 0 and 1 cleared, which is 0xfffffffc, so every property
    // came from JSON.
    return if (mask == 0xfffffffc.toInt()) {
      AdvocateModel(
          campaignId = campaignId as String,
          link = link as String
        )
    } else {
      // With only "link" present the mask is 0xfffffffe, so bit 0 tells the constructor to use the
      // default for campaignId.
      val localConstructor: Constructor<AdvocateModel> = this.constructorRef ?:
          AdvocateModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(campaignId, link, mask, null)
    }
  }

override fun toJson(writer: JsonWriter, value: AdvocateModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value.campaignId)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
