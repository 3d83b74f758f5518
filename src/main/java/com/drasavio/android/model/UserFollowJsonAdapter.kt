/*
 * Reads and writes UserFollow as a JSON object through Moshi, mapping snake_case keys to its
 * properties. The constructor resolves one delegate adapter per value type and builds the key
 * table whose order fixes the indices fromJson switches on. Fields of the same type share an
 * adapter. fromJson collects each value and records in a bit mask which defaulted fields appeared.
 * It then calls the primary constructor or a cached reflective defaults constructor. toJson writes
 * every key back in the same fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public final class UserFollowJsonAdapter : JsonAdapter<UserFollow> {
    @Volatile
    private var constructorRef: Constructor<UserFollow>? = null
    private val idAdapter: JsonAdapter<String>
    private val displayNameAdapter: JsonAdapter<String?>
    private val options: JsonReader.Options
    private val avatarAdapter: JsonAdapter<AvatarModel?>
    private val verifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?>
    private val vipPassAdapter: JsonAdapter<Boolean?>

    public constructor(moshi: Moshi) : super() {
        // Order matters: selectName returns a key's index in this list, and the branches 0 to 7 in
        // fromJson rely on it.
        val options = JsonReader.Options.of("id", "display_name", "avatar", "images", "name", "slug", "verified_tick_badge", "has_vip_pass")
        this.options = options

        val emptySet = emptySet<Annotation>()
        val idAdapter = moshi.adapter<String>(String::class.java, emptySet, "id")
        this.idAdapter = idAdapter

        val emptySet1 = emptySet<Annotation>()
        // Also reads and writes name and slug, since all three are nullable strings.
        val displayNameAdapter = moshi.adapter<String?>(String::class.java, emptySet1, "displayName")
        this.displayNameAdapter = displayNameAdapter

        val emptySet2 = emptySet<Annotation>()
        // Shared by avatar and images, which both hold AvatarModel.
        val avatarAdapter = moshi.adapter<AvatarModel?>(AvatarModel::class.java, emptySet2, "avatar")
        this.avatarAdapter = avatarAdapter

        val emptySet3 = emptySet<Annotation>()
        val verifiedTickBadgeAdapter = moshi.adapter<VerifiedTickBadge?>(VerifiedTickBadge::class.java, emptySet3, "verifiedTickBadge")
        this.verifiedTickBadgeAdapter = verifiedTickBadgeAdapter

        val emptySet4 = emptySet<Annotation>()
        val vipPassAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet4, "hasVipPass")
        this.vipPassAdapter = vipPassAdapter
    }

    public override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(UserFollow)") }
    }

    public override fun fromJson(reader: JsonReader): UserFollow? {
        val _reader = reader
        val reader_ = this

        _reader.beginObject()
        // Starts with all bits set. Reading a defaulted field clears its bit: 2 for display_name,
        // 4 for avatar, 8 for images and 128 for has_vip_pass. A JSON null still clears the bit,
        // so that field becomes null rather than its default.
        var mask = -1
        var idValue: String? = null
        var displayNameValue: String? = null
        var avatarValue: AvatarModel? = null
        var imagesValue: AvatarModel? = null
        var nameValue: String? = null
        var slugValue: String? = null
        var badgeValue: VerifiedTickBadge? = null
        var vipValue: Boolean? = null

        while (_reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (_reader.selectName(reader_.options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    val value = reader_.idAdapter.fromJson(_reader)
                    if (value == null) {
                        // An explicit null for id is rejected because id is non-null.
                        throw Util.unexpectedNull("id", "id", _reader)
                    } else {
                        idValue = value
                    }
                }
                1 ->  {
                    displayNameValue = reader_.displayNameAdapter.fromJson(_reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    avatarValue = reader_.avatarAdapter.fromJson(_reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    imagesValue = reader_.avatarAdapter.fromJson(_reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // name, slug and verified_tick_badge set no bit because they have no default,
                    // so they stay null when absent.
                    nameValue = reader_.displayNameAdapter.fromJson(_reader)
                }
                5 -> {
                    slugValue = reader_.displayNameAdapter.fromJson(_reader)
                }
                6 -> {
                    badgeValue = reader_.verifiedTickBadgeAdapter.fromJson(_reader)
                }
                7 -> {
                    vipValue = reader_.vipPassAdapter.fromJson(_reader)
                    mask = mask and 128.inv()
                }
            }
        }
        _reader.endObject()
        // -143 is -1 with bits 2, 4, 8 and 128 cleared (-1 - 142). It means all four defaulted
        // fields were present, so the primary constructor can be called directly.
        return if (mask == -143) {
            // Default value not needed.
            if (idValue == null) {
                throw Util.missingProperty("id", "id", _reader)
            }
            UserFollow(idValue, displayNameValue, avatarValue, imagesValue, nameValue, slugValue, badgeValue, vipValue)
        } else {
            // Otherwise the defaults constructor is used, where a set bit makes its parameter take
            // the declared default. Example: JSON without avatar leaves the mask at -139, so
            // avatar becomes AvatarModel().
            val localConstructor = constructorRef ?: run {
                // The parameter types are the eight property types, followed by the Int mask and
                // Moshi's constructor marker, which the defaults constructor takes last.
                val arrayOfClass = arrayOf(String::class.java, String::class.java, AvatarModel::class.java, AvatarModel::class.java,
                        String::class.java, String::class.java, VerifiedTickBadge::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                UserFollow::class.java.getDeclaredConstructor(*arrayOfClass)
                    .also { constructorRef = it }
            }

            // A missing id is rejected on this path as well, since id has no default.
            if (idValue == null) {
                throw Util.missingProperty("id", "id", _reader)
            }

            // Arguments to invoke constructor.
            localConstructor.newInstance(idValue, displayNameValue, avatarValue, imagesValue,
                nameValue, slugValue, badgeValue, vipValue, mask, null)
        }
    }

    /**
     * Writes all eight keys in declaration order, each through the same adapter that reads it.
     */
    public override fun toJson(writer: JsonWriter, value_: UserFollow?) {
        val adapter = this
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        adapter.idAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        adapter.displayNameAdapter.toJson(writer, value_.displayName)
        writer.name("avatar")
        adapter.avatarAdapter.toJson(writer, value_.avatar)
        writer.name("images")
        adapter.avatarAdapter.toJson(writer, value_.images)
        writer.name("name")
        adapter.displayNameAdapter.toJson(writer, value_.name)
        writer.name("slug")
        adapter.displayNameAdapter.toJson(writer, value_.slug)
        writer.name("verified_tick_badge")
        adapter.verifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
        writer.name("has_vip_pass")
        adapter.vipPassAdapter.toJson(writer, value_.hasVipPass)
        writer.endObject()
    }
}
