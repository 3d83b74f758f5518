/*
 * Converts ChannelPanelModel to and from a JSON object with the keys id, title, image, url and
 * description, using one String adapter obtained from the given Moshi instance. Reading matches
 * each key against a prebuilt option table and fills a local variable. Writing always emits all
 * five keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ChannelPanelModelJsonAdapter : JsonAdapter<ChannelPanelModel> {

    private val options: JsonReader.Options

    private val stringAdapter:
            JsonAdapter<String>

    constructor(moshi: Moshi) {
        // The index of each name in this table is what selectName returns, so the when branches in
        // fromJson depend on this exact order.
        val names = JsonReader.Options.of("id", "title", "image", "url", "description")
        this.options = names
        val setOfStringType = emptySet<Annotation>()
        this.stringAdapter = moshi.adapter(String::class.java, setOfStringType, "id")
    }

    override fun fromJson(reader: JsonReader): ChannelPanelModel {
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var url: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader!!.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader!!)
                1 -> title = this.stringAdapter.fromJson(reader!!)
                2 -> image = this.stringAdapter.fromJson(reader!!)
                3 -> url = this.stringAdapter.fromJson(reader!!)
                4 -> description = this.stringAdapter.fromJson(reader!!)
                -1 -> {
                    reader!!.skipName()
                    reader!!.skipValue()
                }
            }
        }
        reader!!.endObject()
        // A key absent from the input leaves its variable null, so an empty JSON object {} yields
        // a model with all five fields null.
        return ChannelPanelModel(id, title, image, url, description)
    }

    override fun toJson(writer: JsonWriter, value: ChannelPanelModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer!!.beginObject()
        writer!!.name("id")
        this.stringAdapter.toJson(writer!!, value!!.id)
        writer!!.name("title")
        this.stringAdapter.toJson(writer!!, value!!.title)
        writer!!.name("image")
        this.stringAdapter.toJson(writer!!, value!!.image)
        writer!!.name("url")
        this.stringAdapter.toJson(writer!!, value!!.url)
        writer!!.name("description")
        this.stringAdapter.toJson(writer!!, value!!.description)
        writer!!.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelPanelModel)"    }
}
