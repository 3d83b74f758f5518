/*
 * Converts Networks objects to and from JSON objects with the keys "available" (a list of strings)
 * and "preferred" (a string), passing each value to an adapter obtained from the Moshi instance.
 * fromJson keeps each value in a local and records in a bit mask which keys appeared. It then
 * calls the plain constructor when both keys were seen. Otherwise it calls a defaults-aware
 * constructor, found by reflection and cached, that fills in the missing ones. toJson always
 * writes both keys.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Networks>() {
  /**
   * selectName returns the position of the matched name here, so positions 0 and 1 must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available", "preferred")

  private val availableAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "available")

  private val preferredAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "preferred")

  @Volatile
  private var cachedConstructor: Constructor<Networks>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Networks)"

  public override fun fromJson(reader: JsonReader): Networks {
    var available: List<String>? = null
    var preferred: String? = null
    // Every bit starts set. Bit 0 is cleared when "available" is read and bit 1 when "preferred"
    // is read, whatever value the adapter returns, so an explicit null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          available = availableAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x1).toInt()
        }
        1 -> {
          preferred = preferredAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff - 0x2).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so it means both keys were present. For example,
    // JSON holding only "preferred" leaves mask0 at 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Networks(
          available = available,
          preferred = preferred
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Networks> = this.cachedConstructor ?:
          Networks::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup runs only while the cache is empty, and later calls reuse the stored
              // constructor. @Volatile makes the stored reference visible to other threads.
              this.cachedConstructor = it }
      // The int argument marks with set bits which parameters the constructor must replace with
      // their defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          available,
          preferred,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Networks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, even when a property is null; in that case the value
    // adapter decides how the null appears.
    writer.beginObject()
    writer.name("available")
    availableAdapter.toJson(writer, value_.available)

    writer.name("preferred")
    preferredAdapter.toJson(writer, value_.preferred)

    writer.endObject()
  }
}
