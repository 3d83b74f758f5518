/*
 * Converts CreatePostRepliesBody to and from JSON for Moshi, covering only text, html_text, images
 * and lang. fromJson accepts names in any order, skips unknown ones, and records in a bit mask
 * which properties appeared. toJson writes the four in a fixed order. If any property is missing,
 * the Kotlin defaults constructor is found by reflection, cached and given the mask, so absent and
 * transient fields get their declared defaults.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.commoncomponents.linkpreview.MetaData
import java.lang.reflect.Constructor

class CreatePostRepliesBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePostRepliesBody>() {
    /**
     * The order here fixes the selectName results: 0 is text, 1 is html_text, 2 is images and 3 is
     * lang.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
       "html_text",
        "images",
        "lang"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    private val imagesAdapter: JsonAdapter<List<ImagePostModel>?> =
        moshi.adapter<List<ImagePostModel>?>(
            Types.newParameterizedType(List::class.java,
                ImagePostModel::class.java), emptySet(), "images")

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(CreatePostRepliesBody)") }
    }

    /**
     * Holds the cached defaults constructor. Volatile makes a lookup done by one thread visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<*>? = null
    override fun fromJson(reader: JsonReader): CreatePostRepliesBody {
        reader.beginObject()

        var text: String? = null
        var htmlText: String? = null
        var images: List<ImagePostModel>? = null
        var lang: String? = null
        // All bits start set, which means "use the default". Reading property n clears bit n, even
        // when its JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    htmlText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lang = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Every JSON property was read, so only the transient fields need their defaults
        if (mask0 == 0xf.inv()) {
            return CreatePostRepliesBody(
                text = text,
                htmlText = htmlText,
                images = images,
                lang = lang)
        }
        var localConstructor: Constructor<*>? = constructorRef
        if (localConstructor == null) {
            // This is Kotlin's synthetic defaults constructor: the eleven declared parameters,
            // then an int mask, then the marker type that sets it apart from the primary
            // constructor.
            localConstructor = CreatePostRepliesBody::class.java.getDeclaredConstructor(`java`.lang.String::class.java,
                `java`.lang.String::class.java,
                List::class.java,
                `java`.lang.String::class.java,
                List::class.java,
                MetaData::class.java,
                `java`.lang.String::class.java,
                PostReplyModel::class.java,
                List::class.java,
                PostModel::class.java,
                PostReplyModel::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The seven transient slots receive null, but their mask bits (4 to 10) are still set, so
        // their defaults apply. Example: JSON with only text gives mask0 = ~0x1, so lang falls
        // back to the stored language code, while an explicit "lang": null clears bit 3 and keeps
        // null.
        return localConstructor!!.newInstance(text,
            htmlText,
            images,
            lang, null, null, null, null, null, null, null, mask0, null) as CreatePostRepliesBody
    }

    override fun toJson(writer: JsonWriter?, value: CreatePostRepliesBody?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still passed to their adapters, and the writer's serializeNulls
        // setting decides whether the name and value are emitted.
        writer!!.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("html_text")
        stringAdapter.toJson(writer, value.htmlText)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("lang")
        stringAdapter.toJson(writer, value.lang)
        writer.endObject()
    }
}
