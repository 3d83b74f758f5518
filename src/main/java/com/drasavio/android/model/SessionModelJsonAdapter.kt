/*
 * Reads and writes SessionModel JSON with Moshi, mapping ten snake_case keys to constructor
 * parameters. fromJson dispatches on the index selectName returns for each key and always calls
 * the primary constructor, with no mask or reflection. toJson writes the same keys in the same
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.StringUtils

class SessionModelJsonAdapter(moshi: Moshi) : JsonAdapter<SessionModel>() {
	/**
	 * Positions must match the numbered branches in fromJson; "os" at index 4 goes to branch 4,
	 * and reordering here means renumbering there.
	 */
	private val options = Options.of(
		"id", "device_name", "device_type", "user_agent", "os", "location",
		"ip", "last_seen_at", "login_at", "is_current",
	)

	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
	private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "lastSeenAt")
	private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isCurrent")

	override fun fromJson(reader: JsonReader): SessionModel {
		// Keys absent from the JSON leave their local null, so the model receives null for them
		// rather than a default.
		var id: String? = null
		var deviceName: String? = null
		var deviceType: String? = null
		var userAgent: String? = null
		var os: String? = null
		var location: String? = null
		var ip: String? = null
		var lastSeenAt: Long? = null
		var loginAt: Long? = null
		var isCurrent: Boolean? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// A repeated key overwrites the earlier value, so the last one wins. Unknown keys
			// yield -1 and are skipped with their values, so extra fields do not fail parsing.
			when (reader.selectName(options)) {
				0 -> id = stringAdapter.fromJson(reader)
				1 -> deviceName = stringAdapter.fromJson(reader)
				2 -> deviceType = stringAdapter.fromJson(reader)
				3 -> userAgent = stringAdapter.fromJson(reader)
				4 -> os = stringAdapter.fromJson(reader)
				5 -> location = stringAdapter.fromJson(reader)
				6 -> ip = stringAdapter.fromJson(reader)
				7 -> lastSeenAt = longAdapter.fromJson(reader)
				8 -> loginAt = longAdapter.fromJson(reader)
				9 -> isCurrent = booleanAdapter.fromJson(reader)
				-1 -> { reader.skipName(); reader.skipValue() }
			}
		}
		reader.endObject()

		return SessionModel(
			id, deviceName, deviceType, userAgent, os, location, ip,
			lastSeenAt, loginAt, isCurrent,
		)
	}

	/**
	 * Null input throws instead of writing JSON null; wrap with nullSafe() to allow it.
	 */
	override fun toJson(writer: JsonWriter, value_: SessionModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id"); stringAdapter.toJson(writer, value_.id)
		writer.name("device_name"); stringAdapter.toJson(writer, value_.deviceName)
		writer.name("device_type"); stringAdapter.toJson(writer, value_.deviceType)
		writer.name("user_agent"); stringAdapter.toJson(writer, value_.userAgent)
		writer.name("os"); stringAdapter.toJson(writer, value_.os)
		writer.name("location"); stringAdapter.toJson(writer, value_.location)
		writer.name("ip"); stringAdapter.toJson(writer, value_.ip)
		writer.name("last_seen_at"); longAdapter.toJson(writer, value_.lastSeenAt)
		writer.name("login_at"); longAdapter.toJson(writer, value_.loginAt)
		writer.name("is_current"); booleanAdapter.toJson(writer, value_.isCurrent)
		writer.endObject()
	}

	/**
	 * 34 is the length of the text: 21 for the prefix, 12 for the class name, 1 for the closing
	 * parenthesis.
	 */
	override fun toString(): String = StringUtils.buildString(34, "GeneratedJsonAdapter(SessionModel)")
}
