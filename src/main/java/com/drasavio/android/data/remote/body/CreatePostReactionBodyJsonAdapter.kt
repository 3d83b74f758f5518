/*
 * Converts CreatePostReactionBody to and from a JSON object with a single type key. A missing type
 * falls back to the LIKE default through Kotlin's default-argument constructor, which is looked up
 * by reflection and cached; an explicit null is rejected.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class CreatePostReactionBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePostReactionBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<CreatePostReactionBody>? = null

  public override fun fromJson(reader: JsonReader): CreatePostReactionBody {
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike an absent key, an explicit null raises a JsonDataException instead of using the
          // default.
          type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)

          // Clears bit 0, the only parameter, to mark type as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Type was read, so the plain constructor is used; the cast cannot fail because a null value
    // would have thrown above.
    if (mask0 == 0xfffffffe.toInt()) {
      return CreatePostReactionBody(
          type = type as String
      )
    }
    val localConstructor: Constructor<CreatePostReactionBody> = this.constructorRef
        ?: CreatePostReactionBody::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
    }

    // Reached only when type was absent: mask0 is still -1, so bit 0 is set and the constructor
    // substitutes LIKE for the null passed in.
    return localConstructor.newInstance(
        type,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreatePostReactionBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CreatePostReactionBody)"
}
