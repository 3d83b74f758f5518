/*
 * Reads and writes the paged list wrapper for any element type T. The constructor takes the single
 * concrete type bound to T and builds a List<T> adapter from it, while pagination uses a fixed
 * adapter. fromJson fills whichever keys are present, and toJson writes both keys in order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class LuckyNumberGameDataListModelJsonAdapter <T>(moshi: Moshi, types: Array <Type>) : JsonAdapter <LuckyNumberGameDataListModel <T>>()
{
    private val options = JsonReader.Options.of("pagination", "results")
    
    private val paginationAdapter = moshi.adapter <LuckyNumberPagingModel?>(LuckyNumberPagingModel::class.java, emptySet(), "pagination")
    
    private val resultsAdapter: JsonAdapter <List <T>?>
    
    init
    {
        // Exactly one Type must be given, for T. An array holding LuckyNumberGameCityModel yields
        // a List<LuckyNumberGameCityModel> adapter, while zero or two types fail here with
        // IllegalArgumentException.
        require(types.size == 1)
        {   "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"   }
        resultsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "results")
    }
    
    override fun fromJson(reader: JsonReader): LuckyNumberGameDataListModel <T>?
    {
        var pagination: LuckyNumberPagingModel? = null
        // Keys may come in any order or not at all, and absent ones stay null.
        var results: List <T>? = null
        
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                0 -> pagination = paginationAdapter.fromJson(reader)
                
                1 -> results = resultsAdapter.fromJson(reader)
                
                -1   ->
                {   // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
            }
        }
        reader.endObject()
        // The model is built only after endObject succeeds, so a truncated object fails before
        // anything is returned.
        return LuckyNumberGameDataListModel(pagination, results)
    }
    
    override fun toJson(writer: JsonWriter, value: LuckyNumberGameDataListModel <T>?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }
    
    override fun toString(): String
    {
        return "GeneratedJsonAdapter(LuckyNumberGameDataListModel)"
    }
}
