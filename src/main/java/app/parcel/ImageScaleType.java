/*
 * Four image scale settings; declaration order fixes each constant's ordinal value.
 */
package app.parcel;

public enum ImageScaleType {
    FIT_CENTER,
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE;


}
