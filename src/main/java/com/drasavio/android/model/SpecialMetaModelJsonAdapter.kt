/*
 * Converts SpecialMetaModel to and from JSON through Moshi. Each key is matched against a fixed
 * name table, and each value goes to a per-type delegate adapter that is built once. fromJson
 * collects the twelve values into locals and then builds the object. When images was absent, it
 * uses a reflectively found default-argument constructor, which is cached after the first lookup.
 * The table order, the when branches and the constructor parameter list are tied together by
 * index, so they must stay aligned.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.drasavio.socket.model.UIConfigModel
import java.lang.reflect.Constructor

class SpecialMetaModelJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialMetaModel>() {

    /**
     * selectName returns a name's index in this table, so the when branches in fromJson depend on
     * this order. A new key needs a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "config",
        "domain",
        "images",
        "game_id",
        "position",
        "sub-type",
        "animation",
        "description",
        "uri",
        "force-open",
        "ui_config"
    )

    /**
     * One String adapter serves all seven string properties. The last argument is only the
     * property name Moshi uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val gameConfigModelAdapter: JsonAdapter<GameConfigModel?> =
        moshi.adapter(
            GameConfigModel::class.java,
            emptySet(),
            "config"
        )

    private val bannerModelAdapter: JsonAdapter<BannerModel?> = moshi.adapter(
        BannerModel::class.java,
        emptySet(),
        "images"
    )

    /**
     * javaObjectType requests boxed Boolean, so a JSON null can become a null property. This
     * adapter is shared by animation and forceOpen.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "animation"
    )

    private val uiConfigModelAdapter: JsonAdapter<UIConfigModel?> = moshi.adapter(
        UIConfigModel::class.java,
        emptySet(),
        "uiConfig"
    )

    @Volatile
    private var constructorCache: Constructor<SpecialMetaModel>? = null

    override fun fromJson(reader: JsonReader): SpecialMetaModel {
        reader.beginObject()
        // All bits start set, and each set bit tells the default-argument constructor to use that
        // parameter's default. Bit 3 belongs to images, the only parameter that has a default.
        var mask = -1
        var type: String? = null
        var config: GameConfigModel? = null
        var domain: String? = null
        var images: BannerModel? = null
        var gameId: String? = null
        var position: String? = null
        var subType: String? = null
        var animation: Boolean? = null
        var description: String? = null
        var uri: String? = null
        var forceOpen: Boolean? = null
        var uiConfig: UIConfigModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // A key that is not in the table is dropped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, because each branch just reassigns
                // the local.
                0 -> type = stringAdapter.fromJson(reader)
                1 -> config = gameConfigModelAdapter.fromJson(reader)
                2 -> domain = stringAdapter.fromJson(reader)
                3 -> {
                    images = bannerModelAdapter.fromJson(reader)
                    // This clears bit 3 (value 8), so -1 and -9 gives -9. That marks images as
                    // supplied even when its JSON value was null.
                    mask = mask and -9
                }

                4 -> gameId = stringAdapter.fromJson(reader)
                5 -> position = stringAdapter.fromJson(reader)
                6 -> subType = stringAdapter.fromJson(reader)
                7 -> animation = booleanAdapter.fromJson(reader)
                8 -> description = stringAdapter.fromJson(reader)
                9 -> uri = stringAdapter.fromJson(reader)
                10 -> forceOpen = booleanAdapter.fromJson(reader)
                11 -> uiConfig = uiConfigModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"type":"a","images":null} ends with mask -9 and calls the constructor
        // directly. {"type":"a"} keeps mask -1 and takes the reflective path, so images gets its
        // declared default.
        return if (mask == -9) {
            SpecialMetaModel(
                type = type,
                config = config,
                domain = domain,
                images = images,
                gameId = gameId,
                position = position,
                subType = subType,
                animation = animation,
                description = description,
                uri = uri,
                forceOpen = forceOpen,
                uiConfig = uiConfig
            )
        } else {
            var constructor = constructorCache
            if (constructor == null) {
                // The parameter list is the twelve property types in declaration order. After them
                // come the Int mask and the marker class that Kotlin appends to default-argument
                // constructors.
                constructor = SpecialMetaModel::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>>(
                        String::class.java,
                        GameConfigModel::class.java,
                        String::class.java,
                        BannerModel::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        UIConfigModel::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!
                    )
                )
                constructorCache = constructor
            }
            // The mask and a null marker are passed last. Only mask bits for parameters with
            // defaults take effect, so images alone is replaced by its default.
            constructor.newInstance(
                type,
                config,
                domain,
                images,
                gameId,
                position,
                subType,
                animation,
                description,
                uri,
                forceOpen,
                uiConfig,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SpecialMetaModel?) {
        // A null value is rejected rather than written; a caller that needs null output must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written under the same name that fromJson reads, so the output reads back
        // through this adapter.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("config")
        gameConfigModelAdapter.toJson(writer, value.config)
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("images")
        bannerModelAdapter.toJson(writer, value.images)
        writer.name("game_id")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("sub-type")
        stringAdapter.toJson(writer, value.subType)
        writer.name("animation")
        booleanAdapter.toJson(writer, value.animation)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("force-open")
        booleanAdapter.toJson(writer, value.forceOpen)
        writer.name("ui_config")
        uiConfigModelAdapter.toJson(writer, value.uiConfig)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(38, "GeneratedJsonAdapter(SpecialMetaModel)")
    }
}
