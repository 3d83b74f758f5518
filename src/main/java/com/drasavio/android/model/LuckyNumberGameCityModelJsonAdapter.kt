/*
 * Converts LuckyNumberGameCityModel to and from a JSON object. fromJson matches each key against a
 * fixed option table and hands the value to a shared String or Boolean adapter. It builds the
 * model only after the object closes. toJson writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LuckyNumberGameCityModelJsonAdapter(moshi: Moshi) : JsonAdapter <LuckyNumberGameCityModel>()
{
    /**
     * Option order fixes the indices that selectName returns below, from 0 for city_id to 5 for
     * game_type_id, so any reordering here must be matched in the when branches.
     */
    private val options = JsonReader.Options.of("city_id", "name", "region", "status", "time_release", "game_type_id")
    
    /**
     * All five string properties share this one adapter.
     */
    private val stringAdapter = moshi.adapter <String?>(String::class.java, emptySet(), "cityId")
    
    /**
     * javaObjectType asks for the boxed Boolean adapter instead of the primitive one, which
     * matches the nullable status property.
     */
    private val booleanAdapter = moshi.adapter <Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")
    
    override fun fromJson(reader: JsonReader): LuckyNumberGameCityModel
    {
        // A key absent from the input leaves its local at null, and that null goes straight into
        // the constructor.
        var cityId: String? = null
        var name: String? = null
        var region: String? = null
        var status: Boolean? = null
        var timeRelease: String? = null
        var gameTypeId: String? = null
        
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                0 -> cityId = stringAdapter.fromJson(reader)
                
                1    -> name = stringAdapter.fromJson(reader)
                2    -> region = stringAdapter.fromJson(reader)
                3    -> status = booleanAdapter.fromJson(reader)
                4    -> timeRelease = stringAdapter.fromJson(reader)
                5    -> gameTypeId = stringAdapter.fromJson(reader)
                -1   ->
                {  // Unknown name, skip it.
                    // skipValue consumes the entire value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LuckyNumberGameCityModel(cityId, name, region, status, timeRelease, gameTypeId)
    }
    
    override fun toJson(writer: JsonWriter, value: LuckyNumberGameCityModel?)
    {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city_id")
        stringAdapter.toJson(writer, value.cityId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("time_release")
        stringAdapter.toJson(writer, value.timeRelease)
        writer.name("game_type_id")
        stringAdapter.toJson(writer, value.gameTypeId)
        writer.endObject()
    }
    
    override fun toString(): String
    {
        return "GeneratedJsonAdapter(LuckyNumberGameCityModel)"
    }
}
