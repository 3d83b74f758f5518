package factory

import app.base.dialog.MediaPickerFragment

/** Factory of the media picker sheet used by the web views' file choosers. */
object MediaPickerFactory {
    /** A picker whose picked or cropped uri goes to onResult as (uri, payload, MIME type). */
    @JvmStatic
    fun createMediaPicker(onResult: Function3<Any?, Any?, Any?, Any?>): MediaPickerFragment<Any?> =
        MediaPickerFragment<Any?>().apply { uriResultHandler = onResult }

    /** The same picker for the event title's image. */
    @JvmStatic
    fun createPicker(onResult: Function3<Any?, Any?, Any?, Any?>): MediaPickerFragment<Any?> = createMediaPicker(onResult)

    /**
     * A picker whose image is cropped at aspectX:aspectY (cropEnabled as the crop's touch mode)
     * before it goes to onResult; flags is the callers' default-argument mask and is not read.
     */
    @JvmStatic
    fun createPicker(
        aspectX: Int,
        aspectY: Int,
        cropEnabled: Boolean,
        onResult: Function3<Any?, Any?, Any?, Any?>,
        flags: Int
    ): MediaPickerFragment<Any?> = createMediaPicker(onResult).apply {
        targetWidth = aspectX
        targetHeight = aspectY
        this.cropEnabled = cropEnabled
    }
}
