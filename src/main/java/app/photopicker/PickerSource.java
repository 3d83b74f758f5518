/*
 * Where a pick came from: gallery, documents, camera image or video, or a chooser.
 */
package app.photopicker;

public enum PickerSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER
}
