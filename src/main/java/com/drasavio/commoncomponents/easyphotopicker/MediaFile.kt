package com.drasavio.commoncomponents.easyphotopicker

import android.graphics.Point
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Point and thumbnail are not parceled and come back null after a round trip; dedupNumber starts
 * at -1.
 */
@Keep
@Parcelize data class MediaFile(
    val uri: Uri,
    val file: File,
    @IgnoredOnParcel var point: Point? = null,
    @IgnoredOnParcel var thumbnail: File? = null,
    var dedupNumber: Int? = -1,
) : Parcelable {
    /** The file's name, by whose extension the chat's gallery keeps only pictures. */
    @IgnoredOnParcel @JvmField val fileName: String = file.name
    /** The name of the folder (album) that holds the file: the chat gallery's title. */
    @IgnoredOnParcel @JvmField val label: String = file.parentFile?.name.orEmpty()
}
