/*
 * Moshi adapter converting CreateMyChannelBody to and from JSON with the keys name, slug and
 * images. fromJson reads keys in any order, skips unknown ones and tracks in a bit mask which
 * optional properties actually appeared. When both appeared it calls the primary constructor;
 * otherwise it calls, through reflection, the constructor that accepts the mask so absent
 * properties take their Kotlin defaults. toJson always writes all three keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.drasavio.android.model.BannerModel
import java.lang.reflect.Constructor

class CreateMyChannelBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMyChannelBody>() {

    /**
     * Positions here must equal NAME_INDEX, SLUG_INDEX and IMAGES_INDEX, since selectName returns
     * the index of the matched key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "images")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val slugAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    private val imagesAdapter: JsonAdapter<BannerModel?> =
        moshi.adapter(BannerModel::class.java, emptySet(), "images")

    /**
     * Holds the reflective constructor after the first lookup so later parses skip
     * getDeclaredConstructor; volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorCache: Constructor<CreateMyChannelBody>? = null

    override fun fromJson(reader: JsonReader): CreateMyChannelBody {
        var name: String? = null
        var slug: String? = null
        var images: BannerModel? = null
        // Set bits mark optional properties left to the constructor's defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for name throws unexpectedNull, while a wholly absent name
                // is caught later by missingProperty.
                NAME_INDEX -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                SLUG_INDEX -> {
                    slug = slugAdapter.fromJson(reader)
                    // Clears bit 1, the slug parameter's position, so the defaults constructor
                    // uses the parsed value, even null, instead of the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                IMAGES_INDEX -> {
                    images = imagesAdapter.fromJson(reader)
                    // Clears bit 2, the images parameter's position.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffff9 has bits 1 and 2 cleared, meaning slug and images were both present, so no
        // default is needed. With only slug present the mask is 0xfffffffd, which fails this test
        // and takes the reflective path so images gets its default.
        return if (mask == 0xfffffff9.toInt()) {
            CreateMyChannelBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug,
                images = images,
            )
        } else {
            // This constructor takes the three properties plus the int mask and a marker argument;
            // set mask bits tell it which parameters to replace with defaults.
            val constructor = constructorCache ?: CreateMyChannelBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                BannerModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }
            // The final null fills the marker parameter.
            constructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                slug,
                images,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateMyChannelBody?) {
        if (value == null) {
            // Non-null only; callers wanting to write a null body must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateMyChannelBody)"

    /**
     * Key positions in options, matched against selectName's result in fromJson.
     */
    companion object {
        private const val NAME_INDEX = 0
        private const val SLUG_INDEX = 1
        private const val IMAGES_INDEX = 2
    }
}
