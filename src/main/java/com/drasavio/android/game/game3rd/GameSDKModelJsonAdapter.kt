/*
 * Converts GameSDKModel to and from a JSON object by hand, with one nested adapter per value type
 * and the JSON key names given on the model. fromJson collects each known key into a local and
 * skips unknown keys. It then builds the model through the normal constructor or through the
 * Kotlin default-arguments constructor found by reflection, depending on which defaulted
 * parameters were supplied. toJson writes every key except referralLink, which appears in neither
 * direction. The reflected constructor is looked up once and cached in constructorRef.
 */
package com.drasavio.android.game.game3rd

import util.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GameSDKModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSDKModel>() {

    /**
     * The index of each name is the branch number in fromJson's when, so inserting a name here
     * means renumbering those branches.
     */
    val options: Options = Options.of(
        "id",
        "title",
        "description",
        "alias",
        "is_available",
        "link",
        "image",
        "icon",
        "banner",
        "small_banner",
        "term_and_conditions",
        "game_link",
        "metadata"
    )

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean class is used so that this adapter deals in nullable Boolean values rather
     * than the primitive.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

    val metadataAdapter: JsonAdapter<GameMetadataModel?> =
        moshi.adapter(GameMetadataModel::class.java, emptySet(), "metadata")

    /**
     * This is filled on the first fromJson call that needs defaults; two threads may both look it
     * up, and the later store replaces an equal value.
     */
    @Volatile
    var constructorRef: Constructor<GameSDKModel>? = null

    override fun fromJson(reader: JsonReader): GameSDKModel {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var description: String? = null
        var alias: String? = null
        var isAvailable: Boolean? = null
        var link: String? = null
        var image: String? = null
        var icon: String? = null
        var banner: String? = null
        var smallBanner: String? = null
        var termAndCondition: String? = null
        var gameLink: String? = null
        var metadata: GameMetadataModel? = null
        // A set bit n means constructor parameter n takes its default. Starting from -1 sets every
        // bit, and only the metadata bit, 13, is ever cleared.
        var mask0 = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> alias = stringAdapter.fromJson(reader)
                4 -> isAvailable = booleanAdapter.fromJson(reader)
                5 -> link = stringAdapter.fromJson(reader)
                6 -> image = stringAdapter.fromJson(reader)
                7 -> icon = stringAdapter.fromJson(reader)
                8 -> banner = stringAdapter.fromJson(reader)
                9 -> smallBanner = stringAdapter.fromJson(reader)
                10 -> termAndCondition = stringAdapter.fromJson(reader)
                11 -> gameLink = stringAdapter.fromJson(reader)
                12 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    // -8193 is every bit except 8192, that is 1 shl 13, the position of metadata
                    // among the constructor parameters.
                    mask0 = mask0 and -8193
                }
            }
        }

        reader.endObject()

        // When metadata was read, only referralLink falls back to its default
        return if (mask0 == -8193) {
            GameSDKModel(
                id,
                title,
                description,
                alias,
                isAvailable,
                link,
                image,
                icon,
                banner,
                smallBanner,
                termAndCondition,
                gameLink,
                metadata = metadata
            )
        } else {
            // This branch is reached when the metadata key was absent, which leaves mask0 at -1,
            // so both referralLink and metadata take their defaults.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The fourteen model parameters are followed by the int mask and the marker type
                // that Kotlin adds to its default-arguments constructor.
                localConstructorRef = GameSDKModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    GameMetadataModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructorRef
            }

            // The null given for referralLink is ignored because bit 12 is set, so the default is
            // used; the final null fills the marker parameter.
            localConstructorRef!!.newInstance(
                id,
                title,
                description,
                alias,
                isAvailable,
                link,
                image,
                icon,
                banner,
                smallBanner,
                termAndCondition,
                gameLink,
                null,
                metadata,
                mask0,
                null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value_: GameSDKModel?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)

        writer.name("is_available")
        booleanAdapter.toJson(writer, value_.isAvailable)

        writer.name("link")
        stringAdapter.toJson(writer, value_.link)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)

        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)

        writer.name("small_banner")
        stringAdapter.toJson(writer, value_.smallBanner)

        writer.name("term_and_conditions")
        stringAdapter.toJson(writer, value_.termAndConditions)

        writer.name("game_link")
        stringAdapter.toJson(writer, value_.gameLink)

        // referralLink is left out here, matching the options list, so reading a written object
        // back with fromJson yields a null referralLink.
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)

        writer.endObject()
    }

    override fun toString(): String {

        // The first argument, 34, equals the length of the text that follows.
        return StringUtils.buildString(34, "GeneratedJsonAdapter(GameSDKModel)")
    }
}
