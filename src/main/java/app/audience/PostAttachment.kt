package app.audience

import com.drasavio.commoncomponents.easyphotopicker.MediaFile

/**
 * One media file attached to a post draft, as CreatePostViewModel uploads it.
 */
data class PostAttachment(
    val mediaFile: MediaFile,
)
