package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Converts ReplyMessageModel to and from JSON with six keys, where markdown_text maps to
 * markdownText. fromJson fills six local variables and tracks in a bit mask which keys appeared.
 * It then builds the model directly when all six appeared, or through the cached default-filling
 * constructor otherwise. toJson writes all six keys in the declared order.
 */
public class ReplyMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyMessageModel>() {
  /**
   * A key's position in this list is the index selectName returns, so index 0 is sender and index
   * 5 is images; the when branches and the mask bits follow the same order.
   */
  private val options: Options = Options.of("sender", "type", "text", "markdown_text",
      "htmlText", "images")

  private val chatUserModelAdapter: JsonAdapter<ChatUserModel?> = moshi.adapter(ChatUserModel::class.java,
      emptySet(), "sender")

  /**
   * This one adapter decodes and encodes all four string fields: type, text, markdownText and
   * htmlText.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  private val imagesAdapter: JsonAdapter<List<Image>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<ReplyMessageModel>? = null

  @Nullable
  @Throws(java.io.IOException::class)
  public override fun fromJson(@NotNull reader: JsonReader): ReplyMessageModel? {
    reader.beginObject()
    var senderValue: ChatUserModel? = null
    // Bit n is cleared when the key at options index n is read, so bits 0 to 5 cover the six
    // fields.
    var mask = -1
    var typeValue: String? = null
    var textValue: String? = null
    var markdownTextValue: String? = null
    var htmlTextValue: String? = null
    var imagesValue: List<Image>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          senderValue = chatUserModelAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          typeValue = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          textValue = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          markdownTextValue = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          htmlTextValue = stringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          imagesValue = imagesAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // A mask of -64 is -1 with the low six bits cleared, which means all six keys appeared.
    if (mask == -64) {
      return ReplyMessageModel(sender = senderValue, type = typeValue, text = textValue,
          markdownText = markdownTextValue, htmlText = htmlTextValue, images = imagesValue)
    }
    // Absent fields: the synthetic constructor fills in their default values from the mask
    val localConstructor = constructorRef ?: ReplyMessageModel::class.java.getDeclaredConstructor(
        ChatUserModel::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Example: JSON with only sender and text gives a mask of -6, so type, markdownText, htmlText
    // and images take their null defaults while sender and text keep the parsed values.
    return localConstructor.newInstance(senderValue, typeValue, textValue, markdownTextValue,
        htmlTextValue, imagesValue, mask, null)
  }

  @Throws(java.io.IOException::class)
  public override fun toJson(@NotNull writer: JsonWriter, @Nullable value: ReplyMessageModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("sender")
    chatUserModelAdapter.toJson(writer, value.sender)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("markdown_text")
    stringAdapter.toJson(writer, value.markdownText)
    writer.name("htmlText")
    stringAdapter.toJson(writer, value.htmlText)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReplyMessageModel").append(')') }}
