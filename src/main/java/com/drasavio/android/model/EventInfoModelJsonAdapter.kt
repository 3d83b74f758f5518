/*
 * Converts EventInfoModel to and from a JSON object through Moshi. fromJson passes each known
 * key's value to a delegate adapter and records the keys it saw in a bit mask. That mask chooses
 * between the plain constructor and a cached reflective one that applies defaults. toJson always
 * writes both keys.
 */
package com.drasavio.android.model

import textutil.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.drasavio.socket.model.EventLayoutModel
import com.drasavio.socket.model.PublisherModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventInfoModel>() {
  /**
   * Indexes follow this order: selectName returns 0 for "layout", 1 for "publishers" and -1 for
   * any other key.
   */
  private val options: Options = Options.of("layout",
      "publishers")

  private val layoutAdapter: JsonAdapter<EventLayoutModel?> = moshi.adapter(EventLayoutModel::class.java,
      emptySet(), "layout")

  private val publishersAdapter: JsonAdapter<MutableList<PublisherModel>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, PublisherModel::class.java),
      emptySet(), "publishers")

  /**
   * Set on the first fromJson call that is missing a key, then reused so the reflective lookup is
   * not repeated each time.
   */
  @Volatile
  private var constructorRef: Constructor<EventInfoModel>? = null

  override fun fromJson(reader: JsonReader): EventInfoModel {
    var layout: EventLayoutModel? = null
    var publishers: MutableList<PublisherModel>? = null
    // All bits start set. Bit 0 is cleared when layout is read and bit 1 when publishers is read,
    // even if the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          layout = layoutAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          publishers = publishersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys leaves exactly 0xfffffffc, so the plain constructor receives every value.
    if (mask0 == 0xfffffffc.toInt()) {
      return EventInfoModel(
        layout = layout,
        publishers = publishers
      )
    } else {
      // Kotlin's default-argument constructor treats each bit that is still set as "use the
      // default". For JSON with only "layout", mask0 is 0xfffffffe, so publishers falls back to
      // null.
      @Suppress("UNCHECKED_CAST") var constructor = constructorRef
      if (constructor == null) {
        constructor = EventInfoModel::class.java.getDeclaredConstructor(EventLayoutModel::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
      }
      return constructor.newInstance(layout, publishers, mask0,  null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    layoutAdapter.toJson(writer, value_.layout)
    writer.name("publishers")
    publishersAdapter.toJson(writer, value_.publishers)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.ofCapacity(36, "GeneratedJsonAdapter(EventInfoModel)")
}
