/*
 * Reads and writes a UserInfoModel as a JSON object with snake_case keys, using Moshi. fromJson
 * walks the object once. It matches each key against the options table by position, decodes the
 * value with one of the typed sub-adapters, and clears that key's bit in an Int mask. When the
 * object ends, a mask with all 23 low bits cleared calls the primary constructor. Any other mask
 * goes through the cached synthetic default-argument constructor, so absent keys take the model's
 * defaults. toJson writes every property under the same keys, in the same order, with no tracking
 * of which keys were absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import text.StringUtils
import java.lang.reflect.Constructor

/**
 * Every sub-adapter is resolved from the given Moshi once, when this adapter is built. So a nested
 * model that Moshi cannot adapt fails here, not on the first parse.
 */
class UserInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoModel>() {
    /**
     * A key's position in this list is the index selectName returns. fromJson's branches 0 to 22
     * and the mask bit each one clears both depend on it, so inserting or reordering a key shifts
     * every later branch and bit. Matching is exact: "nsfw_settings" will not match
     * "nsfw_setting".
     */
    private val options: Options =
        Options.of(
            "id",
            "first_name",
            "last_name",
            "display_name",
            "email",
            "contact_email",
            "firebase_uid",
            "phone_number",
            "gender",
            "avatar",
            "fcm_token",
            "is_streamer",
            "mcn",
            "edited",
            "chat_account",
            "allow_nsfw",
            "country",
            "language",
            "auto_follow",
            "dob",
            "two_fa_passcode",
            "nsfw_settings",
            "is_suspended",
        )

    /**
     * Primitive long adapter for the required id. The name argument here, as in the lookups below,
     * only labels the lookup and does not tie the adapter to one key.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Despite its "firstName" label, this adapter is shared by first_name, last_name and
     * firebase_uid. fromJson treats a null result from it as a missing required property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    /**
     * Shared by every optional string key: display_name, email, contact_email, gender, fcm_token,
     * chat_account, country, language and dob.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayName",
        )

    /**
     * Nested model adapter; a JSON null for phone_number yields a null property rather than an
     * error.
     */
    private val phoneNumberAdapter: JsonAdapter<PhoneNumberModel?> =
        moshi.adapter(
            PhoneNumberModel::class.java,
            emptySet(),
            "phoneNumber",
        )

    private val avatarAdapter: JsonAdapter<AvatarModel?> =
        moshi.adapter(
            AvatarModel::class.java,
            emptySet(),
            "avatar",
        )

    /**
     * Boxed Boolean so that a JSON null survives as null. It is shared by is_streamer, allow_nsfw,
     * auto_follow, two_fa_passcode and is_suspended.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isStreamer",
        )

    /**
     * Builds the List<McnModel> type at runtime, because List::class.java alone loses the element
     * type Moshi needs to pick McnModel's adapter.
     */
    private val mcnListAdapter: JsonAdapter<List<McnModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                McnModel::class.java,
            ),
            emptySet(),
            "mcn",
        )

    /**
     * Primitive boolean for the required edited key, matching the primitive boolean slot in the
     * synthetic constructor's parameter list.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "edited",
        )

    /**
     * Keyed in JSON as "nsfw_settings" (plural) although the property is nsfwSetting.
     */
    private val nsfwSettingAdapter: JsonAdapter<NSFWSettingModel?> =
        moshi.adapter(
            NSFWSettingModel::class.java,
            emptySet(),
            "nsfwSetting",
        )

    override fun toString(): String =
        StringUtils.build(
            35,
            "GeneratedJsonAdapter(UserInfoModel)",
        )

    @Volatile
    private var constructorCache: Constructor<UserInfoModel>? = null

    /**
     * Accepts any subset of the known keys, in any order. Each known key overwrites its local, so
     * a duplicate key keeps its last value while its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): UserInfoModel {
        var firstName: String? = null
        var lastName: String? = null
        var firebaseUid: String? = null
        var mcn: List<McnModel>? = null

        // id and edited start at 0L and false. When their keys are absent, these values are still
        // passed to the synthetic constructor, and the set mask bit makes it use the model's
        // defaults instead.
        var id: Long? = 0L
        var edited: Boolean? = false
        var dob: String?
        var twoFaPasscode: Boolean?
        var mask1 = -1

        var displayName: String?
        var email: String?
        var contactEmail: String?
        var phoneNumber: PhoneNumberModel?
        var gender: String?
        var avatar: AvatarModel?
        var fcmToken: String?
        var isStreamer: Boolean?
        var chatAccount: String?
        var allowNsfw: Boolean?
        var country: String?
        var language: String?
        var autoFollow: Boolean?
        var nsfwSetting: NSFWSettingModel?
        var isSuspended: Boolean?

        displayName = null
        email = null
        contactEmail = null
        phoneNumber = null
        gender = null
        avatar = null
        fcmToken = null
        isStreamer = null
        chatAccount = null
        allowNsfw = null
        country = null
        language = null
        autoFollow = null
        dob = null
        twoFaPasscode = null
        nsfwSetting = null
        isSuspended = null

        reader.beginObject()
        while (reader.hasNext()) {
            var mask2: Int
            // Returns the key's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader on the next name; otherwise the next
                    // iteration would try to read a value as a name.
                    reader.skipValue()
                    continue
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        // Reached only when the key is present and decodes to null; an absent id
                        // key never enters this branch.
                        throw Util.missingProperty("id", "id", reader)
                    }
                    // 1.inv() is all ones except bit 0, so the AND clears only id's bit. Later
                    // branches use 2, 4, 8 and so on for bits 1, 2, 3 and onward.
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.missingProperty("firstName", "first_name", reader)
                    }
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.missingProperty("lastName", "last_name", reader)
                    }
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    // Optional keys only clear their bit. An explicit JSON null is kept as null,
                    // which differs from an absent key, where the model's default applies.
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    contactEmail = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    firebaseUid = stringAdapter.fromJson(reader)
                    if (firebaseUid == null) {
                        throw Util.missingProperty("firebaseUid", "firebase_uid", reader)
                    }
                    mask1 = mask1 and 64.inv()
                }
                7 -> {
                    phoneNumber = phoneNumberAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                8 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                9 -> {
                    avatar = avatarAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                10 -> {
                    fcmToken = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                11 -> {
                    isStreamer = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                12 -> {
                    mcn = mcnListAdapter.fromJson(reader)
                    // An empty JSON array passes this check; only a null result counts as missing.
                    if (mcn == null) {
                        throw Util.missingProperty("mcn", "mcn", reader)
                    }
                    mask1 = mask1 and 4096.inv()
                }
                13 -> {
                    edited = booleanAdapter.fromJson(reader)
                    if (edited == null) {
                        throw Util.missingProperty("edited", "edited", reader)
                    }
                    mask1 = mask1 and 8192.inv()
                }
                14 -> {
                    chatAccount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                15 -> {
                    allowNsfw = nullableBooleanAdapter.fromJson(reader)
                    // From bit 15 on, the mask is written as a literal: -32769 equals (1 shl
                    // 15).inv(). Each following literal is the next bit's inverse, up to -4194305
                    // for bit 22.
                    mask2 = -32769
                    mask1 = mask1 and mask2
                }
                16 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask2 = -65537
                    mask1 = mask1 and mask2
                }
                17 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask2 = -131073
                    mask1 = mask1 and mask2
                }
                18 -> {
                    autoFollow = nullableBooleanAdapter.fromJson(reader)
                    mask2 = -262145
                    mask1 = mask1 and mask2
                }
                19 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                    mask2 = -524289
                    mask1 = mask1 and mask2
                }
                20 -> {
                    twoFaPasscode = nullableBooleanAdapter.fromJson(reader)
                    mask2 = -1048577
                    mask1 = mask1 and mask2
                }
                21 -> {
                    nsfwSetting = nsfwSettingAdapter.fromJson(reader)
                    mask2 = -2097153
                    mask1 = mask1 and mask2
                }
                22 -> {
                    isSuspended = nullableBooleanAdapter.fromJson(reader)
                    mask2 = -4194305
                    mask1 = mask1 and mask2
                }
                else -> continue
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for any caller
        // that keeps reading.
        reader.endObject()
        // -8388608 is -1 with bits 0 to 22 cleared, meaning every one of the 23 keys appeared. If
        // only dob (bit 19) were missing, mask1 would be -7864320 and the reflective branch would
        // run.
        return if (mask1 == -8388608) {
            // All parameters with defaults are set, invoke the constructor directly
            UserInfoModel(
                id = id!!,
                firstName = firstName!!,
                lastName = lastName!!,
                displayName = displayName,
                email = email,
                contactEmail = contactEmail,
                firebaseUid = firebaseUid!!,
                phoneNumber = phoneNumber,
                gender = gender,
                avatar = avatar,
                fcmToken = fcmToken,
                isStreamer = isStreamer,
                mcn = mcn!!,
                edited = edited!!,
                chatAccount = chatAccount,
                allowNsfw = allowNsfw,
                country = country,
                language = language,
                autoFollow = autoFollow,
                dob = dob,
                twoFaPasscode = twoFaPasscode,
                nsfwSetting = nsfwSetting,
                isSuspended = isSuspended,
            )
        } else {
            // Reflectively invoke the synthetic constructor that applies defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserInfoModel> =
                this.constructorCache
                    ?: UserInfoModel::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        PhoneNumberModel::class.java,
                        String::class.java,
                        AvatarModel::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        NSFWSettingModel::class.java,
                        Boolean::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // The arguments follow the parameter types in the lookup above one for one, then mask1
            // and a null for the marker slot. Any change to the model's constructor must be
            // mirrored in the options list, both of these lists and the direct call.
            localConstructor.newInstance(
                id,
                firstName,
                lastName,
                displayName,
                email,
                contactEmail,
                firebaseUid,
                phoneNumber,
                gender,
                avatar,
                fcmToken,
                isStreamer,
                mcn,
                edited,
                chatAccount,
                allowNsfw,
                country,
                language,
                autoFollow,
                dob,
                twoFaPasscode,
                nsfwSetting,
                isSuspended,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes all 23 keys in options order, whatever the model holds. Whether a null property
     * appears as "key": null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: UserInfoModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys written here must stay in step with options, or a written object will not read
        // back into the same fields.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("contact_email")
        nullableStringAdapter.toJson(writer, value.contactEmail)
        writer.name("firebase_uid")
        stringAdapter.toJson(writer, value.firebaseUid)
        writer.name("phone_number")
        phoneNumberAdapter.toJson(writer, value.phoneNumber)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.name("fcm_token")
        nullableStringAdapter.toJson(writer, value.fcmToken)
        writer.name("is_streamer")
        nullableBooleanAdapter.toJson(writer, value.isStreamer)
        writer.name("mcn")
        mcnListAdapter.toJson(writer, value.mcn)
        writer.name("edited")
        booleanAdapter.toJson(writer, value.edited)
        writer.name("chat_account")
        nullableStringAdapter.toJson(writer, value.chatAccount)
        writer.name("allow_nsfw")
        nullableBooleanAdapter.toJson(writer, value.allowNsfw)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("auto_follow")
        nullableBooleanAdapter.toJson(writer, value.autoFollow)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value.dob)
        writer.name("two_fa_passcode")
        nullableBooleanAdapter.toJson(writer, value.twoFaPasscode)
        writer.name("nsfw_settings")
        nsfwSettingAdapter.toJson(writer, value.nsfwSetting)
        writer.name("is_suspended")
        nullableBooleanAdapter.toJson(writer, value.isSuspended)
        writer.endObject()
    }
}
