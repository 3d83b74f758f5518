/*
 * Two crop shape constants; declaration order fixes each constant's ordinal.
 */
package app.parcel;

public enum CropShape {
    RECTANGLE,
    OVAL;

}
