/*
 * Converts ExtensionModel to and from JSON with Moshi, matching keys by their index in a fixed
 * name table and writing all sixteen properties under their snake_case names. fromJson keeps each
 * value in a local and clears one bit of a 32-bit mask for each key it sees. When every key was
 * seen, it calls the normal constructor. Otherwise it passes the mask to the defaults constructor,
 * which it finds by reflection and caches. Four delegate adapters, for strings, string lists,
 * floats and booleans, are shared by all properties of their type.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtensionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtensionModel>() {
    /**
     * Each name's position is the index selectName returns and the mask bit fromJson clears (index
     * n clears bit n). Reordering or inserting a name must be matched in the when branches and in
     * the constructor arguments.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "organization",
        "type",
        "subtype",
        "features",
        "short_description",
        "long_description",
        "thumbnail",
        "banners",
        "original_fee",
        "active",
        "organization_id",
        "installed",
        "shareable_link",
        "is_listing_game"
    )

    /**
     * One adapter serves every String property. The trailing "id" argument only labels the lookup
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Requested as a parameterized MutableList of String, which is java.util.List<String> at
     * runtime, so it fits both features and banners.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "features"
    )

    /**
     * javaObjectType asks for the boxed Float adapter, so a JSON null reads as null instead of
     * failing as it would for a primitive.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "originalFee"
    )

    /**
     * Boxed for the same reason as the float adapter; shared by active, installed and
     * isListingGame.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "active"
    )
    /**
     * Volatile, so a constructor stored by one thread is seen by the others. Two threads that both
     * read null simply look it up twice.
     */
    @Volatile
    private var cachedConstructor: Constructor<ExtensionModel>? = null

    override fun fromJson(reader: JsonReader): ExtensionModel? {
        // A bit still set marks a parameter that was absent and keeps its default value
        var constructorMask = -1
        // Each local starts null. A key present with a JSON null still clears its bit, so that
        // property ends up null rather than taking its default.
        var id: String? = null
        var name: String? = null
        var organization: String? = null
        var type: String? = null
        var subtype: String? = null
        var features: List<String>? = null
        var shortDescription: String? = null
        var longDescription: String? = null
        var thumbnail: String? = null
        var banners: List<String>? = null
        var originalFee: Float? = null
        var active: Boolean? = null
        var organizationId: String? = null
        var installed: Boolean? = null
        var shareableLink: String? = null
        var isListingGame: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Bit 0 belongs to id, and each branch below clears the bit matching its
                    // index.
                    constructorMask = constructorMask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
                2 -> {
                    organization = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }
                4 -> {
                    subtype = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
                5 -> {
                    features = stringListAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }
                6 -> {
                    shortDescription = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x40.inv()
                }
                7 -> {
                    longDescription = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x80.inv()
                }
                8 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x100.inv()
                }
                9 -> {
                    banners = stringListAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x200.inv()
                }
                10 -> {
                    originalFee = floatAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x400.inv()
                }

                11 -> {
                    active = booleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x800.inv()
                }
                12 -> {
                    organizationId = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1000.inv()
                }

                13 -> {
                    installed = booleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2000.inv()
                }

                14 -> {
                    shareableLink = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4000.inv()
                }
                15 -> {
                    isListingGame = booleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is 0xFFFF0000, the mask with exactly the sixteen low bits cleared, which means
        // every key appeared. If only id came in, the mask is -1 and not 1, which is -2, so the
        // else branch runs.
        return if (constructorMask == -65536) {
            // Every property is passed explicitly here, so no Kotlin default applies, not even
            // isListingGame's false.
            ExtensionModel(
                id = id,
                name = name,
                organization = organization,
                type = type,
                subtype = subtype,
                features = features,
                shortDescription = shortDescription,
                longDescription =longDescription,
                thumbnail = thumbnail,
                banners = banners,
                originalFee = originalFee,
                active = active,
                organizationId = organizationId,
                installed = installed,
                shareableLink = shareableLink,
                isListingGame =  isListingGame
            )
        } else {
            // Some fields were missing: use the synthetic defaults constructor with the mask
            var constructor = cachedConstructor
            if (constructor == null) {
                // The sixteen property types in declaration order, then Int for the mask and the
                // DefaultConstructorMarker class, match the extra constructor Kotlin emits for
                // default parameters. List appears as MutableList because both are java.util.List
                // at runtime.
                constructor = ExtensionModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Float::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = constructor
                constructor!!
            }
            // For each bit still set, the constructor ignores the passed value and uses the
            // declared default. For example, an absent is_listing_game becomes false. The trailing
            // null fills the marker parameter.
            constructor.newInstance(
                id,
                name,
                organization,
                type,
                subtype,
                features,
                shortDescription,
                longDescription,
                thumbnail,
                banners,
                originalFee,
                active,
                organizationId,
                installed,
                shareableLink,
                isListingGame,
                constructorMask,
                null
            )
        }
    }

    /**
     * Writes the names in the same order as the options table. Whether a null property yields a
     * name with a null value or nothing at all depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ExtensionModel?) {
        // A null model is rejected here; wrapping the adapter with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("organization")
        stringAdapter.toJson(writer, value.organization)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("subtype")
        stringAdapter.toJson(writer, value.subtype)
        writer.name("features")
        stringListAdapter.toJson(writer, value.features)
        writer.name("short_description")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("long_description")
        stringAdapter.toJson(writer, value.longDescription)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("banners")
        stringListAdapter.toJson(writer, value.banners)
        writer.name("original_fee")
        floatAdapter.toJson(writer, value.originalFee)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("organization_id")
        stringAdapter.toJson(writer, value.organizationId)
        writer.name("installed")
        booleanAdapter.toJson(writer, value.installed)
        writer.name("shareable_link")
        stringAdapter.toJson(writer, value.shareableLink)
        writer.name("is_listing_game")
        booleanAdapter.toJson(writer, value.isListingGame)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(36, "GeneratedJsonAdapter(ExtensionModel)")
}
