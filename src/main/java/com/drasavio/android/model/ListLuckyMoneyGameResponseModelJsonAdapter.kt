/*
 * Reads and writes a ListLuckyMoneyGameResponseModel as a JSON object whose single key, result,
 * holds a list. A list adapter built from the given Moshi handles that list, so each element is
 * parsed by whatever adapter Moshi has for LuckyMoneyGameModel.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.StringUtils

class ListLuckyMoneyGameResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ListLuckyMoneyGameResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val listOfLuckyMoneyGameModelAdapter: JsonAdapter<List<LuckyMoneyGameModel>?>

    init {
        val type = Types.newParameterizedType(MutableList::class.java, LuckyMoneyGameModel::class.java)
        listOfLuckyMoneyGameModelAdapter = moshi.adapter(type, emptySet(), "result")
    }

    override fun fromJson(reader: JsonReader): ListLuckyMoneyGameResponseModel {
        reader.beginObject()
        var result: List<LuckyMoneyGameModel>? = null
        
        while (reader.hasNext()) {
            // Keys other than result are skipped along with their values. A missing result leaves
            // the list null, and if result repeats, the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> result = listOfLuckyMoneyGameModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        
        return ListLuckyMoneyGameResponseModel(result)
    }

    override fun toJson(writer: JsonWriter, value: ListLuckyMoneyGameResponseModel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        writer.name("result")
        // The result key is written even when the list is null, leaving it to the list adapter and
        // writer how a null value appears.
        listOfLuckyMoneyGameModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.buildString(53, "GeneratedJsonAdapter(ListLuckyMoneyGameResponseModel)")
}
