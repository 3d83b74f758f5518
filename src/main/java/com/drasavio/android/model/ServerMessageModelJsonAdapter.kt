/*
 * Converts ServerMessageModel to and from JSON with Moshi, mapping 32 snake_case keys to
 * properties. fromJson matches each key by its index in the options table and reads the value
 * through a delegate adapter from the shared Moshi instance. Each key read clears that key's bit
 * in a 32-bit mask. After the object closes, the mask decides between the primary constructor and
 * a reflected defaults constructor, which is cached in one volatile field across calls. toJson
 * writes the same keys in the same order through the same delegates.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ServerMessageModel>() {
	/**
	 * Index order here is the contract with the when branches in fromJson: selectName returns the
	 * position of the matched key, so key 9, "type", lands in branch 9. Reordering or inserting a
	 * key means renumbering the branches and their mask bits together.
	 */
	private val options = Options.of(
		"id", "sender", "recipient", "conversation_id", "pinned", "edited_at",
		"edit_history", "reply_to_id", "reply_message", "type", "plain_text",
		"parser", "text", "markdown_text", "html_text", "upload_urls", "videos",
		"audios", "images", "attachment_type", "attachment_url",
		"attachment_preview_data", "seen_by", "delivered_to", "deleted",
		"deleted_by", "scheduled_delete_at", "created_at", "updated_at",
		"reactions", "inline_menu", "thread_id",
	)

	/**
	 * Each delegate is reused for every property of its Java type, so stringAdapter serves id,
	 * type, text and the other String fields alike.
	 */
	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
	private val chatUserAdapter = moshi.adapter<ChatUserModel>(ChatUserModel::class.java, emptySet(), "sender")
	/**
	 * javaObjectType asks for the boxed java.lang.Boolean adapter, matching the nullable Boolean?
	 * locals; the same holds for Long below.
	 */
	private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "pinned")
	private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "editedAt")
	private val editHistoryListAdapter = moshi.adapter<List<EditHistory>>(Types.newParameterizedType(List::class.java, EditHistory::class.java), emptySet(), "editHistory")
	private val replyMessageAdapter = moshi.adapter<ReplyMessageModel>(ReplyMessageModel::class.java, emptySet(), "replyMessage")
	private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "uploadUrls")
	private val imageListAdapter = moshi.adapter<List<Image>>(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")
	private val seenByMapAdapter = moshi.adapter<Map<String, Boolean>>(Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType), emptySet(), "seenBy")
	private val deletedByAdapter = moshi.adapter<DeletedBy>(DeletedBy::class.java, emptySet(), "deletedBy")
	private val reactionsMapAdapter = moshi.adapter<Map<String, List<String>>>(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "reactions")
	private val inlineMenuAdapter = moshi.adapter<ChatInlineMenuModel>(ChatInlineMenuModel::class.java, emptySet(), "inlineMenu")

	/**
	 * Caches the reflected defaults constructor after the first partial object. Volatile makes a
	 * write from one thread visible to others; two threads racing on an empty cache each look it
	 * up and store the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<ServerMessageModel>? = null

	override fun fromJson(reader: JsonReader): ServerMessageModel {
		// Starts with all 32 bits set: bit n stands for the key at options index n and stays set
		// until that key is seen. Example: if only "id" and "sender" arrive, bits 0 and 1 are
		// cleared and mask ends as -4 (0xFFFFFFFC).
		var mask = -1
		// Every local starts null, so a missing key and a key sent with value null both leave null
		// here; only the mask tells them apart.
		var messageId: String? = null
		var sender: ChatUserModel? = null
		var recipient: ChatUserModel? = null
		var conversationId: String? = null
		var pinned: Boolean? = null
		var editedAt: Long? = null
		var editHistory: List<EditHistory>? = null
		var replyToId: String? = null
		var replyMessage: ReplyMessageModel? = null
		var type: String? = null
		var plainText: String? = null
		var parser: String? = null
		var text: String? = null
		var markdownText: String? = null
		var htmlText: String? = null
		var uploadUrls: List<String>? = null
		var videos: List<String>? = null
		var audios: List<String>? = null
		var images: List<Image>? = null
		var attachmentType: String? = null
		var attachmentUrl: String? = null
		var attachmentPreviewData: String? = null
		var seenBy: Map<String, Boolean>? = null
		var deliveredTo: List<String>? = null
		var deleted: Boolean? = null
		var deletedBy: DeletedBy? = null
		var scheduledDeleteAt: String? = null
		var createdAt: Long? = null
		var updatedAt: Long? = null
		var reactions: Map<String, List<String>>? = null
		var inlineMenu: ChatInlineMenuModel? = null
		var threadId: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns -1 for a name not in options; that branch skips the name and its
			// whole value, so unknown keys are dropped without failing.
			when (reader.selectName(options)) {
				// Each branch reads one value and clears bit n for index n; a repeated key
				// overwrites the earlier value and clears an already cleared bit, so the last
				// occurrence wins.
				0 -> { messageId = stringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
				1 -> { sender = chatUserAdapter.fromJson(reader); mask = mask and 0x2.inv() }
				2 -> { recipient = chatUserAdapter.fromJson(reader); mask = mask and 0x4.inv() }
				3 -> { conversationId = stringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
				4 -> { pinned = booleanAdapter.fromJson(reader); mask = mask and 0x10.inv() }
				5 -> { editedAt = longAdapter.fromJson(reader); mask = mask and 0x20.inv() }
				6 -> { editHistory = editHistoryListAdapter.fromJson(reader); mask = mask and 0x40.inv() }
				7 -> { replyToId = stringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
				8 -> { replyMessage = replyMessageAdapter.fromJson(reader); mask = mask and 0x100.inv() }
				9 -> { type = stringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
				10 -> { plainText = stringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
				11 -> { parser = stringAdapter.fromJson(reader); mask = mask and 0x800.inv() }
				12 -> { text = stringAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
				13 -> { markdownText = stringAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
				14 -> { htmlText = stringAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
				// From here the mask constants are decimals: -32769 is the complement of 0x8000,
				// bit 15, and each following constant moves to the next bit the same way.
				15 -> uploadUrls = stringListAdapter.fromJson(reader).also { mask = mask and -32769 }
				16 -> videos = stringListAdapter.fromJson(reader).also { mask = mask and -65537 }
				17 -> audios = stringListAdapter.fromJson(reader).also { mask = mask and -131073 }
				18 -> images = imageListAdapter.fromJson(reader).also { mask = mask and -262145 }
				19 -> attachmentType = stringAdapter.fromJson(reader).also { mask = mask and -524289 }
				20 -> attachmentUrl = stringAdapter.fromJson(reader).also { mask = mask and -1048577 }
				21 -> attachmentPreviewData = stringAdapter.fromJson(reader).also { mask = mask and -2097153 }
				22 -> seenBy = seenByMapAdapter.fromJson(reader).also { mask = mask and -4194305 }
				23 -> deliveredTo = stringListAdapter.fromJson(reader).also { mask = mask and -8388609 }
				24 -> deleted = booleanAdapter.fromJson(reader).also { mask = mask and -16777217 }
				25 -> deletedBy = deletedByAdapter.fromJson(reader).also { mask = mask and -33554433 }
				26 -> scheduledDeleteAt = stringAdapter.fromJson(reader).also { mask = mask and -67108865 }
				27 -> createdAt = longAdapter.fromJson(reader).also { mask = mask and -134217729 }
				28 -> updatedAt = longAdapter.fromJson(reader).also { mask = mask and -268435457 }
				29 -> reactions = reactionsMapAdapter.fromJson(reader).also { mask = mask and -536870913 }
				30 -> inlineMenu = inlineMenuAdapter.fromJson(reader).also { mask = mask and -1073741825 }
				// Int.MAX_VALUE is 0x7FFFFFFF, the complement of the sign bit, so it clears bit 31
				// for the 32nd key; a single Int has no room for a 33rd.
				31 -> threadId = stringAdapter.fromJson(reader).also { mask = mask and Int.MAX_VALUE }
				-1 -> { reader.skipName(); reader.skipValue() }
			}
		}
		reader.endObject()

		// A cleared mask means every property was read; otherwise the defaults constructor fills the rest.
		return if (mask == 0) {
			// Reached only when all 32 keys appeared; the values, explicit nulls included, go
			// straight to the primary constructor in parameter order.
			ServerMessageModel(
				messageId, sender, recipient, conversationId, pinned, editedAt,
				editHistory, replyToId, replyMessage, type, plainText, parser,
				text, markdownText, htmlText, uploadUrls, videos, audios,
				images, attachmentType, attachmentUrl, attachmentPreviewData,
				seenBy, deliveredTo, deleted, deletedBy, scheduledDeleteAt,
				createdAt, updatedAt, reactions, inlineMenu, threadId,
			)
		} else {
			// Reached when at least one key was missing; the reflective lookup below runs only
			// while the cache is empty.
			var ctor = constructorRef
			if (ctor == null) {
				// The parameter list is the 32 property types in declaration order plus an Int
				// mask and the DefaultConstructorMarker class, the shape Kotlin gives its
				// synthetic default-argument constructor. If the properties change, this list must
				// change with them, or getDeclaredConstructor throws NoSuchMethodException.
				@Suppress("UNCHECKED_CAST")
				ctor = ServerMessageModel::class.java.getDeclaredConstructor(
					String::class.java, ChatUserModel::class.java,
					ChatUserModel::class.java, String::class.java,
					Boolean::class.javaObjectType, Long::class.javaObjectType,
					List::class.java, String::class.java,
					ReplyMessageModel::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, List::class.java,
					List::class.java, List::class.java, List::class.java,
					String::class.java, String::class.java, String::class.java,
					Map::class.java, List::class.java, Boolean::class.javaObjectType,
					DeletedBy::class.java, String::class.java, Long::class.javaObjectType,
					Long::class.javaObjectType, Map::class.java,
					ChatInlineMenuModel::class.java, String::class.java,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
				)
				constructorRef = ctor
			}
			// Each bit still set in mask tells the constructor to use its default for that
			// parameter, so the null placeholder in that slot is ignored. Cleared bits keep the
			// parsed value, even null. The trailing null fills the marker slot.
			ctor.newInstance(
				messageId, sender, recipient, conversationId, pinned, editedAt,
				editHistory, replyToId, replyMessage, type, plainText, parser,
				text, markdownText, htmlText, uploadUrls, videos, audios,
				images, attachmentType, attachmentUrl, attachmentPreviewData,
				seenBy, deliveredTo, deleted, deletedBy, scheduledDeleteAt,
				createdAt, updatedAt, reactions, inlineMenu, threadId, mask, null,
			)
		}
	}

	/**
	 * Writes all 32 keys in options order through the adapters used for reading, so an object
	 * written here reads back with every bit cleared and takes the primary-constructor path.
	 */
	override fun toJson(writer: JsonWriter, value_: ServerMessageModel?) {
		// A null model is rejected rather than written as JSON null; callers needing null support
		// wrap this adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id"); stringAdapter.toJson(writer, value_.id)
		writer.name("sender"); chatUserAdapter.toJson(writer, value_.sender)
		writer.name("recipient"); chatUserAdapter.toJson(writer, value_.recipient)
		writer.name("conversation_id"); stringAdapter.toJson(writer, value_.conversationId)
		writer.name("pinned"); booleanAdapter.toJson(writer, value_.pinned)
		writer.name("edited_at"); longAdapter.toJson(writer, value_.editedAt)
		writer.name("edit_history"); editHistoryListAdapter.toJson(writer, value_.editHistory)
		writer.name("reply_to_id"); stringAdapter.toJson(writer, value_.replyToId)
		writer.name("reply_message"); replyMessageAdapter.toJson(writer, value_.replyMessage)
		writer.name("type"); stringAdapter.toJson(writer, value_.type)
		writer.name("plain_text"); stringAdapter.toJson(writer, value_.plainText)
		writer.name("parser"); stringAdapter.toJson(writer, value_.parser)
		writer.name("text"); stringAdapter.toJson(writer, value_.text)
		writer.name("markdown_text"); stringAdapter.toJson(writer, value_.markdownText)
		writer.name("html_text"); stringAdapter.toJson(writer, value_.htmlText)
		writer.name("upload_urls"); stringListAdapter.toJson(writer, value_.uploadUrls)
		writer.name("videos"); stringListAdapter.toJson(writer, value_.videos)
		writer.name("audios"); stringListAdapter.toJson(writer, value_.audios)
		writer.name("images"); imageListAdapter.toJson(writer, value_.images)
		writer.name("attachment_type"); stringAdapter.toJson(writer, value_.attachmentType)
		writer.name("attachment_url"); stringAdapter.toJson(writer, value_.attachmentUrl)
		writer.name("attachment_preview_data"); stringAdapter.toJson(writer, value_.attachmentPreviewData)
		writer.name("seen_by"); seenByMapAdapter.toJson(writer, value_.seenBy)
		writer.name("delivered_to"); stringListAdapter.toJson(writer, value_.deliveredTo)
		writer.name("deleted"); booleanAdapter.toJson(writer, value_.deleted)
		writer.name("deleted_by"); deletedByAdapter.toJson(writer, value_.deletedBy)
		writer.name("scheduled_delete_at"); stringAdapter.toJson(writer, value_.scheduledDeleteAt)
		writer.name("created_at"); longAdapter.toJson(writer, value_.createdAt)
		writer.name("updated_at"); longAdapter.toJson(writer, value_.updatedAt)
		writer.name("reactions"); reactionsMapAdapter.toJson(writer, value_.reactions)
		writer.name("inline_menu"); inlineMenuAdapter.toJson(writer, value_.inlineMenu)
		writer.name("thread_id"); stringAdapter.toJson(writer, value_.threadId)
		writer.endObject()
	}

	/**
	 * 40 is the character count of the text beside it: 21 for the prefix with its parenthesis, 18
	 * for the class name, 1 for the closing parenthesis.
	 */
	override fun toString(): String = StringUtils.buildString(40, "GeneratedJsonAdapter(ServerMessageModel)")
}
