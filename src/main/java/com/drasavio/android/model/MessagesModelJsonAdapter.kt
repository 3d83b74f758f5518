/*
 * Converts MessagesModel to and from JSON objects, using one sub-adapter per property type, each
 * obtained from the Moshi instance at construction. Reading collects each recognised field into a
 * nullable local. It throws at once when a required field holds JSON null, and throws after the
 * object ends when a required field never appeared. A bitmask records which optional fields were
 * present, so that an absent reactions key can take the model's empty-list default. Writing emits
 * every property in declaration order.
 */
package com.drasavio.android.model

import chat.MessageStatus
import app.model.MessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import strings.StringUtils

class MessagesModelJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesModel>() {
   /**
    * The order of names here fixes the indexes that selectName returns, and both the when branches
    * and the mask bits rely on those indexes, so reordering means changing all three together.
    */
   val options: JsonReader.Options = JsonReader.Options.of("id", "conversationId", "sender", "text", "imageUrls", "audioUrl", "type", "status", "createdAt", "metadata", "reply", "reactions", "isLatestOfPartner", "isShowAvatar")
   /**
    * Used for both id and conversationId; the null checks for these fields happen in fromJson.
    */
   val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
   val senderAdapter: JsonAdapter<ChatMemberInformModel> = moshi.adapter(ChatMemberInformModel::class.java, emptySet(), "sender")
   val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
   val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")
   val messageTypeAdapter: JsonAdapter<MessageType> = moshi.adapter(MessageType::class.java, emptySet(), "type")
   val statusAdapter: JsonAdapter<MessageStatus> = moshi.adapter(MessageStatus::class.java, emptySet(), "status")
   /**
    * Looked up for the primitive long type; fromJson still rejects a null result with
    * unexpectedNull.
    */
   val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "createdAt")
   val nullableMessageMetadataAdapter: JsonAdapter<MessageMetadata?> = moshi.adapter(MessageMetadata::class.java, emptySet(), "metadata")
   val nullableMessageReplyAdapter: JsonAdapter<MessageReply?> = moshi.adapter(MessageReply::class.java, emptySet(), "reply")
   val nullableListOfMessageReactionAdapter: JsonAdapter<List<MessageReaction>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MessageReaction::class.java), emptySet(), "reactions")
   /**
    * Serves both isLatestOfPartner and isShowAvatar.
    */
   val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLatestOfPartner")
   override fun fromJson(reader: JsonReader): MessagesModel {
      var _id: String? = null
      var _conversationId: String? = null
      var _sender: ChatMemberInformModel? = null
      var _text: String? = null
      var _imageUrls: List<String>? = null
      var _audioUrl: String? = null
      var _type: MessageType? = null
      var _status: MessageStatus? = null
      var _createdAt: Long? = null
      var _metadata: MessageMetadata? = null
      var _reply: MessageReply? = null
      var _reactions: List<MessageReaction>? = null
      // The boolean locals start at false, which matches the constructor defaults, so an absent
      // key already yields the default without checking the mask.
      var _isLatestOfPartner: Boolean = false
      var _isShowAvatar: Boolean = false
      // A cleared bit marks an optional property that was present in the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // selectName returns -1 without consuming an unknown name, so both the name and its
               // value are skipped to keep the reader aligned on the next field.
               reader.skipName()
               reader.skipValue()
            }
            // A JSON null for a required field fails here with the field name and path; absence of
            // the field is only detected after the loop.
            0 -> _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
            1 -> _conversationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("conversationId", "conversationId", reader)
            2 -> _sender = senderAdapter.fromJson(reader) ?: throw unexpectedNull("sender", "sender", reader)
            3 -> {
               _text = nullableStringAdapter.fromJson(reader)
               // Bit n belongs to option index n: text is index 3, so its bit is 8 (1 shl 3), and
               // the same rule gives 512 for metadata and 8192 for isShowAvatar.
               mask0 = mask0 and 8.inv()
            }
            4 -> {
               _imageUrls = nullableListOfStringAdapter.fromJson(reader)
               mask0 = mask0 and 16.inv()
            }
            5 -> {
               _audioUrl = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 32.inv()
            }
            6 -> _type = messageTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
            7 -> _status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
            8 -> _createdAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader)
            9 -> {
               _metadata = nullableMessageMetadataAdapter.fromJson(reader)
               mask0 = mask0 and 512.inv()
            }
            10 -> {
               _reply = nullableMessageReplyAdapter.fromJson(reader)
               mask0 = mask0 and 1024.inv()
            }
            11 -> {
               _reactions = nullableListOfMessageReactionAdapter.fromJson(reader)
               mask0 = mask0 and 2048.inv()
            }
            12 -> {
               // Although these flags are optional, when the key is present its value must be true
               // or false; a JSON null throws.
               _isLatestOfPartner = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isLatestOfPartner", "isLatestOfPartner", reader)
               mask0 = mask0 and 4096.inv()
            }
            13 -> {
               _isShowAvatar = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isShowAvatar", "isShowAvatar", reader)
               mask0 = mask0 and 8192.inv()
            }
         }
      }
      reader.endObject()
      // Any required local that is still null at this point never appeared in the object, and it
      // raises missingProperty.
      return MessagesModel(
         id = _id ?: throw missingProperty("id", "id", reader),
         conversationId = _conversationId ?: throw missingProperty("conversationId", "conversationId", reader),
         sender = _sender ?: throw missingProperty("sender", "sender", reader),
         text = _text,
         imageUrls = _imageUrls,
         audioUrl = _audioUrl,
         type = _type ?: throw missingProperty("type", "type", reader),
         status = _status ?: throw missingProperty("status", "status", reader),
         createdAt = _createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
         metadata = _metadata,
         reply = _reply,
         reactions = if (mask0 and 2048 == 0) _reactions else emptyList(),
         isLatestOfPartner = _isLatestOfPartner,
         isShowAvatar = _isShowAvatar
      )
   }
   override fun toJson(writer: JsonWriter, value_: MessagesModel?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written, nullable ones through their nullable adapters; whether a null
      // value keeps its name in the output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("conversationId")
      stringAdapter.toJson(writer, value_.conversationId)
      writer.name("sender")
      senderAdapter.toJson(writer, value_.sender)
      writer.name("text")
      nullableStringAdapter.toJson(writer, value_.text)
      writer.name("imageUrls")
      nullableListOfStringAdapter.toJson(writer, value_.imageUrls)
      writer.name("audioUrl")
      nullableStringAdapter.toJson(writer, value_.audioUrl)
      writer.name("type")
      messageTypeAdapter.toJson(writer, value_.type)
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.name("createdAt")
      longAdapter.toJson(writer, value_.createdAt)
      writer.name("metadata")
      nullableMessageMetadataAdapter.toJson(writer, value_.metadata)
      writer.name("reply")
      nullableMessageReplyAdapter.toJson(writer, value_.reply)
      writer.name("reactions")
      nullableListOfMessageReactionAdapter.toJson(writer, value_.reactions)
      writer.name("isLatestOfPartner")
      booleanAdapter.toJson(writer, value_.isLatestOfPartner)
      writer.name("isShowAvatar")
      booleanAdapter.toJson(writer, value_.isShowAvatar)
      writer.endObject()
   }
   /**
    * Returns a fixed label naming the model type this adapter handles.
    */
   override fun toString(): String {
      return StringUtils.build(35, "GeneratedJsonAdapter(MessagesModel)")
   }
}
