package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MessageMetadata(
        val spaceAvatar: String? = null,
        val spaceName: String? = null,
        val spaceVerified: String? = null,
        val spaceSlug: String? = null,
        val spaceFollowers: String? = null,
        val spaceMembers: String? = null,
        val liveType: String? = null,  // live - live type
        val livePrice: String? = null,
        val liveTitle: String? = null,
        val liveImage: String? = null,
        val donationTitle: String? = null,  // donation - title
        val donationPrice: Double? = null,  // donation - price
        val donationDescription: String? = null,  // donation - content description
        val postType: String? = null,  // post - type
        val postText: String? = null,
        val postImage: String? = null,  // post - image
        val postImageNumber: Int? = null,  // post - number of images
        val postPurchased: Boolean? = null,  // post - purchased status
        val postRequirePurchase: Boolean? = null,  // post - require purchase status
        val miniAppName: String? = null,  // mini app - name
        val miniAppDescription: String? = null,  // mini app - description
        val miniAppIcon: String? = null,
        val collectionName: String? = null,  // collection - name
        val collectionTime: String? = null,  // collection - time
        val collectionPostCount: Int? = null,  // collection - post count
        val memberPrice: String? = null,  // membership - price info
        val memberTitle: String? = null,  // membership - title
        val memberDes: String? = null,  // membership - content description
        val linkMetaImage: String? = null, // link - image
        val linkMetaSiteName: String? = null, // link - site name
        val linkMetaDes: String? = null, // link - description
        val productionName: String? = null // production name
)
