/*
 * Converts SubscriptionChannel to and from JSON through Moshi. fromJson walks the object key by
 * key, matches each key against a fixed options table, and hands the value to the adapter for that
 * field's type. Nested images and badge objects go to adapters obtained from the same Moshi
 * instance. toJson writes the six keys back in a fixed order, using the wire name
 * verified_tick_badge for the badge field.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionChannelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionChannel>() {

  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name",
      "images", "description", "verified_tick_badge")

  /**
   * One String adapter serves all four text fields: id, slug, name and description.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bannerModelAdapter: JsonAdapter<BannerModel?> =
      moshi.adapter(BannerModel::class.java, emptySet(), "images")

  private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> =
      moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")

  /**
   * Keys absent from the JSON leave their local at null, so a partial object still builds a
   * channel, and an empty object yields one with all fields null.
   */
  override fun fromJson(reader: JsonReader): SubscriptionChannel {
    reader.beginObject()
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var images: BannerModel? = null
    var description: String? = null
    var verifiedTickBadge: VerifiedTickBadge? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> slug = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> images = bannerModelAdapter.fromJson(reader)
        4 -> description = stringAdapter.fromJson(reader)
        5 -> verifiedTickBadge = verifiedTickBadgeAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, name and then value, so extra server fields neither fail the
          // parse nor shift later reads.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closes the object only after every key is consumed, which leaves the reader positioned after
    // this object for any enclosing parser.
    reader.endObject()
    return SubscriptionChannel(
      id = id,
      slug = slug,
      name = name,
      images = images,
      description = description,
      verifiedTickBadge = verifiedTickBadge
    )
  }

  /**
   * A null channel is rejected outright; callers that need to write null must use the nullSafe
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("images")
    bannerModelAdapter.toJson(writer, value_.images)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("verified_tick_badge")
    verifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter and its model type.
   */
  override fun toString(): String = buildString(41) {
    append(GeneratedJsonAdapter_TMPL_41)
  }

  companion object {

    private const val GeneratedJsonAdapter_TMPL_41: String = "GeneratedJsonAdapter(SubscriptionChannel)"
  }
}
