/*
 * Converts GamifierUserModel to and from a JSON object by hand, delegating each field to a Moshi
 * adapter fetched once when the adapter is built. fromJson walks the object's keys, matches each
 * against options by index and builds the model only after the closing brace. toJson always writes
 * all three keys in the same order, including ones whose value is null.
 */
package com.drasavio.android.game.game3rd

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.drasavio.android.model.BannerModel

class GamifierUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<GamifierUserModel>() {
	
	/**
	 * The order fixes the indices the when branches in fromJson rely on: 0 is id, 1 is
	 * display_name and 2 is avatar.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id",
			"display_name",
			"avatar")
	
	private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
	
	private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displayName")
	
	private val nullableBannerModelAdapter = moshi.adapter<BannerModel?>(BannerModel::class.java, emptySet(), "avatar")
	
	override fun fromJson(reader: JsonReader): GamifierUserModel {
		// Every local starts as null, so a key missing from the input simply leaves that field
		// null in the result.
		var id: Long? = null
		var displayName: String? = null
		var avatar: BannerModel? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = longAdapter.fromJson(reader)
				1 -> displayName = nullableStringAdapter.fromJson(reader)
				2 -> avatar = nullableBannerModelAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Both calls are needed: skipName drops the unmatched key and skipValue drops
					// its whole value, nested objects included.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return GamifierUserModel(
				id = id,
				displayName = displayName,
				avatar = avatar
				)
	}
	
	override fun toJson(writer: JsonWriter, value_: GamifierUserModel?) {
		if (value_ == null) {
			// A null model throws here rather than being written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("display_name")
		nullableStringAdapter.toJson(writer, value_.displayName)
		writer.name("avatar")
		nullableBannerModelAdapter.toJson(writer, value_.avatar)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("GamifierUserModel").append(')')
	}
}
