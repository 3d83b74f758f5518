/*
 * Converts a Leaderboard to and from a JSON object keyed title, scoring_formula and rewards,
 * delegating each value to an adapter taken from the given Moshi at construction. fromJson and
 * toJson use the same three keys, so a written object reads back into the same fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.StringUtils

class LeaderboardJsonAdapter(moshi: Moshi) : JsonAdapter<Leaderboard>() {

    /**
     * Name order sets the indices 0, 1 and 2 that fromJson's branches handle, so it must change
     * together with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "scoring_formula", "rewards")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfStringAdapter: JsonAdapter<List<String>?>
    private val listOfRewardAdapter: JsonAdapter<List<Reward>?>

    init {
        // The element type is kept in a parameterized type so Moshi can pick the element adapter.
        val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
        listOfStringAdapter = moshi.adapter(type, emptySet(), "scoringFormula")
        val type2 = Types.newParameterizedType(MutableList::class.java, Reward::class.java)
        listOfRewardAdapter = moshi.adapter(type2, emptySet(), "rewards")
    }
    
    override fun fromJson(reader: JsonReader): Leaderboard {
        reader.beginObject()
        var title: String? = null
        var scoringFormula: List<String>? = null
        var rewards: List<Reward>? = null
        
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not listed, and its name and value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> scoringFormula = listOfStringAdapter.fromJson(reader)
                2 -> rewards = listOfRewardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        
        // An absent key leaves its field null, and a repeated key keeps the last value read.
        return Leaderboard(title = title, scoringFormula = scoringFormula, rewards = rewards)
    }
    
    override fun toJson(writer: JsonWriter, value: Leaderboard?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("scoring_formula")
        listOfStringAdapter.toJson(writer, value.scoringFormula)
        writer.name("rewards")
        listOfRewardAdapter.toJson(writer, value.rewards)
        writer.endObject()
    }
    
    override fun toString(): String = StringUtils.buildString(33, "GeneratedJsonAdapter(Leaderboard)")
}
