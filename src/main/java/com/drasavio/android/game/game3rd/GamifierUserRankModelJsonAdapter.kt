/*
 * Converts GamifierUserRankModel to and from JSON by hand. It reads object keys against a fixed
 * options list and writes all five keys in a fixed order. Nested user objects go through the
 * GamifierUserModel adapter that Moshi supplies, and a single nullable Long adapter serves rank,
 * score and prize. Keys absent from the input leave their fields null, and unknown keys are
 * skipped.
 */
package com.drasavio.android.game.game3rd

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamifierUserRankModelJsonAdapter(moshi: Moshi) : JsonAdapter<GamifierUserRankModel>() {
	
	/**
	 * The order sets indices 0 to 4, which must match the branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id",
			"user",
			"rank",
			"score",
			"prize")
	
	private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
	
	private val nullableGamifierUserModelAdapter = moshi.adapter<GamifierUserModel?>(GamifierUserModel::class.java,
			emptySet(),
			"user")
	
	/**
	 * One instance is reused for rank, score and prize, since all three are nullable Long values.
	 */
	private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType,
			emptySet(),
			"rank")
	
	override fun fromJson(reader: JsonReader): GamifierUserRankModel {
		var id: String? = null
		var user: GamifierUserModel? = null
		var rank: Long? = null
		var score: Long? = null
		var prize: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = nullableStringAdapter.fromJson(reader)
				1 -> user = nullableGamifierUserModelAdapter.fromJson(reader)
				2 -> rank = nullableLongAdapter.fromJson(reader)
				3 -> score = nullableLongAdapter.fromJson(reader)
				4 -> prize = nullableLongAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// This drops the unmatched key together with its entire value, so the loop
					// stays aligned on the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return GamifierUserRankModel(
				id = id,
				user = user,
				rank = rank,
				score = score,
				prize = prize
				)
	}
	
	override fun toJson(writer: JsonWriter, value: GamifierUserRankModel?) {
		if (value == null) {
			// A null model throws instead of writing JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableStringAdapter.toJson(writer, value.id)
		writer.name("user")
		nullableGamifierUserModelAdapter.toJson(writer, value.user)
		writer.name("rank")
		nullableLongAdapter.toJson(writer, value.rank)
		writer.name("score")
		nullableLongAdapter.toJson(writer, value.score)
		writer.name("prize")
		nullableLongAdapter.toJson(writer, value.prize)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("GamifierUserRankModel").append(')')
	}
}
