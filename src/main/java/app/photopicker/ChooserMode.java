/*
 * Which sources the picker offers; the one-argument EasyImage defaults to CAMERA_AND_DOCUMENTS.
 */
package app.photopicker;

public enum ChooserMode {
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS,
    VIDEO_AND_IMAGE_DOCUMENTS
}
