/*
 * Reads and writes the response envelope, using a payload adapter chosen at construction from the
 * one type bound to T. success and message use fixed Boolean and String adapters. fromJson
 * collects the three keys in any order, skips unknown ones, and builds the envelope once the
 * object closes. toJson emits success, data and message in that order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class LuckyNumberGameResponseModelJsonAdapter <T>(moshi: Moshi, types: Array <Type>) : JsonAdapter <LuckyNumberGameResponseModel <T>>()
{
    private val options = JsonReader.Options.of("success", "data", "message")
    
    private val booleanAdapter = moshi.adapter <Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")
    
    /**
     * Assigned only in init, after types has been checked, because the payload type is known only
     * at construction.
     */
    private val dataAdapter: JsonAdapter <T?>
    
    private val messageAdapter = moshi.adapter <String?>(String::class.java, emptySet(), "message")
    
    init
    {
        // A types array of any length other than one throws IllegalArgumentException before
        // dataAdapter is built.
        require(types.size == 1)
        {   "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"   }
        dataAdapter = moshi.adapter(types[0], emptySet(), "data")
    }
    
    override fun fromJson(reader: JsonReader): LuckyNumberGameResponseModel <T>?
    {
        var success: Boolean? = null
        var data: T? = null
        var message: String? = null
        
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                0 -> success = booleanAdapter.fromJson(reader)
                
                // The payload adapter decodes the whole data value, so its JSON shape must match
                // the type bound to T.
                1 -> data = dataAdapter.fromJson(reader)
                
                2 -> message = messageAdapter.fromJson(reader)
                
                -1   ->
                {   // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
            }
        }
        reader.endObject()
        return LuckyNumberGameResponseModel(success, data, message)
    }
    
    override fun toJson(writer: JsonWriter, value: LuckyNumberGameResponseModel <T>?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
    
    override fun toString(): String
    {
        return "GeneratedJsonAdapter(LuckyNumberGameResponseModel)"
    }
}
