/*
 * Converts MessageMetadata to and from a flat JSON object with 32 optional properties, using
 * Moshi's nullable String, Double, Int and Boolean adapters. fromJson walks the object once. It
 * stores each recognised value in a local and clears that property's bit in a 32-bit mask. If
 * every bit ends up cleared, it calls the primary constructor; otherwise it looks up the synthetic
 * defaults constructor, caches it in constructorRef and passes the mask so that absent properties
 * fall back to their defaults. toJson writes the same 32 names in the same order, and each name's
 * index in options, its bit in the mask and its position in both constructor calls must stay
 * aligned.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.StringUtils
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to resolve the four value adapters; it is
 * not kept afterwards.
 */
class MessageMetadataJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<MessageMetadata>() {
    /**
     * A name's position in this list is the number selectName returns, so the when branches in
     * fromJson and the mask bit each one clears depend on this order; names are matched exactly,
     * and any other name yields -1.
     */
    private val options: Options = Options.of(
        "spaceAvatar",
        "spaceName",
        "spaceVerified",
        "spaceSlug",
        "spaceFollowers",
        "spaceMembers",
        "liveType",
        "livePrice",
        "liveTitle",
        "liveImage",
        "donationTitle",
        "donationPrice",
        "donationDescription",
        "postType",
        "postText",
        "postImage",
        "postImageNumber",
        "postPurchased",
        "postRequirePurchase",
        "miniAppName",
        "miniAppDescription",
        "miniAppIcon",
        "collectionName",
        "collectionTime",
        "collectionPostCount",
        "memberPrice",
        "memberTitle",
        "memberDes" ,
        "linkMetaImage",
        "linkMetaSiteName",
        "linkMetaDes",
        "productionName"
    )

    /**
     * One nullable String adapter serves every String property, not only spaceAvatar, and a JSON
     * null is read as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spaceAvatar")

    /**
     * javaObjectType asks for the boxed Double so a null donationPrice is accepted; the Int and
     * Boolean adapters below use the boxed types for the same reason.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "donationPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "postImageNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "postPurchased")

    @Volatile
    private var constructorRef: Constructor<MessageMetadata>? = null

    /**
     * The reader must be positioned at an object; beginObject throws on a JSON null or any other
     * token, so nullable payloads need nullSafe() around this adapter.
     */
    override fun fromJson(reader: JsonReader): MessageMetadata {
        // Each bit still set marks a property that was absent from the JSON.
        var mask0 = -1
        // Locals start as null, so a property sent as an explicit JSON null and one that is absent
        // look the same here; only mask0 tells them apart, and it decides whether the explicit
        // null or the constructor default reaches the object.
        var spaceAvatar: String? = null
        var spaceName: String? = null
        var spaceVerified: String? = null
        var spaceSlug:String? = null
        var spaceFollowers:String? = null
        // spaceMemebers receives the value of the JSON name spaceMembers, option index 5.
        var spaceMemebers:String? = null
        var liveType: String? = null
        var livePrice: String? = null
        var liveTitle: String? = null
        var liveImage: String? = null
        var donationTitle: String? = null
        var donationPrice: Double? = null
        var donationDescription: String? = null
        var postType: String? = null
        var postText: String? = null
        var postImage:String? = null
        var postImageNumber: Int? = null
        var postPurchased: Boolean? = null
        var postRequirePurchase: Boolean? = null
        var miniAppName: String? = null
        var miniAppDescription: String? = null
        var miniAppIcon: String? = null
         var collectionName: String? = null
         var collectionTime: String? = null
         var collectionPostCount: Int? = null
         var memberPrice: String? = null
         var memberTitle: String? = null
         var memberDes: String? = null
         // linkMetaImge receives the value of the JSON name linkMetaImage, option index 28.
         var linkMetaImge: String? = null
         var linkMetaSiteName: String? = null
         var linkMetaDes: String? = null
         var productionName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch n clears bit n of mask0 with and (1 shl n).inv(); if a name repeats, the
            // later value overwrites the earlier one and the same bit is cleared again, which
            // changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    spaceAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    spaceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    spaceVerified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    spaceSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    spaceFollowers = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    spaceMemebers = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    liveType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    livePrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    liveTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    liveImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    donationTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    donationPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    donationDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13-> {
                    postType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14-> {
                    postText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15-> {
                    postImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16-> {
                    postImageNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17-> {
                    postPurchased = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18-> {
                    postRequirePurchase = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    miniAppName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    miniAppDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    miniAppIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    collectionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    collectionTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    collectionPostCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    memberPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    memberTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    memberDes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    linkMetaImge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    linkMetaSiteName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    linkMetaDes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    productionName = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, so clearing it makes mask0 non-negative; with 32
                    // properties every bit of the Int is in use, and one more property would need
                    // a second mask.
                    mask0 = mask0 and (1 shl 31).inv()
                }

                -1 -> {
                    // For an unrecognised name, skipName consumes the name and skipValue the whole
                    // value, including nested objects or arrays, so the loop resumes at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader correctly placed for any
        // enclosing structure that continues after this object.
        reader.endObject()
        // Example: JSON carrying only spaceName and donationPrice clears bits 1 and 11, leaving
        // mask0 = 0xFFFFF7FD, so this branch is skipped and the defaults constructor runs; mask0
        // is 0 only when all 32 names appeared.
        if (mask0 == 0) {
            return MessageMetadata(
                spaceAvatar,
                spaceName,
                spaceVerified,
                spaceSlug,
                spaceFollowers,
                spaceMemebers,
                liveType,
                livePrice,
                liveTitle,
                liveImage,
                donationTitle,
                donationPrice,
                donationDescription,
                postType,
                postText,
                postImage,
                postImageNumber,
                postPurchased,
                postRequirePurchase,
                miniAppName,
                miniAppDescription,
                miniAppIcon,
                collectionName,
                collectionTime,
                collectionPostCount,
                memberPrice,
                memberTitle,
                memberDes,
                linkMetaImge,
                linkMetaSiteName,
                linkMetaDes,
                productionName
            )
        }
        // Absent properties take the defaults of the synthetic constructor selected by the mask.
        val localConstructor: Constructor<MessageMetadata> = constructorRef
            ?: MessageMetadata::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The last two arguments are the mask, which tells the synthetic constructor which
        // parameters to replace with defaults, and null for the marker parameter that only keeps
        // its signature distinct; an exception thrown inside the constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            spaceAvatar,
            spaceName,
            spaceVerified,
            spaceSlug,
            spaceFollowers,
            spaceMemebers,
            liveType,
            livePrice,
            liveTitle,
            liveImage,
            donationTitle,
            donationPrice,
            donationDescription,
            postType,
            postText,
            postImage,
            postImageNumber,
            postPurchased,
            postRequirePurchase,
            miniAppName,
            miniAppDescription,
            miniAppIcon,
            collectionName,
            collectionTime,
            collectionPostCount,
            memberPrice,
            memberTitle,
            memberDes,
            linkMetaImge,
            linkMetaSiteName,
            linkMetaDes,
            productionName,
            mask0,
            null
        )
    }

    /**
     * Writes all 32 names in options order; a null property goes to the writer as null, and the
     * writer's serializeNulls setting decides whether the name is emitted or dropped, so a dropped
     * field reads back as absent and takes its default.
     */
    override fun toJson(writer: JsonWriter, value: MessageMetadata?) {
        // Only the object itself is checked here; wrapping the adapter with nullSafe() is how a
        // null MessageMetadata gets written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceAvatar")
        nullableStringAdapter.toJson(writer, value.spaceAvatar)
        writer.name("spaceName")
        nullableStringAdapter.toJson(writer, value.spaceName)
        writer.name("spaceVerified")
        nullableStringAdapter.toJson(writer, value.spaceVerified)
        writer.name("spaceSlug")
        nullableStringAdapter.toJson(writer, value.spaceSlug)
        writer.name("spaceFollowers")
        nullableStringAdapter.toJson(writer, value.spaceFollowers)
        // Written under spaceMembers, the same name option index 5 reads, so this value survives a
        // round trip.
        writer.name("spaceMembers")
        nullableStringAdapter.toJson(writer, value.spaceMembers)
        writer.name("liveType")
        nullableStringAdapter.toJson(writer, value.liveType)
        writer.name("livePrice")
        nullableStringAdapter.toJson(writer, value.livePrice)
        writer.name("liveTitle")
        nullableStringAdapter.toJson(writer, value.liveTitle)
        writer.name("liveImage")
        nullableStringAdapter.toJson(writer, value.liveImage)
        writer.name("donationTitle")
        nullableStringAdapter.toJson(writer, value.donationTitle)
        writer.name("donationPrice")
        nullableDoubleAdapter.toJson(writer, value.donationPrice)
        writer.name("donationDescription")
        nullableStringAdapter.toJson(writer, value.donationDescription)
        writer.name("postType")
        nullableStringAdapter.toJson(writer, value.postType)
        writer.name("postText")
        nullableStringAdapter.toJson(writer, value.postText)
        writer.name("postImage")
        nullableStringAdapter.toJson(writer, value.postImage)
        writer.name("postImageNumber")
        nullableIntAdapter.toJson(writer, value.postImageNumber)
        writer.name("postPurchased")
        nullableBooleanAdapter.toJson(writer, value.postPurchased)
        writer.name("postRequirePurchase")
        nullableBooleanAdapter.toJson(writer, value.postRequirePurchase)

        writer.name("miniAppName")
        nullableStringAdapter.toJson(writer, value.miniAppName)
        writer.name("miniAppDescription")
        nullableStringAdapter.toJson(writer, value.miniAppDescription)
        writer.name("miniAppIcon")
        nullableStringAdapter.toJson(writer, value.miniAppIcon)

        writer.name("collectionName")
        nullableStringAdapter.toJson(writer, value.collectionName)
        writer.name("collectionTime")
        nullableStringAdapter.toJson(writer, value.collectionTime)
        writer.name("collectionPostCount")
        nullableIntAdapter.toJson(writer, value.collectionPostCount)
        writer.name("memberPrice")
        nullableStringAdapter.toJson(writer, value.memberPrice)
        writer.name("memberTitle")
        nullableStringAdapter.toJson(writer, value.memberTitle)
        writer.name("memberDes")
        nullableStringAdapter.toJson(writer, value.memberDes)
        writer.name("linkMetaImage")
        nullableStringAdapter.toJson(writer, value.linkMetaImage)
        writer.name("linkMetaSiteName")
        nullableStringAdapter.toJson(writer, value.linkMetaSiteName)
        writer.name("linkMetaDes")
        nullableStringAdapter.toJson(writer, value.linkMetaDes)
        writer.name("productionName")
        nullableStringAdapter.toJson(writer, value.productionName)
        writer.endObject()
    }

    /**
     * The !! makes toString throw if StringUtils.format returns null.
     */
    override fun toString(): String = StringUtils.format(37, "GeneratedJsonAdapter(MessageMetadata)")!!
}
